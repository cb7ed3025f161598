// Stand-in for the image editor library's tool fragment base (the library is on no registry): a tool page of
// EditImageActivity's bottom pager, on the tool's committed binding.
package com.xinlan.imageeditlibrary.editimage.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xinlan.imageeditlibrary.editimage.EditImageActivity

abstract class BaseEditFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    var binding: VB? = null
        private set

    val editActivity: EditImageActivity get() = requireActivity() as EditImageActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The tool was chosen: show its panel over the image. */
    open fun onShow() {}

    /** The tool is left: hide its panel. */
    open fun onHide() {}

    /** 应用: the tool's result becomes the main image. */
    open fun applyEdit() = backToMain()

    fun backToMain() {
        onHide()
        editActivity.backToMain()
    }

    fun applyResult(result: Bitmap?) {
        result?.let { editActivity.changeMainBitmap(it) }
        backToMain()
    }
}

/** A list of count items, each on its own binding. */
class BindingAdapter<VB : ViewBinding>(
    private val count: Int,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val bind: (VB, Int) -> Unit
) : RecyclerView.Adapter<BindingAdapter.Holder<VB>>() {
    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) = bind(holder.binding, position)
}
