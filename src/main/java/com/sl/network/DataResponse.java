/*
 * Server answer that adds a typed data payload to code and message.
 */
package com.sl.network;

public class DataResponse<T> extends ApiResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
