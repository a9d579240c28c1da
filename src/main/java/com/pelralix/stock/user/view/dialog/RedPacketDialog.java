/*
 * Shows a cash red-packet reward: the amount, its trigger condition and a message built from that
 * amount. The views are bound in onCreate, so initData must run afterwards or the view fields are
 * still null. Confirm dismisses and opens the bonus center; cancel and close only dismiss.
 */
package com.pelralix.stock.user.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.RewardBean;
import com.pelralix.stock.main.router.MainRouter;

public class RedPacketDialog extends BaseRewardDialog {

    private TextView conditionView, messageView, amountView;


    private void initViews() {
        conditionView = findViewById(R.id.tvCondition);
        messageView = findViewById(R.id.tvMessage);
        amountView = findViewById(R.id.tvAmount);
        TextView confirmView = findViewById(R.id.tvConfirm);
        ImageView closeView = findViewById(R.id.ivClose);
        TextView cancelView = findViewById(R.id.tvCancel);

        // All three buttons route to this dialog's onClick, which dispatches by view id.
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

    }

    @Override
    public void initData(RewardBean bean) {
        if (bean != null) {
            // The cast truncates any fraction, e.g. 8.9 shows as 8. The same int feeds both the
            // amount view and the formatted message, so the two always agree.
            int amount = (int) bean.getAmount();
            amountView.setText(String.valueOf(amount));
            conditionView.setText(bean.getTriggerCondition());
            messageView.setText(ResourceHelper.getString(R.string.red_packet_message, amount));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and close fall through to the same dismiss, with no navigation.
            case R.id.tvCancel:
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvConfirm:
                dismiss();
                MainRouter.gotoBonusCenter(getContext());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById searches the content view.
        setContentView(R.layout.dialog_red_packet);
        initViews();
    }

    public RedPacketDialog(Context context) {
        super(context);
    }
}
