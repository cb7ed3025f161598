package com.sl.network;

import java.io.Serializable;

/**
 * Request body base; application is filled from the app when a request is sent, unless a DTO set
 * it itself.
 */
public class BaseDto implements Serializable {

    /**
     * Protected, so HttpUtils in this package can fill it; null means "use the package name".
     */
    protected String application;

}
