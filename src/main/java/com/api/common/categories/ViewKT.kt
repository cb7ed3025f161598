/*
 * View visibility shortcuts; toggleVisible shows only GONE views, so an INVISIBLE view becomes
 * GONE.
 */
package com.api.common.categories

import android.view.View

fun View.toggleVisible(){
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
}

fun View.visible(){
	visibility = View.VISIBLE;
}

fun View.invisible() {
    visibility = View.INVISIBLE;
}

fun View.gone() {
	visibility = View.GONE;
}
