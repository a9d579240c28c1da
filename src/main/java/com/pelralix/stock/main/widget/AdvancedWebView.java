/*
 * Extends WebView so that page, error and download events reach a Listener, while a caller's own
 * WebViewClient still gets its callbacks. init installs one internal WebViewClient through
 * super.setWebViewClient. The overridden setWebViewClient only stores the caller's client, and the
 * internal one forwards to it. A file input stores the page's callbacks and starts the picker
 * through the activity held in mActivity. The activity must pass its onActivityResult here so
 * those callbacks are answered. mLastError is the time of the last error, and hasError uses it to
 * keep start and finish events of a failed load from reaching the listener.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * WebView that reports page events to a Listener, picks files for web file inputs (request code
 * 51426, forwarded from the activity's onActivityResult) and goes back in its history on
 * onBackPressed. A WebViewClient given to setWebViewClient is kept and called from the view's own
 * client, so the listener is told in either case.
 */
public class AdvancedWebView extends WebView {

    /**
     * onPageStarted and onPageFinished are withheld for 500 ms after an error, while onPageError
     * is passed on directly.
     */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    /**
     * The activity must pass this same code back through onActivityResult; results with any other
     * code are ignored.
     */
    protected static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Held weakly so the view does not keep a finished activity alive; when it is null or cleared,
     * a file picker request is answered with null at once.
     */
    protected WeakReference<Activity> mActivity;
    protected Listener mListener;
    protected WebViewClient mCustomWebViewClient;
    /**
     * At most one picker request is pending, because openFileInput first answers any earlier pair;
     * on success, the first callback is served in preference to the second.
     */
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;
    /**
     * Wall-clock milliseconds of the last recorded error; 0 means none yet.
     */
    protected long mLastError;

    /**
     * Every constructor runs init, so the settings and the internal client are always in place.
     */
    public AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Replaces the activity init took from the context; passing null drops it, so later file
     * inputs are cancelled.
     */
    public void setListener(final Activity activity, final Listener listener) {
        mActivity = activity != null ? new WeakReference<>(activity) : null;
        mListener = listener;
    }

    /**
     * Does not call super: the internal client stays installed and forwards to this one, and
     * passing null stops the forwarding.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        mCustomWebViewClient = client;
    }

    /**
     * CookieManager is a process-wide singleton, so this affects every WebView in the app.
     */
    public void setCookiesEnabled(final boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    /** Goes one page back when it can and returns false; true when the caller should handle back. */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /**
     * With no parent the cast yields null and removeView throws; that is swallowed so destroy
     * still runs, and after it the view must not be used.
     */
    public void onDestroy() {
        try {
            ((ViewGroup) getParent()).removeView(this);
        } catch (Exception ignored) {
            // not attached to a parent
        }
        try {
            removeAllViews();
        } catch (Exception ignored) {
            // already released
        }
        destroy();
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER) {
            return;
        }
        // A cancelled pick or a missing intent answers both callbacks with null, so no request
        // stays pending.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst.onReceiveValue(intent.getData());
                mFileUploadCallbackFirst = null;
            } else if (mFileUploadCallbackSecond != null) {
                // A multiple pick arrives as ClipData and a single pick as getData; for example
                // three chosen files give a three-element array, and neither gives null.
                Uri[] dataUris = null;
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    dataUris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        dataUris[i] = clipData.getItemAt(i).getUri();
                    }
                } else if (intent.getData() != null) {
                    dataUris = new Uri[]{intent.getData()};
                }
                mFileUploadCallbackSecond.onReceiveValue(dataUris);
                // Cleared after answering, so a later cancelFileUpload does not call it a second
                // time.
                mFileUploadCallbackSecond = null;
            }
        } else {
            cancelFileUpload();
        }
    }

    /** Opens the system file picker for a web file input; the result comes back through onActivityResult. */
    public void openFileInput(final ValueCallback<Uri> fileUploadCallbackFirst, final ValueCallback<Uri[]> fileUploadCallbackSecond,
                              final boolean allowMultiple, final String acceptType) {
        // Any earlier unanswered request gets null before the new callbacks are stored.
        cancelFileUpload();
        mFileUploadCallbackFirst = fileUploadCallbackFirst;
        mFileUploadCallbackSecond = fileUploadCallbackSecond;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        i.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        Activity activity = mActivity != null ? mActivity.get() : null;
        // A finishing or collected activity cannot show the picker, so the callbacks are answered
        // with null immediately.
        if (activity != null && !activity.isFinishing()) {
            activity.startActivityForResult(Intent.createChooser(i, null), REQUEST_CODE_FILE_PICKER);
        } else {
            cancelFileUpload();
        }
    }

    private void cancelFileUpload() {
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null);
            mFileUploadCallbackFirst = null;
        }
        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null);
            mFileUploadCallbackSecond = null;
        }
    }

    /**
     * Example: with an error at t=1000, a finish at 1400 is suppressed (1500 >= 1400) and one at
     * 1600 is reported.
     */
    private boolean hasError() {
        // an error within the last half second belongs to the page that is loading now
        return mLastError + 500 >= System.currentTimeMillis();
    }

    private void init(Context context) {
        // An activity context gives a picker host without setListener; other contexts leave
        // mActivity null.
        if (context instanceof Activity) {
            mActivity = new WeakReference<>((Activity) context);
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Nothing is downloaded here: the file name is guessed from the URL, Content-Disposition
        // and MIME type, and without a listener the request is ignored.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (mListener != null) {
                String name = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
                mListener.onDownloadRequested(url, name, mimeType, contentLength, contentDisposition, userAgent);
            }
        });
        // super is needed because the override only stores the client.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The listener is skipped right after an error, but the custom client is always
                // told.
                if (!hasError() && mListener != null) {
                    mListener.onPageStarted(url, favicon);
                }
                if (mCustomWebViewClient != null) {
                    mCustomWebViewClient.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!hasError() && mListener != null) {
                    mListener.onPageFinished(url);
                }
                if (mCustomWebViewClient != null) {
                    mCustomWebViewClient.onPageFinished(view, url);
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older callback always records the time and notifies the listener, whether or
                // not a custom client is set.
                mLastError = System.currentTimeMillis();
                if (mListener != null) {
                    mListener.onPageError(errorCode, description, failingUrl);
                }
                if (mCustomWebViewClient != null) {
                    mCustomWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The newer callback records and reports only main-frame errors, and only when a
                // custom client is set; without one it falls back to the default handling alone.
                if (mCustomWebViewClient != null) {
                    if (request.isForMainFrame()) {
                        mLastError = System.currentTimeMillis();
                        if (mListener != null) {
                            mListener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                        }
                    }
                    mCustomWebViewClient.onReceivedError(view, request, error);
                } else {
                    super.onReceivedError(view, request, error);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Without a custom client the WebViewClient default runs, and that default cancels
                // the load.
                if (mCustomWebViewClient != null) {
                    mCustomWebViewClient.onReceivedSslError(view, handler, error);
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // false lets the WebView load the URL itself, so it never leaves the view unless a
                // custom client claims it.
                return mCustomWebViewClient != null && mCustomWebViewClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return mCustomWebViewClient != null && mCustomWebViewClient.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A null response from the custom client means the WebView loads the resource
                // normally.
                return mCustomWebViewClient != null ? mCustomWebViewClient.shouldInterceptRequest(view, request)
                        : super.shouldInterceptRequest(view, request);
            }
        });
    }
}
