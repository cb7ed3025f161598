/*
 * Retrofit suspend endpoints for config, account, product and order calls, all relative to the
 * base URL from NetInitial. Calls that only report success declare ApiResponse, and those with a
 * payload declare DataResponse. Because every body goes through HttpUtils' converters, any BaseDto
 * body without an application value gets the package name before sending, and a network failure
 * comes back as code -1 instead of a thrown exception.
 */
package com.sl.network.common

import com.sl.network.ApiResponse
import com.sl.network.BaseDto
import com.sl.network.DataResponse
import com.sl.network.common.dto.ConfirmOrderDto
import com.sl.network.common.dto.DeleteUserBySelfDto
import com.sl.network.common.dto.OrderStatusDto
import com.sl.network.common.dto.ProductListDto
import com.sl.network.common.dto.RegisterUserDto
import com.sl.network.common.vo.ConfirmOrderVO
import com.sl.network.common.vo.LoginVO
import com.sl.network.common.vo.OrderVO
import com.sl.network.common.vo.ProductVO
import com.sl.network.common.vo.UserFeatureVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call posts its DTO as JSON; the calls after login are answered for the user of the token
 * header.
 */
interface CommonApiService {

    /**
     * The data is a string map of the shape CacheUtils.setConfigs stores, and its ischarge entry
     * switches canUse between free and paid.
     */
    @POST("common/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    @POST("user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    @POST("user/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    @POST("user/registerLogin")
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    /**
     * Returns the same kind of feature entries that canUse checks in LoginVO.
     */
    @POST("user/userFeatures")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>

    @POST("user/deleteUserBySelf")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    @POST("product/productList")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    @POST("order/confirmOrder")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    @POST("order/orderStatus")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderVO>
}
