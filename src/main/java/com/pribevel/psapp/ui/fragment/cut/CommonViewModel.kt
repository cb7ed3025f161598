/*
 * Lets code in this package write CommonViewModel for BaseViewModel; both names are one type.
 */
package com.pribevel.psapp.ui.fragment.cut

import com.api.common.ui.BaseViewModel

typealias CommonViewModel = BaseViewModel
