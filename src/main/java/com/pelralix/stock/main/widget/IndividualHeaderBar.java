/*
 * The header bar for a single stock's page. It shows the stock name, code, a flag label, a
 * real-time notice and price fields, all bound through ButterKnife. A ViewSwitcher toggles between
 * child 0, via hidePrice, and child 1, via showPrice, sliding the incoming child from the top or
 * the bottom. initTitle fills in the name and code and sets the real-time notice from the market
 * parsed from the code. updateTitleData writes the price, the change and the percent, all in one
 * color chosen from the sign of percent.
 */
package com.pelralix.stock.main.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.NumberHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.quotation.activity.SearchActivity;

public class IndividualHeaderBar extends RelativeLayout {
    @BindView(R.id.tvStockName)
    TextView tvStockName;
    @BindView(R.id.tvStockCode)
    TextView tvStockCode;
    @BindView(R.id.tvStockFlag)
    TextView tvStockFlag;
    @BindView(R.id.tvHkRealTime)
    TextView tvHkRealTime;

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;

    private Context mContext;

    public IndividualHeaderBar(Context context) {
        this(context, null);
    }

    public IndividualHeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerBarLayout = inflater.inflate(R.layout.individual_header_bar, this, true);
        // Binding happens after inflation, so the annotated fields are non-null only from this
        // point on.
        ButterKnife.bind(this, headerBarLayout);
    }

    public void hidePrice() {
        // Animates only when the displayed child actually changes. The in-animation is set on each
        // call because both directions share one switcher.
        if (viewSwitcher.getDisplayedChild() != 0) {
            Animation in = AnimationUtils.loadAnimation(getContext() , R.anim.slide_in_top);
            viewSwitcher.setInAnimation(in);
            viewSwitcher.setDisplayedChild(0);
        }
    }

    public void hideViewSwitch() {
        viewSwitcher.setVisibility(GONE);
        // Casts to RelativeLayout.LayoutParams, so tvStockName's parent must be a RelativeLayout.
        // The name then fills the height the switcher gave up.
        LayoutParams layoutParams = (LayoutParams) tvStockName.getLayoutParams();
        layoutParams.height = LayoutParams.MATCH_PARENT;
        tvStockName.setLayoutParams(layoutParams);
    }

    public void initTitle(String sn, String sc) {
        tvStockName.setText(sn);
        tvStockCode.setText(sc);
        MarketType marketType = MarketType.getMarketType(sc);
        showRealTimeStatus(marketType);
    }

    @OnClick({R.id.ivBack, R.id.ivSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back finishes the host only when the context is an Activity; search always
                // starts SearchActivity with the context.
                if (mContext != null && mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    activity.finish();
                }
                break;
            case R.id.ivSearch:
                SearchActivity.startActivity(mContext);
                break;
        }
    }

    public void showPrice() {
        if (viewSwitcher.getDisplayedChild() != 1) {
            Animation in = AnimationUtils.loadAnimation(getContext() , R.anim.slide_in_bottom);
            viewSwitcher.setInAnimation(in);
            viewSwitcher.setDisplayedChild(1);
        }
    }

    public void showRealTimeStatus(MarketType marketType) {
        // The notice is shown only for the HK market when UserHelper.isHkRealTime is false;
        // otherwise it is hidden.
        if (marketType == MarketType.HK && !UserHelper.isHkRealTime()) {
            tvHkRealTime.setVisibility(VISIBLE);
            tvHkRealTime.setText("");
        } else {
            tvHkRealTime.setVisibility(GONE);
            tvHkRealTime.setText("");
        }
    }

    public void updateFlag(String flagStr, boolean isHalt) {
        // The text is always updated, but the label is shown only while isHalt is true.
        tvStockFlag.setText(flagStr);
        if (isHalt) {
            tvStockFlag.setVisibility(View.VISIBLE);
        } else {
            tvStockFlag.setVisibility(View.GONE);
        }
    }

    public void updateTitleData(String flag) {
        if (!TextUtils.isEmpty(flag)) {

        }
    }

    public void updateTitleData(String flag, String price, String change, double percent) {
        if (!TextUtils.isEmpty(flag)) {
        }
        tvPrice.setText(price);
        // The change and the formatted percent both pass through NumberHelper.addPlusSign before
        // display.
        tvChange.setText(NumberHelper.addPlusSign(change));
        String p = NumberFormatUtils.formatPercent(percent);
        tvChangePercent.setText(NumberHelper.addPlusSign(p));

        // One color from ColorHelper.getColorByCompare(percent) is applied to all three price
        // fields, so they always agree.
        int color = ColorHelper.getColorByCompare(percent);

        tvPrice.setTextColor(color);
        tvChange.setTextColor(color);
        tvChangePercent.setTextColor(color);
    }
}
