/*
 * Shows one control that, when clicked, asks the hosting CutActivity to run its automatic cut.
 */
package com.pribevel.psapp.ui.fragment.cut

import android.os.Bundle
import com.pribevel.psapp.databinding.FragmentAutoCutBinding
import com.pribevel.psapp.ui.activity.CutActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoCutFragment: BFragment<FragmentAutoCutBinding, CommonViewModel>(FragmentAutoCutBinding::inflate) {

    /**
     * The lazy cast runs on the first click, so the fragment must sit in a CutActivity or that
     * click throws.
     */
    val cutActivity by lazy { requireActivity() as CutActivity }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.cvCut.setOnClickListener {
            cutActivity.autoCut()
        }
    }

}
