/*
 * Three open targets, whose declaration order gives the ordinals 0, 1 and 2.
 */
package com.sl.network.common.dto;

import java.io.Serializable;

public enum OpenTypeEnum implements Serializable {
    /**
     * 0=谷歌地图，1=百度地图，2=自定义url
     */
    GOOGLE,
    BAIDU,
    URL;
}
