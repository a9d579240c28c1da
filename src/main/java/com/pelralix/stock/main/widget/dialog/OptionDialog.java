/*
 * Single-choice list popup. It builds one radio button per option string inside rgOptions, tracks
 * the checked position in selectedIndex, and reports that position to OnChooseListener when the
 * positive button is pressed. The title and options are fixed at construction and read in
 * initContentView, which checks the first option so selectedIndex starts at 0. With an empty list
 * no buttons are added, and 0 is still reported.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;

import java.util.List;

/**
 * 选项弹窗
 */

public class OptionDialog extends BaseAlertDialog {

    private final String title;
    private final List<String> options;
    private int selectedIndex;
    private OnChooseListener chooseListener;

    @Override
    int getLayoutId() {
        return R.layout.dialog_option;
    }

    @Override
    void initContentView(View contentView) {
        ((TextView)contentView.findViewById(R.id.tvTitle)).setText(title);
        RadioGroup rgOptions = (RadioGroup) contentView.findViewById(R.id.rgOptions);
        rgOptions.setShowDividers(RadioGroup.SHOW_DIVIDER_MIDDLE);
        rgOptions.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bottom_dialog_divider));
        // Buttons are added in list order, so a button's position in the group equals its option
        // index.
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            RadioButton radioButton = new RadioButton(getContext());
            // Each row fills the width and is 44dp tall.
            RadioGroup.LayoutParams llp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.dp2px(44));
            radioButton.setLayoutParams(llp);
            radioButton.setText(option);
            radioButton.setTextSize(16);
            radioButton.setTextColor(ColorHelper.getColor(R.color.gray_text_selector));
            // The default radio circle is removed. The selector drawable on the right side shows
            // the checked state instead.
            radioButton.setButtonDrawable(null);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.getDrawable(R.drawable.option_dialog_radio_selector), null);
            radioButton.setPadding(UIHelper.dp2px(15), 0, UIHelper.dp2px(15), 0);
            rgOptions.addView(radioButton);
            // Copy of the loop index for the listener, so each button writes its own position.
            int finalI = i;
            radioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only checking updates the index. Unchecking is ignored, so the last checked
                    // option wins.
                    if (b) {
                        selectedIndex = finalI;
                    }
                }
            });
            // The first button gets an id so RadioGroup.check can select it. Its listener is
            // already attached, so this check sets selectedIndex to 0.
            if (i == 0) {
                radioButton.setId(View.generateViewId());
                rgOptions.check(radioButton.getId());
            }
        }
        setPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener, pressing the positive button reports nothing.
                if (chooseListener != null) {
                    chooseListener.onChoose(selectedIndex);
                }
            }
        });
    }

    public void setOnChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public OptionDialog(Context context, String title, List<String> options) {
        super(context);
        this.title = title;
        this.options = options;
    }

    public interface OnChooseListener {
        void onChoose(int index);
    }
}
