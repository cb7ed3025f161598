package com.sl.network.common.dto

import com.sl.network.BaseDto
import com.sl.network.constants.PayTypeEnum
import java.math.BigDecimal

/**
 * platformInfo tells which payment apps are installed, e.g. "有支付宝;无微信;".
 */
class ConfirmOrderDto(
    val sku: String,
    val payType: PayTypeEnum,
    val contactPhone: String,
    val platformInfo: String,
    val userPrice: BigDecimal,
    val orderAttrs: String
) : BaseDto()
