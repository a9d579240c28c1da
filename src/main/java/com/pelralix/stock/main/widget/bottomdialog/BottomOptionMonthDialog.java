/*
 * Offers a bottom sheet of period choices (all, two weeks, and one to twelve months) and records
 * the tapped one in iChooseMonth before closing. Labels are built at setup from two format strings
 * that take a number. Each row's listener writes a fixed value and then dismisses, so callers read
 * iChooseMonth once the sheet is gone. Cancelling by back press or outside touch leaves the
 * previous value untouched.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;

public class BottomOptionMonthDialog extends BottomSheetDialog {

    /**
     * Each row view is bound in initViews to its layout ID and given a click listener there.
     */
    private TextView allText;
    private TextView twoWeekText;
    private TextView oneText;
    private TextView twoText;
    private TextView threeText;
    private TextView fourText;
    private TextView fiveText;
    private TextView sixText;
    private TextView sevenText;
    private TextView eightText;
    private TextView nineText;
    private TextView tenText;
    private TextView elevenText;
    private TextView twelveText;
    /**
     * Chosen period in months: 0 for all, 0.5 for two weeks, and 1 to 12 for that many months. It
     * is a double so the half-month value fits. It starts at 0 and is kept across repeated shows
     * of the same instance.
     */
    public double iChooseMonth = 0;
    public BottomOptionMonthDialog(Context context){
        super(context, R.style.bottom_dialog_style);
        // The layout is inflated before initViews so that its findViewById calls can resolve the
        // rows.
        setContentView(R.layout.bottom_option_month_dialog);
        initViews();
    }

    private void initViews() {
        // The all row keeps its text from the layout; it gets no setText below.
        allText = findViewById(R.id.tvAll);
        twoWeekText = findViewById(R.id.tvTwoWeek);
        oneText = findViewById(R.id.tvOne);
        twoText = findViewById(R.id.tvTwo);
        threeText = findViewById(R.id.tvThree);
        fourText = findViewById(R.id.tvFour);
        fiveText = findViewById(R.id.tvFive);
        sixText = findViewById(R.id.tvSix);
        sevenText = findViewById(R.id.tvSeven);
        eightText = findViewById(R.id.tvEight);
        nineText = findViewById(R.id.tvNine);
        tenText = findViewById(R.id.tvTen);
        elevenText = findViewById(R.id.tvEleven);
        twelveText = findViewById(R.id.tvTwelve);

        // The two-week row uses the week format with 2. Each month row uses the month format with
        // its own count, so a row's label and the value it writes match; for example, tvFive shows
        // the month text for 5 and writes 5.
        twoWeekText.setText(ResourceHelper.getString(R.string.g_week, 2));
        oneText.setText(ResourceHelper.getString(R.string.g_yue, 1));
        twoText.setText(ResourceHelper.getString(R.string.g_yue, 2));
        threeText.setText(ResourceHelper.getString(R.string.g_yue, 3));
        fourText.setText(ResourceHelper.getString(R.string.g_yue, 4));
        fiveText.setText(ResourceHelper.getString(R.string.g_yue, 5));
        sixText.setText(ResourceHelper.getString(R.string.g_yue, 6));
        sevenText.setText(ResourceHelper.getString(R.string.g_yue, 7));
        eightText.setText(ResourceHelper.getString(R.string.g_yue, 8));
        nineText.setText(ResourceHelper.getString(R.string.g_yue, 9));
        tenText.setText(ResourceHelper.getString(R.string.g_yue, 10));
        elevenText.setText(ResourceHelper.getString(R.string.g_yue, 11));
        twelveText.setText(ResourceHelper.getString(R.string.g_yue, 12));

        allText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All maps to 0, the same as the initial value, so tapping it and never choosing
                // read alike.
                iChooseMonth = 0;
                dismiss();
            }
        });
        twoWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Half a month stands for the two-week row.
                iChooseMonth = 0.5;
                dismiss();
            }
        });
        // From here on, each month row writes its own count, from 1 through 12, and then closes
        // the sheet.
        oneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 1;
                dismiss();
            }
        });
        twoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 2;
                dismiss();
            }
        });
        threeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 3;
                dismiss();
            }
        });
        fourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 4;
                dismiss();
            }
        });
        fiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 5;
                dismiss();
            }
        });
        sixText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 6;
                dismiss();
            }
        });
        sevenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 7;
                dismiss();
            }
        });
        eightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 8;
                dismiss();
            }
        });
        nineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 9;
                dismiss();
            }
        });
        tenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 10;
                dismiss();
            }
        });
        elevenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 11;
                dismiss();
            }
        });
        twelveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iChooseMonth = 12;
                dismiss();
            }
        });
        // Tapping outside or pressing back closes the sheet without changing iChooseMonth.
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
}
