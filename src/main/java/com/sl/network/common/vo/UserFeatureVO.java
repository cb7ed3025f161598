package com.sl.network.common.vo;

import com.sl.network.constants.FeatureEnum;

import java.io.Serializable;

/**
 * A paid feature the user holds until expireTime (epoch millis).
 */
public class UserFeatureVO implements Serializable {

    private FeatureEnum feature;
    /**
     * A primitive long, so a missing value is 0 and reads as long expired. Compare it with
     * System.currentTimeMillis().
     */
    private long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
