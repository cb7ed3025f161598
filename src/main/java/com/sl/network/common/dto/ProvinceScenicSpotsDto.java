/*
 * Paged request body that names a province by id; with the no-argument constructor the id stays 0
 * until it is set.
 */
package com.sl.network.common.dto;

public class ProvinceScenicSpotsDto extends PageBaseDto {

    private long provinceId;

    public ProvinceScenicSpotsDto() {
    }

    public ProvinceScenicSpotsDto(long provinceId) {
        this.provinceId = provinceId;
    }

    public long getProvinceId() {
        return provinceId;
    }

    /**
     * Returns this so setters can be chained after construction.
     */
    public ProvinceScenicSpotsDto setProvinceId(long provinceId) {
        this.provinceId = provinceId;
        return this;
    }
}
