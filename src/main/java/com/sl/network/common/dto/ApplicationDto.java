/*
 * Request body carrying one application value, stored in the application field inherited from
 * BaseDto.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class ApplicationDto extends BaseDto {

    public ApplicationDto() {
    }

    public ApplicationDto(String application) {
        this.application = application;
    }
}
