/*
 * Lets the user move money between US and Hong Kong dollar balances. The amount typed in etUsd
 * goes to ExchangePresenter, which calls back through the IExchangeView methods here to fill in
 * balances, the expected counter amount, the fee and the rate. The activity and presenter share
 * state directly: the tab handler and usd2Hkd/hkd2Usd write the presenter's fromCurrency and
 * toCurrency, and the display methods read its hkCurrencyBean and usCurrencyBean. onCreate creates
 * the presenter before any listener can fire, then fetches the account data; the retry button and
 * the refresh icons fetch it again. An exchange is sent only after presenter validation, a
 * confirmation dialog and a trade login check.
 */
package com.pelralix.stock.trade.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.CurrencyEnum;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.NumberFormatUtils;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.InputUtils;
import com.pelralix.stock.common.utils.MathUtils;
import com.pelralix.stock.main.listener.OnLoginStatusListener;
import com.pelralix.stock.main.listener.TextWatcherAdapter;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.TabEntity;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.presenter.ExchangePresenter;
import com.pelralix.stock.user.view.IExchangeView;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ExchangeActivity extends BaseActivity implements IExchangeView {

    /**
     * Passes no extras; all data shown here is fetched after creation.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.tvUsdTitle)
    TextView tvUsdTitle;
    @BindView(R.id.etUsd)
    EditText etUsd;
    @BindView(R.id.tvAvailableBalanceHk)
    TextView tvAvailableBalanceHk;
    @BindView(R.id.tvAvailableUsd)
    TextView tvAvailableUsd;
    @BindView(R.id.tvUsdBalance)
    TextView tvUsdBalance;
    @BindView(R.id.tvUsdBalanceAfter)
    TextView tvUsdBalanceAfter;
    @BindView(R.id.ivUsdQuestion)
    ImageView ivUsdQuestion;
    @BindView(R.id.usdLayout)
    ConstraintLayout usdLayout;
    @BindView(R.id.tvHkdTitle)
    TextView tvHkdTitle;
    @BindView(R.id.tvHkd)
    TextView tvHkd;
    @BindView(R.id.tvHkdBalance)
    TextView tvHkdBalance;
    @BindView(R.id.tvHkdBalanceAfter)
    TextView tvHkdBalanceAfter;
    @BindView(R.id.ivHkdQuestion)
    ImageView ivHkdQuestion;
    @BindView(R.id.hkdLayout)
    ConstraintLayout hkdLayout;
    @BindView(R.id.tvExchange)
    TextView tvExchange;
    @BindView(R.id.tvServerCharge)
    TextView tvServerCharge;
    @BindView(R.id.tvExchangeRate)
    TextView tvExchangeRate;
    @BindView(R.id.ivRefreshRate)
    ImageView ivRefreshRate;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    /**
     * Created in onCreate and used by the inner listeners; its public fields fromCurrency,
     * toCurrency and the two CurrencyBean values are read and written directly from this class.
     */
    ExchangePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        // Must exist before the watcher is attached, because the watcher dereferences it on every
        // focused edit.
        mPresenter = new ExchangePresenter(this);

        etUsd.addTextChangedListener(new FromTextWatcher());

        // 修改 textview 的提示字体
        String hint = ResourceHelper.getString(R.string.exchange_hint);
        SpannableString spannableString = new SpannableString(hint);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        // Puts a StyleSpan of Typeface.NORMAL over the whole hint; SPAN_EXCLUSIVE_INCLUSIVE also
        // stretches the span over text inserted at its end.
        spannableString.setSpan(styleSpan, 0, hint.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        etUsd.setHint(spannableString);

        // tab layout 设置
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        // Tab 0 is USD to HKD and tab 1 is HKD to USD, and the onTabSelect branches depend on this
        // order.
        customTabEntities.add(new TabEntity(ResourceHelper.getString(R.string.usd_2_hkd)));
        customTabEntities.add(new TabEntity(ResourceHelper.getString(R.string.hkd_2_usd)));

        // These starting visibilities match tab 0: the USD available balance is shown and the HK
        // one is hidden.
        tvAvailableUsd.setVisibility(View.VISIBLE);
        tvAvailableBalanceHk.setVisibility(View.GONE);
        tabLayout.setTabData(customTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each branch acts only when the presenter holds the opposite direction, so
                // picking the tab that already matches changes nothing. After a switch, the
                // current input is recomputed as it stands: 100 typed stays 100 while the
                // direction flips.
                if (position == 0) {
                    if (mPresenter.fromCurrency == CurrencyEnum.HKD) {
                        usd2Hkd();
                        String value = etUsd.getText().toString();
                        tvAvailableUsd.setVisibility(View.VISIBLE);
                        tvAvailableBalanceHk.setVisibility(View.GONE);
                        mPresenter.computeBalance(value);
                    }
                } else {
                    if (mPresenter.fromCurrency == CurrencyEnum.USD) {
                        hkd2Usd();
                        String value = etUsd.getText().toString();
                        tvAvailableUsd.setVisibility(View.GONE);
                        tvAvailableBalanceHk.setVisibility(View.VISIBLE);
                        mPresenter.computeBalance(value);
                    }
                }

                // 汇率显示
                mPresenter.mView.showExchangeInfo(mPresenter.hkCurrencyBean, mPresenter.usCurrencyBean);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });

        // 获取当前的账户信息
        mPresenter.fetchAssetDetail();
    }

    /**
     * Sets the direction to USD out and HKD in. Only the presenter fields and the two titles
     * change; etUsd stays the input field in both directions.
     */
    private void usd2Hkd() {
        mPresenter.fromCurrency = CurrencyEnum.USD;
        mPresenter.toCurrency = CurrencyEnum.HKD;
        tvUsdTitle.setText(R.string.exchange_out_usd);
        tvHkdTitle.setText(R.string.expected_exchange_in_hkd);
    }

    /**
     * Sets the reverse direction, HKD out and USD in. etUsd still holds the USD side, now titled
     * exchange_in_usd.
     */
    private void hkd2Usd() {
        mPresenter.fromCurrency = CurrencyEnum.HKD;
        mPresenter.toCurrency = CurrencyEnum.USD;
        tvUsdTitle.setText(R.string.exchange_in_usd);
        tvHkdTitle.setText(R.string.expected_exchange_out_hkd);
    }

    /**
     * 设置汇率
     */
    private void setExchangeRate(double exchangeRate, MarketType marketType) {
        if (marketType == MarketType.US) {
            String exchangeRateStr = NumberFormatUtils.formatPointNum(exchangeRate, 4);
            tvExchangeRate.setText(ResourceHelper.getString(R.string.exchange_rate_prompt, exchangeRateStr));
        } else if (marketType == MarketType.HK) {
            String exchangeRateStr = NumberFormatUtils.formatPointNum(exchangeRate, 4);
            tvExchangeRate.setText(ResourceHelper.getString(R.string.exchange_rate_hk2us_prompt, exchangeRateStr));
        }
    }

    @Override
    public void fetchExchangeInfoError() {
        SimpleAlertDialog simpleAlertDialog = new SimpleAlertDialog(this);
        simpleAlertDialog.show();
        simpleAlertDialog.setSimpleMessage(R.string.fetch_exchange_info_fail);
        simpleAlertDialog.setSimplePositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.fetchAssetDetail();
            }
        });

        simpleAlertDialog.setNegativeClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExchangeActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputUtils.hideSoftInput();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InputUtils.hideSoftInput();
    }

    @OnClick({R.id.tvExchange, R.id.ivHkdQuestion, R.id.ivUsdQuestion, R.id.ivRefreshRate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExchange:
                // validData decides whether the input may be exchanged; when it returns false, the
                // click ends here with no dialog.
                if (!mPresenter.validData()) {
                    return;
                }

                InputUtils.hideSoftInput();
                SimpleAlertDialog simpleAlertDialog = new SimpleAlertDialog(this);
                simpleAlertDialog.show();
                simpleAlertDialog.setSimpleMessage(R.string.are_you_sure_to_exchange);
                // The request goes out only after the user confirms and checkTradeLoginStatus
                // calls onCheckOk; without that callback, exchange is never called from here.
                simpleAlertDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginStatusManager.newInstance(ExchangeActivity.this).checkTradeLoginStatus(new OnLoginStatusListener() {
                            @Override
                            public void onCheckOk() {
                                mPresenter.exchange(ExchangeActivity.this);
                            }
                        });
                    }
                });
                break;

            // All three icons share this branch, so tapping either question mark also spins the
            // refresh icon and reloads the asset detail.
            case R.id.ivUsdQuestion:
            case R.id.ivHkdQuestion:
            case R.id.ivRefreshRate:
                // 开启刷新动画
                ivRefreshRate.clearAnimation();
                // Turns 1080 degrees (three full turns) around the view's centre over 1500 ms.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 1080, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                ivRefreshRate.startAnimation(rotateAnimation);

                // 重新获取金额信息
                mPresenter.fetchAssetDetail();
                break;

        }
    }

    @Override
    public void onExchangeSuccess() {
        ToastHelper.INSTANCE.show(R.string.exchange_success);
        ExchangeActivity.this.finish();
    }

    @Override
    public void onExchangeError(String msg) {
        ToastHelper.INSTANCE.show(msg);
    }

    @Override
    public String getExchangeValue() {
        // Trimmed so surrounding spaces never reach the presenter; an empty field yields an empty
        // string.
        String result = etUsd.getText().toString().trim();
        return result;
    }

    @Override
    public void showExchangeInfo(@NonNull CurrencyBean hkBalance, @NonNull CurrencyBean usBalance) {
        // A missing bean means the data is not loaded yet, so nothing is drawn.
        if (hkBalance == null || usBalance == null) {
            return;
        }

        // Both currencies are filled: cash value goes to the balance labels and GfFetchBalanceT to
        // the available labels, each with two decimals, whichever available label is visible.
        String strUsBalance = ResourceHelper.getString(R.string.current_balance_value,
                NumberFormatUtils.format2PointNum(usBalance.getCashValue()));
        String strHkBalance = ResourceHelper.getString(R.string.current_balance_value,
                NumberFormatUtils.format2PointNum(hkBalance.getCashValue()));
        String strAvailableAmountUs = ResourceHelper.getString(R.string.av_balance_point,
                NumberFormatUtils.format2PointNum(usBalance.getGfFetchBalanceT()));
        String strAvailableAmountHk = ResourceHelper.getString(R.string.av_balance_point,
                NumberFormatUtils.format2PointNum(hkBalance.getGfFetchBalanceT()));

        tvUsdBalance.setText(strUsBalance);
        tvHkdBalance.setText(strHkBalance);
        tvAvailableBalanceHk.setText(strAvailableAmountHk);
        tvAvailableUsd.setText(strAvailableAmountUs);

        // 汇率显示
        if (mPresenter.toCurrency == CurrencyEnum.USD) {
            try {
                BigDecimal divide = BigDecimal.ONE.divide(BigDecimal.valueOf(hkBalance.getExchangeRate()), 4, BigDecimal.ROUND_HALF_DOWN);
                setExchangeRate(divide.doubleValue(), MarketType.HK);
            } catch (Exception e) {
                setExchangeRate(0, MarketType.HK);
            }
        } else {
            // Any other direction shows the US rate as delivered.
            setExchangeRate(usBalance.getExchangeRate(), MarketType.US);
        }

        // An empty field is computed as "0", so the derived lines are refreshed even with no
        // input.
        if (TextUtils.isEmpty(etUsd.getText())) {
            mPresenter.computeBalance("0");
        } else {
            mPresenter.computeBalance(etUsd.getText().toString());
        }
    }

    @Override
    public void showUsBalanceAfter(String newBalanceUs) {
        String newBalanceUsTxt = ResourceHelper.getString(R.string.after_exchange_value, newBalanceUs);
        if (MathUtils.smallerThan(newBalanceUs, "0")) {
            // Checks the bean for null before reading the message, since the bean may not be
            // loaded yet.
            if (mPresenter.usCurrencyBean != null && !TextUtils.isEmpty(mPresenter.usCurrencyBean.getFundWarnMessage())) {
                newBalanceUsTxt += "\n" + mPresenter.usCurrencyBean.getFundWarnMessage();
            }
            tvUsdBalanceAfter.setTextColor(ColorHelper.getColor(R.color.red));
            ivUsdQuestion.setVisibility(View.VISIBLE);
        } else {
            tvUsdBalanceAfter.setTextColor(ColorHelper.getColor(R.color.gray_text));
            ivUsdQuestion.setVisibility(View.INVISIBLE);
        }
        tvUsdBalanceAfter.setText(newBalanceUsTxt);
    }

    @Override
    public void showHkValue(String hkValue) {
        // Puts the HKD counterpart into tvHkd through the about_value template.
        tvHkd.setText(ResourceHelper.getString(R.string.about_value, hkValue));
    }

    @Override
    public void showHkBalanceAfter(String newBalanceHk) {
        // Same pattern as the US line, but uses the after_exchange_value_about wording, and the
        // warning comes from the HK bean.
        String newBalanceHkTxt = ResourceHelper.getString(R.string.after_exchange_value_about, newBalanceHk);
        if (MathUtils.smallerThan(newBalanceHk, "0")) {
            if (mPresenter.hkCurrencyBean != null && !TextUtils.isEmpty(mPresenter.hkCurrencyBean.getFundWarnMessage())) {
                newBalanceHkTxt += "\n" + mPresenter.hkCurrencyBean.getFundWarnMessage();
            }
            tvHkdBalanceAfter.setTextColor(ColorHelper.getColor(R.color.red));
            ivHkdQuestion.setVisibility(View.VISIBLE);
        } else {
            tvHkdBalanceAfter.setTextColor(ColorHelper.getColor(R.color.gray_text));
            ivHkdQuestion.setVisibility(View.INVISIBLE);
        }
        tvHkdBalanceAfter.setText(newBalanceHkTxt);
    }

    @Override
    public void showServerCharge(String serverChange) {
        // Shows the fee text as the presenter supplies it, inside server_charge_value.
        tvServerCharge.setText(ResourceHelper.getString(R.string.server_charge_value, serverChange));
    }


    /**
     * Drives the live recompute as the user types into etUsd.
     */
    private class FromTextWatcher extends TextWatcherAdapter {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignores changes while etUsd lacks focus, so text set while it is unfocused does not
            // trigger a recompute.
            if (!etUsd.isFocused()) {
                return;
            }
            String value = s.toString();
            // The field is bold only while it holds input; emptying it returns it to normal.
            if (TextUtils.isEmpty(value)) {
                etUsd.setTypeface(null, Typeface.NORMAL);
            } else {
                etUsd.setTypeface(null, Typeface.BOLD);
            }

            // There is nothing to compute against until the US bean arrives; showExchangeInfo
            // recomputes from the field once the data is shown.
            if (mPresenter.usCurrencyBean == null) {
                return;
            }
            mPresenter.computeBalance(value);
        }
    }

}
