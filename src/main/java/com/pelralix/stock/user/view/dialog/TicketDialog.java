/*
 * Shows a ticket reward: its amount, currency name, title and trigger condition, a message chosen
 * by currency and an expiry date highlighted in color. onCreate inflates the layout and binds the
 * views, including coloring the dashed divider, so initData must run afterwards. Confirm and close
 * both only dismiss; the use-rules link dismisses and then opens the rules page.
 */
package com.pelralix.stock.user.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.main.bean.RewardBean;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.user.widget.VerticalDashLine;

public class TicketDialog extends BaseRewardDialog {

    private TextView titleView, conditionView, currencyView, messageView, expireTimeView, amountView;

    private void initViews() {
        titleView = findViewById(R.id.tvTitle);
        conditionView = findViewById(R.id.tvCondition);
        currencyView = findViewById(R.id.tvCurrency);
        messageView = findViewById(R.id.tvMessage);
        expireTimeView = findViewById(R.id.tvExpireTime);
        amountView = findViewById(R.id.tvAmount);
        TextView confirmView = findViewById(R.id.tvConfirm);
        ImageView closeView = findViewById(R.id.ivClose);
        TextView useRulesView = findViewById(R.id.tvUseRules);

        VerticalDashLine verticalDashLine = findViewById(R.id.verticalDashLine);
        verticalDashLine.setDashColor(ColorHelper.getColor(R.color.divider_line_light));

        // The confirm, close and use-rules views share this dialog's onClick, which dispatches by
        // view id.
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        useRulesView.setOnClickListener(this);
    }

    @Override
    public void initData(RewardBean bean) {
        if (bean != null) {
            // The cast truncates the amount to a whole number, e.g. 20.5 shows as 20.
            int amount = (int) bean.getAmount();
            amountView.setText(String.valueOf(amount));
            // The currency label comes from CurrencyEnum, looked up by the bean's currency type.
            currencyView.setText(CurrencyEnum.getCurrencyName(bean.getCurrencyType()));
            titleView.setText(bean.getTitle());
            conditionView.setText(bean.getTriggerCondition());

            String message = ResourceHelper.getString(R.string.here_are_rewards);
            // Only HKD gets the HK message; every other currency type, not just USD, gets the US
            // message.
            if (bean.getCurrencyType() == CurrencyEnum.HKD.getCurrency()) {
                message += ResourceHelper.getString(R.string.hk_free_ticket);
            } else {
                message += ResourceHelper.getString(R.string.us_free_ticket);
            }
            messageView.setText(message);

            // With the yyyy-MM-dd pattern and a four-digit year, the date is ten characters long.
            String date = DateUtils.timeMillis2Str(bean.getExpireTime(), "yyyy-MM-dd");
            String title = ResourceHelper.getString(R.string.ticket_expire_prompt, date);
            SpannableString stringBuilder = new SpannableString(title);
            // Colors from index 2 for the date's length, e.g. a ten-character date colors indices
            // 2 up to 12 exclusive. The highlight lines up only if the formatted
            // ticket_expire_prompt puts the date at index 2.
            stringBuilder.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.orange_light)), 2, date.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            expireTimeView.setText(stringBuilder);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In this dialog confirm behaves like close, whereas in the red-packet and in-kind
            // dialogs confirm navigates.
            case R.id.tvConfirm:
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvUseRules:
                dismiss();
                MainRouter.gotoTicketUseRules(getContext());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or findViewById finds no views.
        setContentView(R.layout.dialog_ticket);
        initViews();
    }

    public TicketDialog(Context context) {
        super(context);
    }
}
