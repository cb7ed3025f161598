/*
 * Request body carrying a single phone number, fixed once through the constructor.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class SendSmsCodeDto extends BaseDto {

    private String phoneNumber;

    public SendSmsCodeDto(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
