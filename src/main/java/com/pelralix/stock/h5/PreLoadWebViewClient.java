/*
 * A WebViewClient that logs page start, finish and error events under the testPreLoad tag. Two
 * seconds after a page finishes, it detaches and destroys the view if the view still has a parent.
 * The error log reports the URL given to the constructor, not the failing request's URL.
 */
package com.pelralix.stock.h5;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelralix.stock.main.BaseApp;

class PreLoadWebViewClient extends WebViewClient {
    PreLoadWebViewClient(String url) {
        super();
        this.url = url;
    }

    final String url;


    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("testPreLoad", "onPageFinished2 " + url);
        // The parent is checked only when the delayed task runs, so a view already detached by
        // then is not destroyed here.
        BaseApp.postDelay(()->{
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
                view.destroy();
            }
        }, 2000);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("testPreLoad", "onPageStarted2 " + url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.d("testPreLoad", "onReceivedError2 " + this.url);
        super.onReceivedError(view, request, error);
    }
}
