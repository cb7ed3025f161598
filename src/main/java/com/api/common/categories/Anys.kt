/*
 * Kotlin extension helpers on Any. The first is a checked cast that throws instead of returning
 * null. Next, reflective ViewBinding binding passes the receiver's runtime class and an index to
 * GenericSuperclassUtil to get the binding class, then invokes its static bind(View). Last, a
 * depth-first search of a ViewGroup tree collects views whose runtime class name exactly matches a
 * given class.
 */
package com.api.common.categories

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.api.common.util.GenericSuperclassUtil

/////////////////////////////////////////////////////////////////////////////////////
/////////////////////////////////////any/////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////


/// 不可空类型
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Any.asInstance(): T {
    // Reified T makes this is-check real at runtime; a mismatch throws IllegalArgumentException
    // rather than the ClassCastException a plain cast gives.
    if (this !is T) throw IllegalArgumentException("不能强制转换")
    return this
}


/////////////////////////////////////////////////////////////////////////////////////
//////////////////////ViewBinding///////////////////////////
/////////////////////////////////////////////////////////////////////////////////////

/// 获取 ViewBinding 泛型类
fun <VB : ViewBinding> Any.viewBindingClazz(idx: Int): Class<VB> {
    return GenericSuperclassUtil.getActualTypeArgument(this.javaClass, idx)
}

/// ViewBinding.bind(view) 绑定已有的 view
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.viewBindingBind(view: View, idx: Int = 0): VB {
    // bind is a static method, so null is passed as the invoke target; a resolved class without
    // bind(View) makes getMethod throw NoSuchMethodException.
    return viewBindingClazz<VB>(idx).getMethod("bind", View::class.java).invoke(null, view) as VB
}

/////////////////////////////////////////////////////////////////////////////////////
//////////////////////view///////////////////////////
/////////////////////////////////////////////////////////////////////////////////////


/// [clazz] 为view的class
@Suppress("UNCHECKED_CAST")
fun <T : View> Any.findView(group: ViewGroup, clazz: Class<T>): T? {
    // Names are compared exactly, so a subclass of clazz is not a match; the group itself wins
    // before any child is looked at.
    if (group.javaClass.name == clazz.name) {
        return group as T
    }

    // All matches are gathered, then the first in depth-first child order is returned, or null
    // when there is none.
    val res = arrayListOf<View>()
    findView(group, clazz, res)
    return res.firstOrNull() as T?
}

fun <T : View> Any.findView(group: ViewGroup, clazz: Class<T>, list: ArrayList<View>) {
    if (group.javaClass.name == clazz.name) {
        list.add(group)
        return
    }

    for (i in group.childCount.toRange()) {
        val child = group.getChildAt(i)
        // A matching child is added and never descended into, even when it is a ViewGroup; child i
        // and its subtree are visited before child i+1.
        if (child.javaClass.name == clazz.name) {
            list.add(child)
            continue
        }
        if (child is ViewGroup) {
            findView(child, clazz, list)
        }
    }
}
