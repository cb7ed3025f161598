/*
 * Screen for buying a VIP plan. On start it asks ProductViewModel for the product list and adds a
 * tappable row per product. A tap runs a chain of steps: order, Alipay payment, then an order
 * status check. On success, UserViewModel reloads the user's features and the screen closes with
 * RESULT_OK.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.api.common.DataResult
import com.api.common.categories.launch
import com.api.common.categories.showBack
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.ActivityBuyVipBinding
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import com.sl.app.jj.ui.viewmodel.ProductViewModel
import com.sl.network.common.vo.ProductVO
import com.sl.network.constants.PayTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuyVipActivity : Hilt_BuyVipActivity() {

    @Inject
    lateinit var progressDialog: ProgressDialog
    /**
     * Both view models are scoped to this activity, so they are reused for every buy() call.
     */
    private val productViewModel by viewModels<ProductViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("VIP订阅")
        showBack()
        launch {
            val result = productViewModel.productList()
            if (result is DataResult.Success) {
                // One row per product under the description: its name, price and days.
                result.data.forEach { product ->
                    binding.root.addView(TextView(this@BuyVipActivity).apply {
                        // Price is shown with toPlainString, so a value such as 1E+2 prints as 100
                        // rather than in exponent form.
                        text = "${product.name}  ¥${product.price.toPlainString()} / ${product.days}天"
                        textSize = 16f
                        setTextColor(getColor(R.color.primaryTextColor))
                        // Padding values are in pixels, not dp.
                        setPadding(48, 32, 48, 32)
                        setOnClickListener { buy(product) }
                    })
                }
            } else if (result is DataResult.Error) {
                result.toast(context)
            }
        }
    }

    /**
     * Orders the product, pays it with Alipay and waits for the server to see it paid; the user's
     * features are then reloaded so the paid feature can be used. Any error is shown and the
     * screen stays.
     */
    private fun buy(product: ProductVO) {
        launch {
            progressDialog.show("正在支付,请稍后...")
            val order = productViewModel.confirmOrder(product.sku, PayTypeEnum.ALIPAY, "", product.price, "")
            // Each later step runs only on success; otherwise the failed result is carried
            // forward. If the order fails, payment and result both hold that error, so one branch
            // below shows it.
            val payment = if (order is DataResult.Success) productViewModel.alipay(order.data, this@BuyVipActivity) else order
            val result = if (payment is DataResult.Success) productViewModel.orderStatus(payment.data.orderNo) else payment
            if (result is DataResult.Success) {
                userViewModel.userFeatures()
                // RESULT_OK lets the caller tell that a purchase finished.
                setResult(RESULT_OK)
                finish()
            } else if (result is DataResult.Error) {
                result.toast(context)
            }
            // Runs after either outcome, including after finish() on success, so the dialog never
            // outlives the screen.
            progressDialog.dismiss()
        }
    }
}
