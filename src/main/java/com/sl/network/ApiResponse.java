/*
 * Common envelope of server answers, with code and message filled from the JSON fields of the same
 * names.
 */
package com.sl.network;

import java.io.Serializable;

/**
 * code 200 is success; any other code carries its reason in message.
 */
public class ApiResponse implements Serializable {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;

    public boolean success() {
        // A code never set stays 0, so an answer without a code counts as a failure, as does the
        // -1 network error.
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
