/*
 * Tests GridItemDecoration's offsets on a laid-out three-column grid, and the numbering of
 * IdUtils.requestCode. offsets builds a RecyclerView with blank items and lays it out so each
 * holder exists. It then asks a decoration given span 3 and divider 10 for one child's insets,
 * compared against 10 dp.
 */
package com.api.common.ui

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.api.common.categories.dp
import com.api.common.util.IdUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridItemDecorationTest {

    private fun offsets(position: Int, count: Int, span: Int = 3): Rect {
        val context = RuntimeEnvironment.getApplication()
        val recycler = RecyclerView(context)
        recycler.layoutManager = GridLayoutManager(context, span)
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = count
        }
        recycler.measure(0, 0)
        // A 1000 x 4000 layout leaves room for all rows, so findViewHolderForAdapterPosition finds
        // every position.
        recycler.layout(0, 0, 1000, 4000)
        val child = recycler.findViewHolderForAdapterPosition(position)!!.itemView
        return Rect().apply { GridItemDecoration(context, span, 10).getItemOffsets(this, child, recycler, RecyclerView.State()) }
    }

    @Test
    fun edgesGetTheFullDividerAndInnerSidesHalf() {
        // The expected offsets are checked only under API 35; under any other SDK the test fails
        // here first.
        assertEquals(35, Build.VERSION.SDK_INT)
        val d = 10.dp(RuntimeEnvironment.getApplication())
        // Integer division gives the inner sides half the divider: a d of 25 gives an h of 12.
        val h = d / 2
        assertEquals(Rect(d, d, h, h), offsets(0, 9))
        assertEquals(Rect(h, d, h, h), offsets(1, 9))
        assertEquals(Rect(h, d, d, h), offsets(2, 9))
        assertEquals(Rect(d, h, h, h), offsets(3, 9))
        // Position 4 is the centre cell of the 3 x 3 grid, so all four of its sides are inner and
        // get h.
        assertEquals(Rect(h, h, h, h), offsets(4, 9))
        assertEquals(Rect(h, h, d, h), offsets(5, 9))
        assertEquals(Rect(d, h, h, d), offsets(6, 9))
        assertEquals(Rect(h, h, h, d), offsets(7, 9))
        assertEquals(Rect(h, h, d, d), offsets(8, 9))
    }

    @Test
    fun requestCodesAreStablePerKey() {
        // Codes are given in order of first request, so a new key gets the last code plus one and
        // a repeated key gets its earlier code.
        val first = IdUtils.requestCode("a")
        val second = IdUtils.requestCode("b")
        assertEquals(first + 1, second)
        assertEquals(first, IdUtils.requestCode("a"))
    }
}
