/*
 * Loads and saves price alerts for one stock. Fetching passes the server's reminder data straight
 * to the view and ignores errors. Saving needs a stock code and enabled notifications. It then
 * validates each checked field against zero and the current price and turns it into a typed
 * reminder unit: 1 up price, 2 down price, 3 up percent, 4 down percent. The whole list is sent in
 * one request.
 */
package com.pelralix.stock.user.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.bean.PriceReminderBean;
import com.pelralix.stock.user.bean.ReminderUnitBean;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IStockPriceRemindView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class StockPriceRemindPresenter extends BasePresenter<IStockPriceRemindView> {

    /**
     * Null becomes "", and a value ending in "." has its dots removed, e.g. "12." becomes "12".
     */
    private String stripTrailingDot(String input) {
        if (input == null) {
            return "";
        }
        return input.endsWith(".") ? input.replace(".", "") : input;
    }

    public StockPriceRemindPresenter(@NonNull IStockPriceRemindView view) {
        super(view);
    }

    /**
     * Failures are swallowed, so the view keeps whatever it showed before.
     */
    public void fetchStockRemindInfo(String code) {
        UserRetrofit.getInstance().stockReminder(code)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PriceReminderBean>() {
                    @Override
                    public void handleError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(PriceReminderBean bean) {
                        mView.showRemindInfo(bean);
                    }
                });
    }

    /**
     * price is the current price as decimal text. Any failed check returns before the request, so
     * no fields are saved.
     */
    public void saveRemindInfo(String code, String price) {
        if (TextUtils.isEmpty(code)) {
            ToastHelper.INSTANCE.show("请先选择股票");
            return;
        }
        if (!NotificationManagerCompat.from(BaseApp.getApp()).areNotificationsEnabled()) {
            mView.showNotificationEnableDialog();
            return;
        }
        // Only checked, non-empty fields are added. If none qualify, an empty list is still sent.
        List<ReminderUnitBean> list = new ArrayList<>();
        double temp;
        BigDecimal allZero = new BigDecimal("0");
        String upPriceStr = stripTrailingDot(mView.getUpPrice());
        String downPriceStr = stripTrailingDot(mView.getDownPrice());
        String upPer = stripTrailingDot(mView.getUpPercent());
        String dropPer = stripTrailingDot(mView.getDownPercent());
        if (mView.isPriceUpChecked()) {
            if (!TextUtils.isEmpty(upPriceStr)) {
                // Each field must be numeric text, since the BigDecimal constructor throws on
                // anything else.
                BigDecimal price1 = new BigDecimal(upPriceStr);
                if (price1.compareTo(allZero) <= 0) {
                    ToastHelper.INSTANCE.show("请输入大于0的值");
                    return;
                }
                BigDecimal price2 = new BigDecimal(price);
                // The target must be strictly above the current price: with a current price of
                // "10", an up target of "10" is rejected.
                if (price1.compareTo(price2) <= 0) {
                    ToastHelper.INSTANCE.show("上涨目标价要高于当前价");
                    return;
                }
                temp = price1.doubleValue();
                list.add(new ReminderUnitBean(1, temp, true));
            }
        }

        if (mView.isPriceDownChecked()) {
            if (!TextUtils.isEmpty(downPriceStr)) {
                BigDecimal price1 = new BigDecimal(downPriceStr);
                if (price1.compareTo(allZero) <= 0) {
                    ToastHelper.INSTANCE.show("请输入大于0的值");
                    return;
                }
                BigDecimal price2 = new BigDecimal(price);
                // The target must be strictly below the current price, so equal values are
                // rejected.
                if (price1.compareTo(price2) >= 0) {
                    ToastHelper.INSTANCE.show("下跌目标价要低于当前价");
                    return;
                }
                temp = price1.doubleValue();
                list.add(new ReminderUnitBean(2, temp, true));
            }
        }
        if (mView.isUpPercentChecked()) {
            if (!TextUtils.isEmpty(upPer)) {
                BigDecimal price1 = new BigDecimal(upPer);
                if (price1.compareTo(allZero) <= 0) {
                    ToastHelper.INSTANCE.show("请输入大于0的值");
                    return;
                }
                // The percent becomes a fraction rounded half-up to 4 places: "5" gives 0.05 and
                // "12.345" gives 0.1235.
                temp = price1.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP)
                        .stripTrailingZeros().doubleValue();
                list.add(new ReminderUnitBean(3, temp, true));
            }
        }
        if (mView.isDownPercentChecked()) {
            if (!TextUtils.isEmpty(dropPer)) {
                BigDecimal price1 = new BigDecimal(dropPer);
                if (price1.compareTo(allZero) <= 0) {
                    ToastHelper.INSTANCE.show("请输入大于0的值");
                    return;
                }
                temp = price1.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP)
                        .stripTrailingZeros().doubleValue();
                list.add(new ReminderUnitBean(4, temp, true));
            }
        }
        // The edit result goes to the view as saveSuccess or saveError.
        UserRetrofit.getInstance().editReminder(code, list).observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PriceReminderBean>(false) {
                    @Override
                    public void onSuccess(PriceReminderBean bean) {
                        mView.saveSuccess();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        mView.saveError(e);
                    }
                });
    }
}
