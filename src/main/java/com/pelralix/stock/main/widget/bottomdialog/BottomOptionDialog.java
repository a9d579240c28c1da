/*
 * Builds a bottom-anchored sheet of tappable text options arranged in blocks, with an optional
 * cancel row under them. The nested Builder collects settings into a BottomParams. build() turns
 * each OptionGroup into a vertical column of TextViews inside the inflated layout's option
 * container. Tapping an item dismisses the sheet and then reports the item's text and its index
 * within its own group to that group's listener. The dialog constructor must inflate the layout
 * before build() runs, because build() reaches the option container, the root view and the cancel
 * row through the dialog.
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
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

public class BottomOptionDialog extends BottomSheetDialog {

    /**
     * Receives one child column per option group; bound in initViews from the inflated layout.
     */
    private LinearLayout optionLayout;
    /**
     * Root view of the sheet; build() swaps its background when night fitting is on.
     */
    private LinearLayout rootLayout;
    public BottomOptionDialog(Context context){
        super(context, R.style.bottom_dialog_style);
        // The layout is inflated before initViews so that its findViewById calls can resolve the
        // views.
        setContentView(R.layout.bottom_dialog);
        initViews();
    }

    private void initViews() {
        optionLayout = findViewById(R.id.llOption);
        rootLayout = findViewById(R.id.rootView);
        // The cancel row closes the sheet through cancel(), so no option listener runs.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The window is null-checked; when present, the sheet sits at the bottom at full width
        // with its height fitted to its content.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog_anim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar setup runs only after the base class has created the dialog.
        super.onCreate(savedInstanceState);
        //设置状态栏
        CommonStatusBarUtils.setupSysBar(getWindow(), true);
    }

    /**
     * Fluent builder: each setter writes into mParams and returns this so calls can chain, and
     * nothing is drawn until build().
     */
    public static class Builder {

        private final BottomParams mParams;

        private Context context;
        public Builder(Context context){
            this(context, null);
        }

        /**
         * A null params gets a fresh BottomParams with its defaults; a given instance is used
         * directly, so the setters change that shared object.
         */
        public Builder(Context context, BottomParams params){
            if(params == null){
                mParams = new BottomParams();
            }else{
                mParams = params;
            }
            this.context = context;
        }

        /**
         * Groups are shown in the order they are added; adding the same group twice shows it
         * twice.
         */
        public Builder addOptionGroup(OptionGroup group){
            mParams.optionGroupList.add(group);
            return this;
        }

        public Builder setFitNight(boolean isFitNight){
            mParams.fitNight = isFitNight;
            return this;
        }

        public Builder setOptionTextColor(@ColorInt int color){
            mParams.optionTextColor = color;
            return this;
        }

        public Builder setOptionTextSize(float textSize){
            mParams.optionTextSize = textSize;
            return this;
        }

        /**
         * The value is stored as is and later passed to setPadding, which takes pixels.
         */
        public Builder setPaddingBottom(int paddingDp){
            mParams.paddingBottom = paddingDp;
            return this;
        }

        public Builder setPaddingTop(int paddingDp){
            mParams.paddingTop = paddingDp;
            return this;
        }

        public Builder setShowCancel(boolean isShow){
            mParams.showCancle = isShow;
            return this;
        }

        /**
         * Each call creates a new dialog from the current mParams. With no groups the option
         * container stays empty and only the cancel row can appear.
         */
        public BottomOptionDialog build(){
            BottomOptionDialog bottomDialog = new BottomOptionDialog(context);
            LinearLayout linearLayout = null;
            for(final OptionGroup optionGroup : mParams.optionGroupList){
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Dividers go between items and after the last item of the group, but not above
                // the first.
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
                linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_dialog_divider));
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // A group with no options still adds an empty, padded column.
                final int size = optionGroup.getOptions().size();
                for(int i = 0; i < size; i++){
                    final OptionItem option = optionGroup.getOptions().get(i);
                    TextView textView = new TextView(context);
                    textView.setText(option.getOption());
                    textView.setTextSize(mParams.optionTextSize);
                    // Both branches below set the text color again: text_h1 when night fitting is
                    // on, black otherwise.
                    textView.setTextColor(mParams.optionTextColor);
                    textView.setGravity(mParams.justContent);
                    textView.setPadding(mParams.itemPaddingLR, mParams.itemPaddingTB, mParams.itemPaddingLR, mParams.itemPaddingTB);
                    if(mParams.itemBlob){
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    // The root background and the cancel color are set inside the item loop, so
                    // they change only when at least one option exists.
                    if(mParams.fitNight){
                        bottomDialog.getRootLayout().setBackgroundResource(R.drawable.bg_white1_stroke_r12);
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        textView.setTextColor(ColorHelper.getColor(R.color.text_h1));
                        ((TextView)bottomDialog.getRootLayout().findViewById(R.id.tvCancel)).setTextColor(ColorHelper.getColor(R.color.text_h1));
                    }else{
                        textView.setBackgroundResource(R.drawable.white_selector);
                        ((TextView)bottomDialog.getRootLayout().findViewById(R.id.tvCancel)).setTextColor(ColorHelper.getColor(R.color.black));
                        textView.setTextColor(ColorHelper.getColor(R.color.black));
                    }

                    // The option's drawable, if any, is placed to the right of the text.
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, option.getDrawable(), null);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mParams.itemHeight));
                    if(!CoreConstants.INSTANCE.getUseBABIModel()) {
                        textView.setTypeface(Constants.globalFontManager.getTypeface());
                    }
                    // i is copied into a final local so each listener keeps its own index; for
                    // example, the third item of any group reports position 2.
                    final int position = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // -------------- 回调 --------------
                            bottomDialog.dismiss();
                            // The sheet is already dismissed here; a group without a listener just
                            // closes the sheet.
                            if(optionGroup.onOptionSelectedListener != null) {
                                optionGroup.onOptionSelectedListener.onOptionSelected(option.getOption(), position);
                            }
                        }
                    });
                    linearLayout.addView(textView);
                }

                // Only top and bottom padding come from mParams; left and right keep the column's
                // current padding.
                linearLayout.setPadding(linearLayout.getPaddingLeft(), mParams.paddingTop, linearLayout.getPaddingRight(), mParams.paddingBottom);
                bottomDialog.getOptionLayout().addView(linearLayout);
                // This divider appears only between groups, not before the first or after the
                // last.
                bottomDialog.getOptionLayout().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                bottomDialog.getOptionLayout().setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.bottom_dialog_group_divider));
            }
            // Cancel visibility is applied once, after all groups, and defaults to visible.
            bottomDialog.findViewById(R.id.tvCancel).setVisibility(mParams.showCancle ? View.VISIBLE : View.GONE);

            return bottomDialog;
        }


    }

    /**
     * Private, but reachable from the nested Builder.
     */
    private LinearLayout getOptionLayout(){
        return optionLayout;
    }

    private LinearLayout getRootLayout(){
        return rootLayout;
    }
}
