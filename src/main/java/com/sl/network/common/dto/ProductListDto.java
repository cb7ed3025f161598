/*
 * Request body that selects a product list by one FeatureEnum value, passed at construction.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;
import com.sl.network.constants.FeatureEnum;

public class ProductListDto extends BaseDto {

   public FeatureEnum feature;

    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
