/*
 * Request body for a paged list, holding a page index and a sort order.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class DashangListDto extends BaseDto {

    public int pageIndex;
    public String orderBy;

}
