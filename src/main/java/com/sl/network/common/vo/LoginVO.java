package com.sl.network.common.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Login answer: the token sent back on later requests, the app configs at login time and the
 * user's paid features.
 */
public class LoginVO implements Serializable {

    private String token;
    private Map<String, String> configs;
    private List<UserFeatureVO> userFeatures;

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    /**
     * This is the only setter. It replaces the feature list while token and configs stay as they
     * were at login.
     */
    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    /**
     * A missing key yields defaultValue; any other value is true only for "true".
     */
    public boolean getConfigBoolean(String key, boolean defaultValue) {
        if (configs == null || configs.get(key) == null) {
            return defaultValue;
        }
        // parseBoolean ignores case: "TRUE" gives true, while "1" or "yes" give false.
        return Boolean.parseBoolean(configs.get(key));
    }
}
