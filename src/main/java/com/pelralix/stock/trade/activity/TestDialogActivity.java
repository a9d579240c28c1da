/*
 * Screen of six buttons, each opening one reward or alert dialog filled with fixed sample data.
 * ButterKnife binds the clicks to onViewClicked, which builds a RewardBean for the pressed button,
 * shows the matching dialog and then hands it the bean. The icon button skips the bean and
 * configures an IconAlertDialog directly. start() opens the screen from any Context.
 */
package com.pelralix.stock.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.main.bean.RewardBean;
import com.pelralix.stock.main.widget.dialog.IconAlertDialog;
import com.pelralix.stock.user.view.dialog.GiftRewardDialog;
import com.pelralix.stock.user.view.dialog.InKindRewardDialog;
import com.pelralix.stock.user.view.dialog.RedPacketDialog;
import com.pelralix.stock.user.view.dialog.TicketDialog;

public class TestDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all six buttons and the view id picks the case, so a button added to the
     * annotation needs a matching case or it reaches the empty default.
     */
    @OnClick({R.id.btnTicket, R.id.btnRedPacket, R.id.btnChoose, R.id.btnLottery, R.id.btnInKind, R.id.btnIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTicket:
                RewardBean rewardBean = new RewardBean();
                rewardBean.setType(4);
                rewardBean.setAmount(8888d);
                rewardBean.setCurrencyType(CurrencyEnum.USD.getCurrency());
                rewardBean.setTitle("美股免佣券5张共8888美元");
                rewardBean.setTriggerCondition("您已成功入金");
                // Expiry is the moment of the click, in epoch milliseconds.
                rewardBean.setExpireTime(System.currentTimeMillis());

                // Android runs a Dialog's onCreate on its first show(), so showing before initData
                // means views built there exist when the bean is applied; every dialog below keeps
                // this show-then-fill order.
                TicketDialog ticketDialog = new TicketDialog(this);
                ticketDialog.show();
                ticketDialog.initData(rewardBean);
                break;
            case R.id.btnRedPacket:
                // Red packet sample: type 1 with an amount of 100 and a trigger text; title,
                // currency and expiry are left unset.
                RewardBean redPacketBean = new RewardBean();
                redPacketBean.setType(1);
                redPacketBean.setAmount(100d);
                redPacketBean.setTriggerCondition("您已成功注册");

                RedPacketDialog redPacketDialog = new RedPacketDialog(this);
                redPacketDialog.show();
                redPacketDialog.initData(redPacketBean);
                break;
            case R.id.btnChoose:
                RewardBean chooseBean = new RewardBean();
                chooseBean.setType(3);
                chooseBean.setTriggerCondition("您已成功注册");

                // btnChoose and btnLottery share GiftRewardDialog and differ only in the bean:
                // type 3 with a trigger text here, type 2 with a trigger text and an amount of 5
                // below.
                GiftRewardDialog giftRewardDialog = new GiftRewardDialog(this);
                giftRewardDialog.show();
                giftRewardDialog.initData(chooseBean);
                break;
            case R.id.btnLottery:
                RewardBean lotteryBean = new RewardBean();
                lotteryBean.setType(2);
                lotteryBean.setTriggerCondition("您已累计交易2000港币");
                lotteryBean.setAmount(5d);

                GiftRewardDialog lotteryDialog = new GiftRewardDialog(this);
                lotteryDialog.show();
                lotteryDialog.initData(lotteryBean);
                break;
            case R.id.btnInKind:
                RewardBean inKindBean = new RewardBean();
                inKindBean.setType(5);
                inKindBean.setTitle("保时捷一辆");
                // The in-kind sample carries a title and an image URL but no amount.
                inKindBean.setUrl("http://vimg3.ws.126.net/image/snapshot/2017/1/2/5/VC932A525.jpg");

                InKindRewardDialog inKindRewardDialog = new InKindRewardDialog(this);
                inKindRewardDialog.show();
                inKindRewardDialog.initData(inKindBean);
                break;
            case R.id.btnIcon:
                // Icon, message and the hidden negative button are set on the dialog itself after
                // show().
                IconAlertDialog iconAlertDialog = new IconAlertDialog(this);
                iconAlertDialog.show();
                iconAlertDialog.setIconResource(R.drawable.icon_error);
                iconAlertDialog.setMessage("价格不合规, 该股价变化的最小单位为0.05元");
                iconAlertDialog.hideNegativeButton();
            default:
                ;
        }
    }


    /**
     * Plain explicit intent with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestDialogActivity.class);
        context.startActivity(intent);
    }

}
