/*
 * Serializable value object describing one province: its id, the id of its country, its names,
 * code, image, a count of scenic spots and a popular flag. Every setter returns the same instance,
 * so the fields can be filled in one chained expression, for example new
 * ProvinceVO().setId(1).setName(name). Unset numeric fields stay 0, unset strings stay null, and
 * popular stays false.
 */
package com.sl.network.common.vo;

import java.io.Serializable;

public class ProvinceVO implements Serializable {

    private long id;
    private String description;
    private long countryId;
    private String name;

    private String shortName;
    private String code;
    private String picimage;
    /**
     * Held as an int, so a missing value reads as 0 rather than null, and 0 cannot signal absence.
     */
    private int scenicCount;

    /**
     * Its getter is isPopular, not getPopular, following the JavaBean rule for a primitive
     * boolean.
     */
    private boolean popular;

    public long getId() {
        return id;
    }

    public ProvinceVO setId(long id) {
        this.id = id;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ProvinceVO setDescription(String description) {
        this.description = description;
        return this;
    }

    public long getCountryId() {
        return countryId;
    }

    public ProvinceVO setCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    public String getName() {
        return name;
    }

    public ProvinceVO setName(String name) {
        this.name = name;
        return this;
    }

    public String getShortName() {
        return shortName;
    }

    public ProvinceVO setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public String getCode() {
        return code;
    }

    public ProvinceVO setCode(String code) {
        this.code = code;
        return this;
    }

    public String getPicimage() {
        return picimage;
    }

    public ProvinceVO setPicimage(String picimage) {
        this.picimage = picimage;
        return this;
    }

    public int getScenicCount() {
        return scenicCount;
    }

    public ProvinceVO setScenicCount(int scenicCount) {
        this.scenicCount = scenicCount;
        return this;
    }

    public boolean isPopular() {
        return popular;
    }

    public ProvinceVO setPopular(boolean popular) {
        this.popular = popular;
        return this;
    }
}
