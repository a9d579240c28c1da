/*
 * Declares the price-reminder form: getters for the up and down price and percent values, each
 * paired with its checkbox state. It also declares callbacks to show saved settings, report the
 * save outcome and show a notification-enable dialog.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.user.bean.PriceReminderBean;

public interface IStockPriceRemindView extends BaseView {

    void showNotificationEnableDialog();

    /**
     * Thresholds come back as raw strings, so callers must parse and validate them.
     */
    String getUpPrice();

    boolean isPriceUpChecked();

    String getDownPrice();

    boolean isPriceDownChecked();

    boolean isUpPercentChecked();

    String getUpPercent();

    boolean isDownPercentChecked();

    String getDownPercent();

    void saveSuccess();

    void saveError(Throwable throwable);

    void showRemindInfo(PriceReminderBean reminderBean);
}
