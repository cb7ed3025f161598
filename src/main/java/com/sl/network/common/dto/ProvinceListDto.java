/*
 * Paged request body that names a country by id; with the no-argument constructor the id stays 0
 * until it is set.
 */
package com.sl.network.common.dto;

public class ProvinceListDto extends PageBaseDto {

    private long countryId;

    public ProvinceListDto() {
    }

    public ProvinceListDto(long countryId) {
        this.countryId = countryId;
    }

    public long getCountryId() {
        return countryId;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ProvinceListDto setCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }
}
