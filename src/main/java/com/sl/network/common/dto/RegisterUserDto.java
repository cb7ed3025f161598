package com.sl.network.common.dto;

import com.sl.network.BaseDto;

/**
 * Body of login, register and registerLogin; also the saved user name and password of
 * CacheUtils.getUserPassword, where both are null until set.
 */
public class RegisterUserDto extends BaseDto {

    /**
     * There are no setters. Both values are fixed by the constructor and may be null.
     */
    private String userName;
    private String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
