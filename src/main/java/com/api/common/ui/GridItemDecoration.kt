/*
 * Sets RecyclerView item offsets for a grid so that outer edges get a full divider and each inner
 * gap gets two halves. The divider, given in dp, is converted to pixels once. Each item's adapter
 * position gives its row and column. The first row, last row, first column and last column decide
 * which sides take the full width.
 */
package com.api.common.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.api.common.categories.dp

class GridItemDecoration(val context: Context, val span: Int, val divider: Int) :
    RecyclerView.ItemDecoration() {

    private val dividerPx = divider.dp(context)
    /**
     * Integer halving: 5 px gives 2, so an inner gap is 4 px against 5 px at the edges.
     */
    private val dividerHalfPx = dividerPx / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // divider in px
        val divider = dividerPx
        val dividerHalf = dividerHalfPx
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // An empty adapter keeps the offsets that super set.
        if (itemCount <= 0) {
            return
        }
        // col of position
        val col = position % span
        // row of position
        val row = position / span
        // max row
        val maxRow = (itemCount - 1) / span
        // different item decoration
        when {
            // Row 0 is checked first, so a one-row grid takes this branch, and its bottom is
            // corrected below.
            row == 0 -> {
                // first row
                when (col) {
                    0 -> outRect.set(divider, divider, dividerHalf, dividerHalf)
                    span - 1 -> outRect.set(dividerHalf, divider, divider, dividerHalf)
                    else -> outRect.set(dividerHalf, divider, dividerHalf, dividerHalf)
                }
            }
            row == maxRow -> {
                // last row
                when (col) {
                    0 -> outRect.set(divider, dividerHalf, dividerHalf, divider)
                    span - 1 -> outRect.set(dividerHalf, dividerHalf, divider, divider)
                    else -> outRect.set(dividerHalf, dividerHalf, dividerHalf, divider)
                }
            }
            else -> {
                // middle
                when (col) {
                    0 -> outRect.set(divider, dividerHalf, dividerHalf, dividerHalf)
                    span - 1 -> outRect.set(dividerHalf, dividerHalf, divider, dividerHalf)
                    else -> outRect.set(dividerHalf, dividerHalf, dividerHalf, dividerHalf)
                }
            }
        }
        // A one-row grid or a one-column list also ends on an outer edge.
        if (row == maxRow) outRect.bottom = divider
        // With span 1, col is always 0, so the first-column branch sets only the left side; this
        // also gives the right side a full divider.
        if (col == span - 1) outRect.right = divider
    }
}
