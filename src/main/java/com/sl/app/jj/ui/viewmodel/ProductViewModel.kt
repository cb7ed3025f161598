/*
 * Runs the purchase flow for the image-edit feature: it lists products, confirms an order, pays
 * through the Alipay SDK and then polls the backend until the order reads as paid. Each public
 * method runs its body inside await and returns a DataResult, so callers branch on Success or
 * Error. The expected order of calls is confirmOrder, then alipay with the ConfirmOrderVO it
 * returned, then orderStatus with that order's number.
 */
package com.sl.app.jj.ui.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.alipay.sdk.app.PayTask
import com.api.common.DataResult
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.categories.isAppInstall
import com.api.common.ui.BaseViewModel
import com.sl.network.DataResponse
import com.sl.network.common.CommonApiService
import com.sl.network.common.dto.ConfirmOrderDto
import com.sl.network.common.dto.OrderStatusDto
import com.sl.network.common.dto.ProductListDto
import com.sl.network.common.vo.ConfirmOrderVO
import com.sl.network.common.vo.OrderVO
import com.sl.network.constants.FeatureEnum
import com.sl.network.constants.PayStatusEnum
import com.sl.network.constants.PayTypeEnum
import com.sl.network.event.PayResult
import com.pribevel.psapp.ui.categories.result
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * 描述 商品业务ViewModel
 *
 */
class ProductViewModel @Inject constructor(
    val cache: CommonCache,
    val commonApiService: CommonApiService,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(context, savedStateHandle) {

    /**
     * 商品列表
     */
    suspend fun productList() = await {
        // The list is always scoped to FeatureEnum.IMAGE_EDIT, whatever screen asks for it.
        commonApiService.productList(
            ProductListDto(FeatureEnum.IMAGE_EDIT)
        ).result()
    }

    /**
     * 确认订单及获取支付信息
     */
    suspend fun confirmOrder(
        sku: String,
        payType: PayTypeEnum,
        contactPhone: String,
        userPrice: BigDecimal,
        orderAttr: String
    ) = await {
        // Builds platformInfo from two install checks, each adding a label and a semicolon; with
        // both apps present it reads "有支付宝;有微信;", and with neither it reads "无支付宝;无微信;".
        val sb = StringBuilder()
        if (context.isAppInstall("com.eg.android.AlipayGphone")) {
            sb.append("有支付宝").append(";")
        } else {
            sb.append("无支付宝").append(";")
        }
        if (context.isAppInstall("com.tencent.mm")) {
            sb.append("有微信").append(";")
        } else {
            sb.append("无微信").append(";")
        }
        commonApiService.confirmOrder(
            ConfirmOrderDto(
                sku = sku,
                payType = payType,
                contactPhone = contactPhone,
                platformInfo = sb.toString(),
                userPrice = userPrice,
                orderAttrs = orderAttr
            )
        ).result()
    }

    /**
     * 支付宝支付
     */
    suspend fun alipay(order: ConfirmOrderVO, activity: AppCompatActivity) = await {
        // Without paymentData there is nothing to hand the SDK, so this returns the generic
        // payment-failed error with an empty code.
        if (order.paymentData.isNullOrEmpty()) {
            DataResult.Error("", "支付失败")
        } else {
            val alipay = PayTask(activity)
            // Passing true makes payV2 show the SDK's loading UI; its raw result map is wrapped in
            // PayResult so the status can be read.
            val result = PayResult(alipay.payV2(order.paymentData, true))
            result.getResult()
            val resultStatus = result.getResultStatus()
            // Only status 9000 counts as success and returns the order unchanged; 6001 maps to a
            // user-cancelled message, 6002 to a network-error message, and any other status to
            // payment failed.
            if (TextUtils.equals(resultStatus, "9000")) {
                DataResult.Success(order)
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    DataResult.Error("", "用户取消")
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    DataResult.Error("", "网络错误")
                } else {
                    DataResult.Error("", "支付失败")
                }
            }
        }
    }

    /**
     * 支付状态校验
     */
    suspend fun orderStatus(orderNo: String) = await {
        // Polls at most ten times and waits one second before each query, so a late confirmation
        // is watched for about ten seconds.
        for (index in 1..10) {
            delay(1.toDuration(DurationUnit.SECONDS))
            getOrderStatus(orderNo).result().also {
                // Error results and unpaid statuses just go on to the next try; the first PAID
                // response leaves the await block at once.
                if (it is DataResult.Success && it.data.payStatus == PayStatusEnum.PAID) {
                    return@await it
                }
            }
        }
        // Reached only when none of the ten checks saw PAID, and reports an order-verification
        // timeout.
        DataResult.Error("","订单验证超时")
    }

    private suspend fun getOrderStatus(orderNo: String): DataResponse<OrderVO> {
        return commonApiService.orderStatus(OrderStatusDto(orderNo))
    }
}
