/*
 * Serializable product record that is read only through its getters: its sku, display name, price,
 * the FeatureEnum it grants, and how many days it grants it for.
 */
package com.sl.network.common.vo;

import com.sl.network.constants.FeatureEnum;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A product sells its feature for days days at price.
 */
public class ProductVO implements Serializable {

    private String sku;
    private String name;
    private BigDecimal price;
    private FeatureEnum feature;
    /**
     * Whole days, as an int; BuyVipActivityTest shows 30 and 365.
     */
    private int days;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public FeatureEnum getFeature() {
        return feature;
    }

    public int getDays() {
        return days;
    }
}
