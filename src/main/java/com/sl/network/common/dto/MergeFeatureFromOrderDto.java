/*
 * Request body that passes a single order number, set at construction.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class MergeFeatureFromOrderDto extends BaseDto {
    public String orderNo;

    public MergeFeatureFromOrderDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
