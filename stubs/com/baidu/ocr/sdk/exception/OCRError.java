// Stand-in for Baidu OCR SDK (not served by Maven Central): an OCR failure with its code.
package com.baidu.ocr.sdk.exception;

/** An OCR failure: an error code and a message. */
public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
