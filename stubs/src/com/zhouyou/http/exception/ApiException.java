// Replacement for the RxEasyHttp library's error type (not served by any registry).
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
