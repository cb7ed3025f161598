/*
 * Keeps the network module's state in one private SharedPreferences file: saved credentials, a
 * server config map stored as one JSON string, and the login result stored as Gson JSON. Each read
 * goes back to preferences and parses again, and each write uses apply, so later reads in this
 * process see the new value at once while the disk write happens in the background. canUse ties
 * them together: the ischarge config decides whether payment matters, and the login data's feature
 * list decides access. NetInitial.init must run first, because every call reaches the context
 * through it.
 */
package com.sl.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.network.common.dto.RegisterUserDto;
import com.sl.network.common.vo.LoginVO;
import com.sl.network.common.vo.UserFeatureVO;
import com.sl.network.constants.FeatureEnum;

import java.util.Map;

/**
 * Saved user name and password, app configs and login data of the network module.
 */
public class CacheUtils {

    private static final String SP_NAME = "com.sl.network.cache";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_CONFIGS = "configs";
    private static final String KEY_LOGIN_DATA = "loginData";
    private static final String KEY_IS_CHARGE = "ischarge";

    private static final Gson gson = new Gson();

    private static SharedPreferences sp() {
        // Looked up on every call; NetInitial.getContext throws IllegalStateException before init.
        return NetInitial.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * User name and password are null until setUserNamePassword.
     */
    public static RegisterUserDto getUserPassword() {
        return new RegisterUserDto(sp().getString(KEY_USER_NAME, null), sp().getString(KEY_PASSWORD, null));
    }

    public static void setUserNamePassword(String userName, String password) {
        sp().edit().putString(KEY_USER_NAME, userName).putString(KEY_PASSWORD, password).apply();
    }

    public static String getConfig(String key, String defaultValue) {
        String json = sp().getString(KEY_CONFIGS, null);
        if (json == null) {
            return defaultValue;
        }
        // The whole map is parsed on each lookup, so a key missing from the stored map falls back
        // to the default just like a missing map.
        Map<String, String> configs = gson.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        String value = configs.get(key);
        return value == null ? defaultValue : value;
    }

    public static void setConfigs(Map<String, String> configs) {
        // Replaces the whole map; keys absent from the new map are gone afterwards.
        sp().edit().putString(KEY_CONFIGS, gson.toJson(configs)).apply();
    }

    public static boolean isLogin() {
        // Login is only the presence of saved login data; the token itself is not checked here.
        return getLoginData() != null;
    }

    /**
     * Null when not logged in.
     */
    public static LoginVO getLoginData() {
        String json = sp().getString(KEY_LOGIN_DATA, null);
        return json == null ? null : gson.fromJson(json, LoginVO.class);
    }

    public static void setLoginData(LoginVO loginData) {
        sp().edit().putString(KEY_LOGIN_DATA, gson.toJson(loginData)).apply();
    }

    /**
     * Drops the login data; the saved user name and password stay for the login form.
     */
    public static void exitLogin() {
        sp().edit().remove(KEY_LOGIN_DATA).apply();
    }

    public static boolean isNeedPay() {
        // Only "true" in any letter case turns payment on; a missing config or values like "1"
        // read as false.
        return Boolean.parseBoolean(getConfig(KEY_IS_CHARGE, "false"));
    }

    /**
     * Without payment every feature can be used; otherwise the user must hold it unexpired.
     */
    public static boolean canUse(FeatureEnum feature) {
        if (!isNeedPay()) {
            return true;
        }
        LoginVO loginData = getLoginData();
        // In paid mode, no login or no feature list denies every feature.
        if (loginData == null || loginData.getUserFeatures() == null) {
            return false;
        }
        for (UserFeatureVO userFeature : loginData.getUserFeatures()) {
            // Expiry is compared in milliseconds with the device clock, so a feature expiring at
            // exactly this moment is already denied.
            if (userFeature.getFeature() == feature && userFeature.getExpireTime() > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }
}
