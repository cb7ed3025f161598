/*
 * Empty BaseDto subclass; it adds no fields or methods to BaseDto.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class PageBaseDto extends BaseDto {
}
