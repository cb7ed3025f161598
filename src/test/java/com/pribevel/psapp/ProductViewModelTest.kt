package com.pribevel.psapp

import androidx.lifecycle.SavedStateHandle
import com.api.common.DataResult
import com.pribevel.psapp.module.NetModule
import com.pribevel.psapp.ui.activity.BuyVipActivity
import com.sl.apiserver.ApiServer
import com.sl.app.jj.ui.viewmodel.ProductViewModel
import com.sl.network.constants.FeatureEnum
import com.sl.network.constants.PayStatusEnum
import com.sl.network.constants.PayTypeEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductViewModelTest {

    @Test
    fun anOrderStaysUnpaidAndTimesOutUnlessTheServerMarksItPaid() {
        loginNewUser()
        val app = RuntimeEnvironment.getApplication() as App
        val products = ProductViewModel(app.cache, NetModule().commonApiService(), app, SavedStateHandle())
        val vip = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        runBlocking {
            val product = (products.productList() as DataResult.Success).data.first()
            assertEquals(FeatureEnum.IMAGE_EDIT, product.feature)
            suspend fun order() =
                (products.confirmOrder(product.sku, PayTypeEnum.ALIPAY, "", product.price, "") as DataResult.Success).data

            val unpaid = order()
            assertEquals("用户取消", (products.alipay(unpaid, vip) as DataResult.Error).msg)
            assertEquals("订单验证超时", (products.orderStatus(unpaid.orderNo) as DataResult.Error).msg)

            val paid = order()
            assertTrue(ApiServer.markPaid(paid.orderNo))
            assertEquals(PayStatusEnum.PAID, (products.orderStatus(paid.orderNo) as DataResult.Success).data.payStatus)
        }
    }
}
