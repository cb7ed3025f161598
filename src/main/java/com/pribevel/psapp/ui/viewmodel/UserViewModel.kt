/*
 * Handles account actions and remote configuration for the UI by calling the common API service
 * and recording successful results locally. Each public suspend method runs inside await, converts
 * the service reply with result(), and returns that DataResult unchanged; error branches do
 * nothing, so callers must inspect the result themselves. Successful results are written to two
 * stores, the injected CommonCache and the static CacheUtils. Login-type successes go through
 * saveLoginResult, while logout and account deletion go through exitLogin. autoLogin depends on
 * credentials saved earlier by login, register or registerLogin.
 */
package com.pribevel.psapp.ui.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.api.common.DataResult
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.ui.BaseViewModel
import com.sl.network.BaseDto
import com.sl.network.CacheUtils
import com.sl.network.common.CommonApiService
import com.sl.network.common.dto.DeleteUserBySelfDto
import com.sl.network.common.dto.RegisterUserDto
import com.sl.network.common.vo.LoginVO
import com.pribevel.psapp.ui.categories.result
import com.elnorex.ad.config.AppConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.async

/**
 * 用户模块的有关信息
 */
class UserViewModel @Inject constructor(
    val cache: CommonCache,
    val commonApiService: CommonApiService,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(context, savedStateHandle) {

    suspend fun loadConfigs():DataResult<Map<String,String>> = await {
        // Ad configuration init and the config request start together; the config result is
        // awaited first, then the init, so the method returns only after both finish.
        val adConfigAsync=async {
            AppConfig.Init(context)
        }
        val resAsync=async {
            commonApiService.configs(BaseDto())
        }
        val result=resAsync.await().result()
        adConfigAsync.await()
        if (result is DataResult.Success){
            // Each pair is copied into CommonCache one by one before the whole map goes to
            // CacheUtils; null data skips both writes but still returns Success.
            result.data?.let {
            for ((key, value) in it) {
                cache.set(key, value)
            }
            CacheUtils.setConfigs(it)
        }
        }else if (result is DataResult.Error){

        }
        return@await result
    }

    suspend fun isLogin() = await {
        CacheUtils.isLogin()
    }

    suspend fun autoLogin() = await {
        // Replays the credentials stored by login, register or registerLogin.
        val userName: String = CacheUtils.getUserPassword().userName
        val userPwd: String = CacheUtils.getUserPassword().password
        val response = commonApiService.login(
            RegisterUserDto(
                userName,
                userPwd
            )
        ).result()
        if (response is DataResult.Success) {
            saveLoginResult(response.data, userName, userPwd)
        } else if (response is DataResult.Error) {

        }
        return@await response
    }

    suspend fun login(user: String, pwd: String) = await {
        val response = commonApiService.login(
            RegisterUserDto(
                user,
                pwd
            )
        ).result()
        if (response is DataResult.Success) {
            // Credentials are saved before checking the login data, so they persist even when the
            // response carries no LoginVO.
            CacheUtils.setUserNamePassword(user, pwd)
            saveLoginResult(response.data, user, pwd)
        } else if (response is DataResult.Error) {

        }
        return@await response
    }

    suspend fun register(user: String, pwd: String) = await {
        val response = commonApiService.register(
            RegisterUserDto(
                user,
                pwd
            )
        ).result()
        if (response is DataResult.Success) {
            // Only credentials are kept here; no login data is stored, unlike registerLogin.
            CacheUtils.setUserNamePassword(user, pwd)
        } else if (response is DataResult.Error) {
        }
        return@await response
    }

    suspend fun registerLogin(user: String, pwd: String) = await {
        val response = commonApiService.registerLogin(
            RegisterUserDto(
                user,
                pwd
            )
        ).result()
        if (response is DataResult.Success) {
            CacheUtils.setUserNamePassword(user, pwd)
            saveLoginResult(response.data, user, pwd)
        } else if (response is DataResult.Error) {

        }
        return@await response
    }

    suspend fun userFeatures() = await {
        val result = commonApiService.userFeatures(
            BaseDto()
        ).result()
        if (result is DataResult.Success) {
            // Feature data is merged into the cached login data; if none is cached, the result is
            // returned but not stored.
            CacheUtils.getLoginData()?.let {
                it.userFeatures = result.data
                saveLoginResult(it, cache.getUserName(), cache.getPassword())
            }
        } else if (result is DataResult.Error) {
        }
        return@await result
    }

    suspend fun logout() = await {
        exitLogin()
    }

    suspend fun deleteAccount(pwd: String) = await {
        val result = commonApiService.deleteUserBySelf(
            DeleteUserBySelfDto(
                pwd
            )
        ).result()
        // The local session is cleared only after the server confirms deletion; on error it stays
        // intact.
        if (result is DataResult.Success) {
            exitLogin()
        } else if (result is DataResult.Error) {
        }
        return@await result
    }

    private fun exitLogin() {
        CacheUtils.exitLogin()
    }

    private fun saveLoginResult(data: LoginVO?, user: String, pwd: String) {
        // A null LoginVO skips both writes, so neither the CommonCache credentials nor the login
        // data change.
        data?.let {
            cache.saveUserNamePassword(user, pwd)
            CacheUtils.setLoginData(it)
        }
    }

}
