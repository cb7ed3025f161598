/*
 * Holds an integer icon, a name and a no-argument action to invoke.
 */
package com.pribevel.psapp.ui.fragment

class MainTool(
    val icon: Int,
    val name: String,
    val action: () -> Unit
)
