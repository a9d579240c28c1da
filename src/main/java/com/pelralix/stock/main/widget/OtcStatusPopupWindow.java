/*
 * Pop-up offering three market sessions, pre-market, in-market and after-market, mapped to status
 * codes 1, 2 and 3. createContentView inflates the layout and keeps the three rows and their
 * indicators. It wires each row to report its code to the select listener, dismiss the window and
 * then notify the dismiss listener. setStatus marks the matching indicator selected. The nested
 * Builder is how code outside the package creates an instance, since the constructor is
 * package-private.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelralix.stock.R;

public class OtcStatusPopupWindow extends EasyPopupWindow {

    /**
     * Notified after a row tap has dismissed the window; may stay null.
     */
    private OnDismissListener dismissListener;

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    private OnSelectListener selectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    private LinearLayout preMarketLayout;
    private LinearLayout inMarketLayout;
    private LinearLayout afterMarketLayout;

    private TextView preMarketIndicator;
    private TextView inMarketIndicator;
    private TextView afterMarketIndicator;

    /**
     * The view fields are set only here, so setStatus needs this content view to have been built
     * first.
     */
    @Override
    View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_otc_status, null);
        preMarketLayout = view.findViewById(R.id.llPreMarket);
        inMarketLayout = view.findViewById(R.id.llInMarket);
        afterMarketLayout = view.findViewById(R.id.llAfterMarket);
        preMarketIndicator = view.findViewById(R.id.ivPreMarket);
        inMarketIndicator = view.findViewById(R.id.ivInMarket);
        afterMarketIndicator = view.findViewById(R.id.ivAfterMarket);
        // All three rows follow one order: report the code, dismiss, then notify. A tap with no
        // listeners set still dismisses the window.
        preMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelected(1);
                }
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        inMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelected(2);
                }
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        afterMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelected(3);
                }
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        return view;
    }

    /**
     * Example: status 2 selects only the in-market indicator. Any value other than 1, 2 or 3
     * leaves all three as they were.
     */
    public void setStatus(int status) {
        if (status == 1) {
            preMarketIndicator.setSelected(true);
            inMarketIndicator.setSelected(false);
            afterMarketIndicator.setSelected(false);
        } else if (status == 2) {
            preMarketIndicator.setSelected(false);
            inMarketIndicator.setSelected(true);
            afterMarketIndicator.setSelected(false);
        } else if (status == 3) {
            preMarketIndicator.setSelected(false);
            inMarketIndicator.setSelected(false);
            afterMarketIndicator.setSelected(true);
        }
    }

    /**
     * Package-private. The second argument is passed straight to EasyPopupWindow.
     */
    OtcStatusPopupWindow(Activity context) {
        super(context, true);
    }

    public interface OnSelectListener {
        void onSelected(int status);
    }



    public interface OnDismissListener {
        void onDismiss();
    }

    public static class Builder {
        private Activity activity;
        private String promptText;
        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each call creates a fresh window for the stored activity.
         */
        public OtcStatusPopupWindow build() {
            return new OtcStatusPopupWindow(activity);
        }

        public Builder setPrompt(String promptText) {
            this.promptText = promptText;
            return this;
        }
    }
}
