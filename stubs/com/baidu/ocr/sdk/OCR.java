// Stand-in for Baidu OCR SDK (not served by Maven Central): the OCR service is not reachable here; token requests report "not available" through the caller's listener.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/** Entry point of the OCR service. Baidu's OCR backend is not part of this build. */
public class OCR {
    private static final String TAG = "OCR";

    /** Error code reported when the OCR service cannot be used here. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Reports through listener.onError that no access token can be obtained here. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        String message = "OCR service is not available here";
        Log.w(TAG, "initAccessToken: " + message);
        if (listener != null) {
            listener.onError(new OCRError(CODE_NOT_AVAILABLE, message));
        }
    }

    /** Drops the OCR state; a later getInstance starts fresh. */
    public void release() {
        synchronized (OCR.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
