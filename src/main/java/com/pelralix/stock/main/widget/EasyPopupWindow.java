/*
 * Base for popup windows whose subclasses supply the content view. The constructor asks for that
 * view, wraps it in a PopupWindow that closes on outside touches, and measures it so the show
 * methods can place the popup relative to an anchor's position in its window. createContentView
 * runs inside the base constructor, before subclass field initializers, so it may only touch state
 * that is set there or has no initializer. The three show methods differ only in the offsets they
 * compute.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelralix.stock.common.helper.UIHelper;

public abstract class EasyPopupWindow {

    private PopupWindow popupWindow;
    private final Activity activity;

    EasyPopupWindow(Activity activity) {
        this.activity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        View contentView = createContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // measure(0, 0) is an UNSPECIFIED spec of size 0, which gives the content its natural
        // size. showOnTop relies on getMeasuredHeight being filled in before the popup is first
        // shown.
        contentView.measure(0, 0);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * return 弹窗中心显示的内容
     *
     * @return contentView
     */
    abstract View createContentView();

    public void showOnBottomLeft(View anchorView) {
        int location[] = new int[2];
        anchorView.getLocationInWindow(location);
        int value1 = popupWindow.getContentView().getMeasuredHeight();
        int value2 = popupWindow.getContentView().getPaddingBottom();
        int verticalMargin = UIHelper.dp2px(8);
        int verticalScroll = UIHelper.dp2px(5);
        // y is anchor top + anchor height + bottom padding + 5dp. For example 400
        // + 100 + 10 + 15 = 525 at density 3.
        popupWindow.showAtLocation(anchorView,
                Gravity.LEFT | Gravity.TOP,
                location[0],
                location[1] + anchorView.getHeight() + value2 + verticalScroll);
    }

    public void showOnTop(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Places the popup's bottom at the anchor's top, adjusted by the content's bottom padding.
        // For example, anchor top 600, measured height 150 and padding 10 give y = 600 - 150 + 10
        // = 460.
        popupWindow.showAtLocation(anchorView, Gravity.TOP, 0,
                location[1] - popupWindow.getContentView().getMeasuredHeight() + popupWindow.getContentView().getPaddingBottom());
    }

    public void showOnTopLeft(View anchorView) {
        int location[] = new int[2];
        anchorView.getLocationInWindow(location);
        int value1 = popupWindow.getContentView().getMeasuredHeight();
        int value2 = popupWindow.getContentView().getPaddingBottom();
        int verticalMargin = UIHelper.dp2px(8);
        int horizontalMargin = UIHelper.dp2px(30);
        int verticalScroll = -UIHelper.dp2px(8);
        // Uses a fixed 124dp height, matching the two-argument constructor, instead of the
        // measured height, and a fixed x of 30dp. At density 3, with anchor top 600 and padding
        // 10, y = 600 - 372 + 10 - 24 = 214.
        popupWindow.showAtLocation(anchorView,
                Gravity.LEFT | Gravity.TOP,
                horizontalMargin,
                location[1] - UIHelper.dp2px(124) + value2 + verticalScroll);
    }


    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    public Context getContext() {
        return activity;
    }
    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


    /**
     * Alternative constructor that gives the popup a fixed size of 88dp by 124dp. The Boolean
     * argument only selects this overload and is not read.
     */
    EasyPopupWindow(Activity activity, Boolean flag) {
        this.activity = activity;
        View contentView = createContentView();
        popupWindow = new PopupWindow(contentView, UIHelper.dp2px(88), UIHelper.dp2px(124));
        contentView.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        popupWindow.setOutsideTouchable(true);
    }
}
