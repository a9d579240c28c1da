/*
 * Agreement prompt built on BaseAlertDialog that hides the base button row and uses its own
 * confirm and decline views from the layout CloudUIHelp supplies. Text passed to the constructor
 * and to setBtName is applied in initContentView, which BaseAlertDialog runs from onCreate, so
 * both must be set before the dialog is first shown. Either button dismisses the dialog and then
 * passes its own view to the single listener from setOnClickListener. Callers tell the two choices
 * apart by the view they receive.
 */
package com.pelralix.stock.main.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.CloudUIHelp;
import com.pelralix.stock.common.helper.UserHelper;

/**
 * description ：同意条款dialog
 */
public class AgreementDialog extends BaseAlertDialog {
    private Context context;
    private View.OnClickListener clickListener;
    private SpannableString spannableContent;
    private String content;
    private String title;
    private TextView positiveView;
    private TextView titleView;
    private TextView contentView;
    private TextView negativeView;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The theme follows UserHelper.isInternalApp(). The one-argument constructor leaves the title
     * and both content values null.
     */
    public AgreementDialog(Context context, SpannableString spannableContent, String content, String title) {
        super(context, UserHelper.isInternalApp() ? R.style.custom_base_dialog : R.style.custom_base_dialog_white);
        this.context = context;
        this.spannableContent = spannableContent;
        this.content = content;
        this.title = title;
    }

    private String positiveText;
    private String negativeText;

    /**
     * An empty or null name keeps the layout's default text for that button.
     */
    public AgreementDialog setBtName(String positiveText, String negativeText) {
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        return this;
    }

    @Override
    int getLayoutId() {
        return CloudUIHelp.INSTANCE.getAgreeDialogLayout();
    }

    @Override
    protected void initContentView(View contentView) {
        hideBottomBtns();
        positiveView = contentView.findViewById(R.id.tv_dialog_ok);
        titleView = contentView.findViewById(R.id.tv_sprint_title);
        this.contentView = contentView.findViewById(R.id.tv_sprint_content);
        negativeView = contentView.findViewById(R.id.tv_dialog_no);
        //使文本html链接生效，否则不可点击
        this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!TextUtils.isEmpty(positiveText)) {
            positiveView.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeView.setText(negativeText);
        }
        // Outside taps are ignored, but back still cancels; a back cancel goes through neither
        // button handler, so clickListener is not called.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(positiveView);
                }

            }
        });
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(negativeView);
                }
            }
        });
        // A non-empty plain string takes precedence; the spannable is shown only when content is
        // null or empty, and its links respond because of the movement method set above.
        if (TextUtils.isEmpty(content)) {
            this.contentView.setText(spannableContent);
        } else {
            this.contentView.setText(content);
        }
        titleView.setText(title);
    }

    /**
     * Returns this so it can be chained with setBtName before showing.
     */
    public AgreementDialog setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
