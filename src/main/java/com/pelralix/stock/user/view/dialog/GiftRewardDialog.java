/*
 * Shows a reward dialog whose title, button text and confirm action depend on the reward type.
 * onCreate inflates the layout and binds the view fields, and initData dereferences those fields,
 * so it must run after the dialog is created. Type 2 shows a highlighted count and routes to the
 * lottery; every other type routes to gift choice, and both paths dismiss before navigating. The
 * close icon goes through the shared onClick, while each initData call attaches a fresh listener
 * to the confirm button.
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
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.main.bean.RewardBean;
import com.pelralix.stock.main.router.MainRouter;

public class GiftRewardDialog extends BaseRewardDialog {

    private TextView conditionView, messageView, titleView, confirmView;

    private void initViews() {
        conditionView = findViewById(R.id.tvCondition);
        messageView = findViewById(R.id.tvMessage);
        titleView = findViewById(R.id.tvTitle);
        confirmView = findViewById(R.id.tvConfirm);
        ImageView closeView = findViewById(R.id.ivClose);
        // Close is the only view wired to this dialog's onClick; the confirm listener is set later
        // in initData.
        closeView.setOnClickListener(this);
    }

    @Override
    public void initData(final RewardBean rewardBean) {
        if (rewardBean != null) {
            conditionView.setText(rewardBean.getTriggerCondition());
            if (rewardBean.getType() == 2) {//抽奖奖励
                // The cast truncates the amount to a whole count, e.g. 3.0 becomes 3, and that
                // count fills the prompt.
                int time = (int) rewardBean.getAmount();
                final String title = ResourceHelper.getString(R.string.lottery_prompt, time);
                SpannableString stringBuilder = new SpannableString(title);
                // Colors the characters from index 4 for as many characters as the count has
                // digits, e.g. a time of 12 colors indices 4 up to 6 exclusive. The highlight
                // lands on the number only if the formatted lottery_prompt places it at index 4.
                stringBuilder.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.orange_light)), 4, String.valueOf(time).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(stringBuilder);
                messageView.setText(R.string.gift_dialog_message);
                confirmView.setText(R.string.go_to_draw);
                // The anonymous listener captures the final rewardBean, so a click routes with
                // this reward's id; dismiss runs before navigation.
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        MainRouter.gotoLottery(getContext(), rewardBean.getRewardId());
                    }
                });
            } else {
                // Every type other than 2, including unknown values, takes the gift-choice path.
                titleView.setText(R.string.gift_choose_prompt);
                messageView.setText(R.string.gift_dialog_message);
                confirmView.setText(R.string.go_to_choose);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        MainRouter.gotoChooseGift(getContext(), rewardBean.getRewardId());
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon reaches this handler; any other id does nothing.
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById searches the content view.
        setContentView(R.layout.dialog_gift_reward);
        initViews();
    }


    public GiftRewardDialog(Context context) {
        super(context);
    }
}
