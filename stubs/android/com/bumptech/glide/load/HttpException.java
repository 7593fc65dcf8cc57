// Stand-in for Glide's HttpException: a load answered with an HTTP error status.
package com.bumptech.glide.load;

import java.io.IOException;

public final class HttpException extends IOException {
    private final int statusCode;

    public HttpException(String message, int statusCode) {
        super(message + ", status code: " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
