/*
 * Request body that identifies one file by its numeric id.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class DownloadFileDto extends BaseDto {

    public long fileId;

    public DownloadFileDto(long fileId) {

        this.fileId = fileId;
    }
}
