/*
 * Builds a bottom sheet that lists one or more groups of tappable text options, with an optional
 * cancel row at the bottom. Callers fill a BottomParams through the nested Builder. build() then
 * creates the dialog, whose constructor inflates the layout and looks up the option container and
 * the root view. build() adds one vertical container per OptionGroup and one TextView per option,
 * coloured by the night flag and the chosen text colour. Tapping an option dismisses the sheet and
 * then reports the option text and its index to that group's listener, while the cancel row
 * cancels the sheet instead.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

/**
 * 底部对话框1-n组的单选对话框
 */
public class BottomScrollOptionDialog extends BottomSheetDialog {

    /**
     * Receives one child container per option group in build(), which reaches it through the
     * private getter.
     */
    private LinearLayout optionLayout;
    private LinearLayout rootLayout;

    public BottomScrollOptionDialog(Context context) {
        super(context, R.style.bottom_dialog_style);
        // The content view must be set before setupViews, since every findViewById there searches
        // this layout.
        setContentView(R.layout.bottom_scroll_dialog);
        setupViews();
    }

    private void setupViews() {
        optionLayout = findViewById(R.id.llOption);
        rootLayout = findViewById(R.id.rootView);
        // The cancel row calls cancel() rather than dismiss(), so a cancel listener fires. Option
        // taps in build() only dismiss.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomScrollOptionDialog.this.cancel();
            }
        });
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // When no window is available, the null check skips the bottom gravity, the animation and
        // the full-width, wrap-height sizing.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog_anim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonStatusBarUtils.setupSysBar(getWindow(), true);
    }


    /**
     * 构建dialog
     */
    public static class Builder {
        //参数
        private final BottomParams mParams;
        private Context context;

        public Builder(Context context) {
            this(context, null);
        }

        /**
         * A null params starts from a fresh BottomParams. A given one is used as is, so the
         * setters below write into the caller's object.
         */
        public Builder(Context context, BottomParams params) {
            if (params == null) {
                mParams = new BottomParams();
            } else {
                mParams = params;
            }
            this.context = context;
        }

        public Builder addOptionGroup(OptionGroup optionGroup) {
            mParams.optionGroupList.add(optionGroup);
            return this;
        }

        public Builder setFitNight(boolean fitNight) {
            mParams.fitNight = fitNight;
            return this;
        }

        public Builder setOptionTextColor(@ColorInt int optionTextColor) {
            mParams.optionTextColor = optionTextColor;
            return this;
        }

        public Builder setOptionTextSize(float optionTextSize) {
            mParams.optionTextSize = optionTextSize;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            mParams.paddingBottom = paddingBottom;
            return this;
        }

        public Builder setPaddingTop(int paddingTop) {
            mParams.paddingTop = paddingTop;
            return this;
        }

        public Builder setShowCancel(boolean showCancle) {
            mParams.showCancle = showCancle;
            return this;
        }

        public BottomScrollOptionDialog build() {
            final BottomScrollOptionDialog bottomDialog = new BottomScrollOptionDialog(context);
            LinearLayout xLayout = null;
            // A fresh BottomParams supplies the default text colour, which lets the loop tell
            // whether the caller changed it. If setOptionTextColor was never called, or was called
            // with that same value, the theme colour below replaces it.
            final int defaultOptionTextColor = new BottomParams().optionTextColor;
            for (final OptionGroup optionGroup : mParams.optionGroupList) {
                // 每组一个独立的容器，同一个View不能被添加两次
                xLayout = new LinearLayout(context);
                xLayout.setOrientation(LinearLayout.VERTICAL);
                xLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
                xLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_dialog_divider));
                xLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                //添加option
                for (int i = 0; i < optionGroup.getOptions().size(); i++) {
                    final int position = i;
                    // Each entry must be an OptionItem, or the cast throws.
                    final OptionItem option = (OptionItem) optionGroup.getOptions().get(i);
                    TextView textView = new TextView(context);
                    textView.setText(option.getOption());
                    textView.setTextSize(mParams.optionTextSize);
                    textView.setTextColor(mParams.optionTextColor);
                    textView.setGravity(mParams.justContent);
                    textView.setPadding(mParams.itemPaddingLR, mParams.itemPaddingTB, mParams.itemPaddingLR, mParams.itemPaddingTB);
                    if (mParams.itemBlob) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    // Night mode gives the root the rounded background and makes options
                    // transparent with the text_h1 colour. Otherwise options get the white
                    // selector and black text. The cancel row's colour is only set inside this
                    // loop, so with no options at all it keeps the layout's own colour.
                    if (mParams.fitNight) {
                        bottomDialog.getRootLayout().setBackgroundResource(R.drawable.bg_white1_stroke_r12);
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        int h1 = ColorHelper.getColor(R.color.text_h1);
                        if (mParams.optionTextColor == defaultOptionTextColor) {
                            textView.setTextColor(h1);
                        }
                        ((TextView) bottomDialog.getRootLayout().findViewById(R.id.tvCancel)).setTextColor(h1);
                    } else {
                        textView.setBackgroundResource(R.drawable.white_selector);
                        int black = ColorHelper.getColor(R.color.black);
                        ((TextView) bottomDialog.getRootLayout().findViewById(R.id.tvCancel)).setTextColor(black);
                        if (mParams.optionTextColor == defaultOptionTextColor) {
                            textView.setTextColor(black);
                        }
                    }
                    //option图标
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, option.getDrawable(), null);

                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mParams.itemHeight));
                    // Replaces the bold default typeface set above with the global font, keeping
                    // bold or normal according to itemBlob.
                    textView.setTypeface(Constants.globalFontManager.getTypeface(), mParams.itemBlob ? Typeface.BOLD : Typeface.NORMAL);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sheet is dismissed before the listener runs, so a listener that
                            // throws still leaves it closed. With no listener, the tap only closes
                            // the sheet.
                            bottomDialog.dismiss();
                            if (null != optionGroup.onOptionSelectedListener) {
                                optionGroup.onOptionSelectedListener.onOptionSelected(option.getOption(), position);
                            }
                        }
                    });
                    xLayout.addView(textView);
                }
                // Top and bottom padding apply to each group container, not to each option, and
                // the container's left and right padding are kept.
                xLayout.setPadding(xLayout.getPaddingLeft(),
                        mParams.paddingTop,
                        xLayout.getPaddingRight(),
                        mParams.paddingBottom);
                bottomDialog.getOptionLayout().addView(xLayout);
                // These settings are reapplied on every pass. With middle dividers only, a group
                // divider sits between groups but none follows the last one.
                bottomDialog.getOptionLayout().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                bottomDialog.getOptionLayout().setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_dialog_group_divider));
            }
            // GONE rather than INVISIBLE, so a hidden cancel row takes no space.
            bottomDialog.findViewById(R.id.tvCancel).setVisibility(mParams.showCancle ? View.VISIBLE : View.GONE);
            return bottomDialog;
        }
    }

    /**
     * The nested Builder can call these private accessors because it is declared inside this
     * class.
     */
    private LinearLayout getOptionLayout() {
        return optionLayout;
    }

    private LinearLayout getRootLayout() {
        return rootLayout;
    }

}
