/*
 * Feedback form: it checks a phone number and feedback text, shows a progress dialog for 1200 ms,
 * then clears both fields and thanks the user with a toast. A text watcher keeps a counter, in the
 * form length/200, up to date for the content field.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.api.common.categories.showBack
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.BaseActivity
import com.pribevel.psapp.databinding.ActivityYijianBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 意见反馈
 */
@AndroidEntryPoint
class YijianActivity : Hilt_YijianActivity() {

    @Inject
    lateinit var progressDialog: ProgressDialog

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("意见反馈")
        showBack()

        binding.llSubmit.setOnClickListener {
            // The checks run in order: phone empty, content empty, then phone length. Each failure
            // shows a toast and returns from the listener, so a 10-character phone with content
            // filled in passes the first two checks and is rejected by the third.
            val phone = binding.etPhone.text.toString().trim()
            if(phone == ""){
                toast("请输入手机号码")
                return@setOnClickListener
            }
            if(binding.etContent.text.toString().trim() == ""){
                toast("请输你的反馈内容")
                return@setOnClickListener
            }
            if(phone.length != 11){
                toast("请输入正确的手机号码")
                return@setOnClickListener
            }
            progressDialog.show("加载中...")
            // Handler() binds to the Looper of the current thread, which is the main thread inside
            // a click listener, so the delayed block can safely touch views.
            Handler().postDelayed({
                progressDialog.dismiss()
                binding.etContent.setText("")
                binding.etPhone.setText("")
                toast("已提交，感谢您的支持，我们会做的更好。")
            }, 1200)
        }

        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This runs on every edit, including the setText("") calls above, which reset the
                // counter to 0/200.
                binding.tvInputNumber.text = "${s.length}/200"
            }
        })

    }
}
