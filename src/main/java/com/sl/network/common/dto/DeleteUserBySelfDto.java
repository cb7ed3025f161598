/*
 * Request body holding only a password, which is set once through the constructor and has no
 * accessor here.
 */
package com.sl.network.common.dto;

import com.sl.network.BaseDto;

public class DeleteUserBySelfDto extends BaseDto {

    private String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
