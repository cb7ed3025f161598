package com.sl.network.constants;

/**
 * Paid features a user can hold.
 */
public enum FeatureEnum {
    IMAGE_EDIT("图片编辑");
    /**
     * desc is only a display label. The constant's name is its identity.
     */
    String desc;

    FeatureEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
