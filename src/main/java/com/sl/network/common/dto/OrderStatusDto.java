/*
 * Request body that names one order by its number, set at construction.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class OrderStatusDto extends BaseDto {

    public String orderNo;

    public OrderStatusDto(String orderNo) {

        this.orderNo = orderNo;
    }
}
