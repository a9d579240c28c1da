package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.router.WebToNativeRouter;
import com.pelralix.stock.push.PushEntry;
import com.pelralix.stock.push.PushHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;

public class MyAdvancedWebView extends AdvancedWebView {

    public MyAdvancedWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public MyAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public MyAdvancedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView(context);
    }

    /**
     * Runs once per constructor, after the superclass has set up the view. The client it installs
     * captures context for the dialog, the dialer intent and native routing.
     */
    private void initWebView(Context context) {
        // Adds the app token to the default user agent so every request from this view carries it;
        // see setUserAgent.
        MyAdvancedWebView.setUserAgent(this);
        setCookiesEnabled(true);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        setWebViewClient(new WebViewClient(){

            // Shows a dialog instead of deciding here, so the SSL handler is settled from the
            // dialog's buttons.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.ssl_error_prompt);
                builder.setPositiveButton(ResourceHelper.getString(R.string.web_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton(ResourceHelper.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel also finishes whichever activity BaseApp.currentActivity holds;
                        // if that is null, only the load is cancelled.
                        handler.cancel();
                        Activity activity = BaseApp.currentActivity;
                        if (activity != null) {
                            activity.finish();
                        }

                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            // Logs every resource URL under the tag shouldInterceptRequest. Returning super's
            // result keeps the default loading behaviour.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Log.d("shouldInterceptRequest",request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            // This overload serves API 24 and later; the String overload below repeats the same
            // routing for older releases. Returning true means the app handled the URL and the
            // WebView must not load it, while false lets the WebView navigate normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url != null && url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in without placing the
                    // call, and the page is then reloaded.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    context.startActivity(intent);
                    view.reload();
                    return true;
                } else if (url != null && url.startsWith("huatong://")) {
                    final String jsonParams = url.replace("huatong://", "");
                    final int slash = jsonParams.indexOf("/");
                    final String permission = slash < 0 ? jsonParams : jsonParams.substring(0, slash);
                    final String params = slash < 0 ? "" : Uri.decode(jsonParams.substring(slash + 1));
                    // The routing goes through observeOn on the main thread, so WebToNativeRouter
                    // runs as a posted main-thread task after this callback has returned true, not
                    // inside it. Errors and completion are ignored.
                    Observable.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResourceObserver<String>() {
                                @Override
                                public void onNext(String s) {
                                    WebToNativeRouter.routeToNative(view, context, permission, params);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                    return true;
                }else {
                    // With inlineHelp set, page-key links and document or image links leave this
                    // view. Without it, only the online-service page link is intercepted and
                    // everything else loads in place.
                    if (inlineHelp) {
                        if (url.startsWith("https://m.stockapp.example/page/")) {
                            String[] urlArray = url.split("/");
                            if (urlArray.length >= 5) {
                                String pageKey = urlArray[4];
                                PushEntry entry = new PushEntry();
                                entry.setAction(PushEntry.Companion.getACTION_OPEN_PAGE());
                                entry.setPageType(PushEntry.Companion.getPAGE_TYPE_PAGE_KEY());
                                entry.setPage(pageKey);
                                // The key is wrapped as an open-page entry of page-key type and
                                // passed to PushHelp.performActionOnly instead of loading in the
                                // WebView.
                                PushHelp.INSTANCE.performActionOnly(entry);
                                return true;
                            }
                        }else if(url.endsWith(".txt") || url.endsWith(".pdf") || url.endsWith(".jpeg") || url.endsWith(".png") || url.endsWith(".JPEG") || url.endsWith(".PNG")){
                            // The suffix match is case-sensitive: .jpeg and .png match only in all
                            // lower or all upper case, and .txt and .pdf only in lower case, so
                            // image.Png loads in place. Matching URLs go to MainRouter.openBrowser
                            // with the current activity.
                            MainRouter.INSTANCE.openBrowser(BaseApp.currentActivity ,url);
                            return true;
                        }
                    }else {
                        // Any URL containing /page/SERVICE_ON_LINE opens the native online-help
                        // screen instead.
                        if (url.contains("/page/SERVICE_ON_LINE")) {
                            MainRouter.gotoInLineHelp(context);
                            return true;
                        }
                    }
                }
                return false;
            }

            // This is the pre-API 24 entry point. Its body mirrors the overload above, so a change
            // to one routing rule has to be made in both.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    context.startActivity(intent);
                    view.reload();
                    return true;
                } else if (url != null && url.startsWith("huatong://")) {
                    final String jsonParams = url.replace("huatong://", "");
                    final int slash = jsonParams.indexOf("/");
                    final String permission = slash < 0 ? jsonParams : jsonParams.substring(0, slash);
                    final String params = slash < 0 ? "" : Uri.decode(jsonParams.substring(slash + 1));
                    Observable.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResourceObserver<String>() {
                                @Override
                                public void onNext(String s) {
                                    WebToNativeRouter.routeToNative(view, context, permission, params);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                    return true;
                }else {
                    if (inlineHelp) {
                        if (url.startsWith("https://m.stockapp.example/page/")) {
                            String[] urlArray = url.split("/");
                            if (urlArray.length >= 5) {
                                String pageKey = urlArray[4];
                                PushEntry entry = new PushEntry();
                                entry.setAction(PushEntry.Companion.getACTION_OPEN_PAGE());
                                entry.setPageType(PushEntry.Companion.getPAGE_TYPE_PAGE_KEY());
                                entry.setPage(pageKey);
                                PushHelp.INSTANCE.performActionOnly(entry);
                                return true;
                            }
                        }else if(url.endsWith(".txt") || url.endsWith(".pdf") || url.endsWith(".jpeg") || url.endsWith(".png") || url.endsWith(".JPEG") || url.endsWith(".PNG")){
                            MainRouter.INSTANCE.openBrowser(BaseApp.currentActivity ,url);
                            return true;
                        }
                    }else {
                        if (url.contains("/page/SERVICE_ON_LINE")) {
                            MainRouter.gotoInLineHelp(context);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Allows the over-scroll effect even when the content fits without scrolling.
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    /**
     * Static, so any WebView can get the same token. It appends to whatever string is current, so
     * calling it twice on one view adds the token twice. App type EXF gets " vang"; every other
     * type gets the huatong token.
     */
    public static void setUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        String newUserAgent;
        if (CoreConstants.INSTANCE.getAppType().equals("EXF")) {
            newUserAgent = userAgent + " vang";
        } else {
            newUserAgent = userAgent + " huatong 3.1.9";
        }
        webView.getSettings().setUserAgentString(newUserAgent);
    }
    /**
     * Chooses which set of links is intercepted. It is read on every navigation, so a change
     * applies from the next link on without rebuilding the client. Defaults to false.
     */
    boolean inlineHelp = false;

    public void setInlineHelp(boolean inlineHelp) {
        this.inlineHelp = inlineHelp;
    }
}
