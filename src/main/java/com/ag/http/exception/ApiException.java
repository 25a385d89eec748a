/*
 * Runtime exception carrying an error message supplied by the server.
 */
package com.ag.http.exception;

/**
 * 服务器返回的业务错误，消息为服务器给出的 msg
 */
public class ApiException extends RuntimeException {

    public ApiException(String msg) {
        super(msg);
    }
}
