/*
 * A dropdown menu on BasePopupWindow, auto-positioned near an anchor, whose options are rows
 * inside the llContainer layout of popup_dialog. Builder turns an OptionGroup into rows, either
 * styled from BottomParams or inflated from a given layout. Each row dismisses the popup and
 * reports the option text and list index to the group's listener. The builder adds rows right
 * after constructing the window, so it relies on onCreatePopupView having set containerLayout by
 * then.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.widget.bottomdialog.BottomParams;
import com.pelralix.stock.main.widget.bottomdialog.OptionGroup;
import com.pelralix.stock.main.widget.bottomdialog.OptionItem;

import razerdp.basepopup.BasePopupWindow;

public class MenuPopupWindow extends BasePopupWindow {
    private LinearLayout containerLayout;

    public MenuPopupWindow(Activity activity) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true);
    }

    public MenuPopupWindow(Activity activity, int width, int height) {
        super(activity, width, height);
        setAutoLocatePopup(true);
    }

    public int getLlContainerMeaseWidth() {
        // A spec value of 0 is UNSPECIFIED with size 0, so this measures the width the rows want
        // with no constraint.
        containerLayout.measure(0, 0);
        return containerLayout.getMeasuredWidth();
    }

    @Override
    public View getClickToDismissView() {
        // Returning the popup's root makes a tap anywhere on the popup dismiss it.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        View contentView = createPopupById(R.layout.popup_dialog);
        containerLayout = contentView.findViewById(R.id.llContainer);
        // Dividers are drawn between rows only; build(int) turns them off again.
        containerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        containerLayout.setDividerDrawable(ResourceHelper.getDrawable(R.drawable.menu_popup_window_divider));
        containerLayout.setDividerPadding(0);
        return contentView;
    }

    @Override
    public View initAnimaView() {
        return getPopupWindowView().findViewById(R.id.llContainer);
    }

    @Override
    protected Animation p() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(m(1.0f, 1.0f, 0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(k());
        return set;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        // By default the popup is shifted 5 dp left and 5 dp up from the anchor.
        showPopupWindow(anchorView, -DimensionUtil.dpToPx(5), -DimensionUtil.dpToPx(5));
    }

    public void showPopupWindow(View anchorView, int offsetX, int offsetY) {
        // Offsets must be stored before the superclass show call, which positions the popup.
        setOffsetX(offsetX);
        setOffsetY(offsetY);
        super.showPopupWindow(anchorView);
    }

    public static class Builder {

        private Activity activity;
        private OptionGroup optionGroup;
        private BottomParams params;
        /**
         * Used only by build(int); the plain build ignores it.
         */
        private int contentPadding = 0;

        public Builder(Activity activity) {
            // Defaults are 14 sp text in the text_h1 colour; setBottomParams replaces the whole
            // object, so these defaults are lost.
            params = new BottomParams();
            params.optionTextSize = 14f;
            params.optionTextColor = ColorHelper.getColor(R.color.text_h1);
            this.activity = activity;
        }

        public Builder setBottomParams(BottomParams bottomParams) {
            this.params = bottomParams;
            return this;
        }

        public Builder setOptionGroup(OptionGroup optionGroup) {
            this.optionGroup = optionGroup;
            return this;
        }

        public Builder setContentPadding(int contentPadding) {
            this.contentPadding = contentPadding;
            return this;
        }

        public MenuPopupWindow build() {
            MenuPopupWindow popupWindow = new MenuPopupWindow(activity);
            // optionGroup must be set before building. Null entries add no row but still advance
            // position, so options A, null, C report C as index 2.
            for (int position = 0; position < optionGroup.getOptions().size(); position++) {
                OptionItem optionItem = optionGroup.getOptions().get(position);
                if (optionItem == null) {
                    continue;
                }
                TextView item = new TextView(activity);
                item.setText(optionItem.getOption());
                item.setTextSize(params.optionTextSize);
                item.setTextColor(params.optionTextColor);
                // setTextSize with a bare float uses sp units.
                item.setGravity(params.justContent);
                item.setPadding(params.itemPaddingLR, params.paddingTop, params.itemPaddingLR, params.paddingBottom);
                if (optionItem.getDrawable() != null) {
                    item.setCompoundDrawablesWithIntrinsicBounds(optionItem.getDrawable(), null, null, null);
                }

                // Every row gets the pressed-state selector; params.bgRes styles only the
                // container behind the rows.
                item.setBackgroundResource(R.drawable.gray_button_bg_selector);
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.itemHeight));
                // A per-iteration copy, because the listener cannot capture the changing loop
                // variable.
                int finalPosition = position;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the listener runs, so a listener that
                        // opens another popup does not stack on this one.
                        popupWindow.dismiss();
                        if (optionGroup.onOptionSelectedListener != null) {
                            optionGroup.onOptionSelectedListener.onOptionSelected(optionItem.getOption(), finalPosition);
                        }

                    }
                });
                MenuPopupWindow.getContainer(popupWindow).addView(item);
            }
            // A bgRes of -1 leaves the container's layout background unchanged.
            if (params.bgRes != -1) {
                MenuPopupWindow.getContainer(popupWindow).setBackgroundResource(params.bgRes);
            }
            return popupWindow;
        }

        public MenuPopupWindow build(int optionLayoutId) {
            MenuPopupWindow popupWindow = new MenuPopupWindow(activity);
            for (int position = 0; position < optionGroup.getOptions().size(); position++) {
                OptionItem optionItem = optionGroup.getOptions().get(position);
                if (optionItem == null) {
                    continue;
                }
                // Inflating against the container without attaching keeps the row layout's own
                // layout params. The layout's root must be a TextView or the cast throws.
                TextView item = (TextView) LayoutInflater.from(activity).inflate(optionLayoutId, MenuPopupWindow.getContainer(popupWindow), false);
                item.setText(optionItem.getOption());
                int finalPosition = position;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if (optionGroup.onOptionSelectedListener != null) {
                            optionGroup.onOptionSelectedListener.onOptionSelected(optionItem.getOption(), finalPosition);
                            // The selected state is updated only when a listener is set. The child
                            // that was clicked becomes selected.
                            for (int i = 0; i < MenuPopupWindow.getContainer(popupWindow).getChildCount(); i++) {
                                MenuPopupWindow.getContainer(popupWindow).getChildAt(i).setSelected(MenuPopupWindow.getContainer(popupWindow).getChildAt(i) == v);
                            }
                        }

                    }
                });
                MenuPopupWindow.getContainer(popupWindow).addView(item);
            }
            if (params.bgRes != -1) {
                MenuPopupWindow.getContainer(popupWindow).setBackgroundResource(params.bgRes);
            }
            // This variant pads the container on all sides and removes the dividers set in
            // onCreatePopupView.
            MenuPopupWindow.getContainer(popupWindow).setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
            MenuPopupWindow.getContainer(popupWindow).setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            return popupWindow;
        }
    }

    /**
     * Lets the static Builder reach the private container of the window it is filling.
     */
    static LinearLayout getContainer(MenuPopupWindow popupWindow) {
        return popupWindow.containerLayout;
    }
}
