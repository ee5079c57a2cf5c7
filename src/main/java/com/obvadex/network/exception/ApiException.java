/*
 * Carries a failure code beside the exception message. getCode exposes the code for comparison
 * with NETWORK_ERROR, PARSE_ERROR or a backend code.
 */
package com.obvadex.network.exception;

/**
 * A failed request: the backend's error code and message, the HTTP status of a failed response,
 * or NETWORK_ERROR when no response arrived.
 */
public class ApiException extends Exception {

    public static final int NETWORK_ERROR = 1002;
    public static final int PARSE_ERROR = 1001;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // For code 1002 and message timeout, this yields ApiException{code=1002, message=timeout}.
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
