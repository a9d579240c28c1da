package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.widget.MyAdvancedWebView;
import com.pelralix.stock.push.PushHelp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web page tab. Inflates the layout given to newInstance, whose MyAdvancedWebView (R.id.webview)
 * loads the "url" argument the first time the page becomes visible; R.id.vHeaderBar is the header
 * that hideHeader() removes. The layout id is kept in a field (callers replace the arguments), so it
 * is saved with the instance state.
 */
public class WebViewFragment extends BaseFragment {
    private static final String KEY_LAYOUT_ID = "layoutId";
    private static final String KEY_SHOW_HEADER = "showHeader";
    private int layoutId;
    private boolean showHeader = true;
    private MyAdvancedWebView webView;

    public static WebViewFragment newInstance(@LayoutRes int layoutId) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.layoutId = layoutId;
        return fragment;
    }

    /** May be called before the view exists; the header is hidden when the view is created. */
    public void hideHeader() {
        showHeader = false;
        View header = getView() == null ? null : getView().findViewById(R.id.vHeaderBar);
        if (header != null) {
            header.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID);
            showHeader = savedInstanceState.getBoolean(KEY_SHOW_HEADER, true);
        }
        View view = inflater.inflate(layoutId, container, false);
        webView = view.findViewById(R.id.webview);
        View header = view.findViewById(R.id.vHeaderBar);
        if (header != null && !showHeader) {
            header.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
        outState.putBoolean(KEY_SHOW_HEADER, showHeader);
    }

    @Override
    public void onDestroyView() {
        webView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Sticky like the other tab pages: 519 (PushHelp stored a push message) while the page is shown
     * performs the pending push messages. This page has no page key of its own, so only the
     * messages without a location are taken.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        if (event.getEventId() == 519 && getUserVisibleHint()) {
            PushHelp.INSTANCE.performResume(null);
        }
    }
}
