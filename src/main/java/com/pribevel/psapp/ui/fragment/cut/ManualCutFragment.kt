/*
 * Turns a seek bar position into a cut size and passes each change straight to the hosting
 * CutActivity through setCutSize.
 */
package com.pribevel.psapp.ui.fragment.cut

import android.os.Bundle
import android.widget.SeekBar
import com.pribevel.psapp.databinding.FragmentManualCutBinding
import com.pribevel.psapp.ui.activity.CutActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualCutFragment: BFragment<FragmentManualCutBinding, CommonViewModel>(FragmentManualCutBinding::inflate) {

    val cutActivity by lazy { requireActivity() as CutActivity }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With the offset of 5 added below, progress 0 to 195 gives cut sizes 5 to 200; for
        // example, progress 95 sends 100.
        binding.seekBar.max = 195
        binding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            // Runs for every progress change, whether from a drag or set in code, because fromUser
            // is not checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 最小裁剪尺寸为5
                cutActivity.setCutSize(progress+5)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

}
