/*
 * Checked exception that keeps an API error code and message separately; the superclass message
 * joins them as "code:message", e.g. 110 and "bad token" give "110:bad token".
 */
package com.baidu.idl.face.example.exception;

/**
 * 人脸接口错误：错误码和错误信息
 */
public class FaceException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        super(errorCode + ":" + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
