/*
 * Declares the callbacks for a personal page: login state, a bonus prompt with a coupon count,
 * banner show and hide, and one callback per account status such as opened, opening, not activated
 * or frozen.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.BannerBean;

import java.util.List;

public interface IMineView extends BaseView {

    void onNotLogin();

    void showBonusPrompt(int couponCount);

    void showBanner(List<BannerBean> banners);

    void hideBanner();

    void onAccountOpened();

    /**
     * Unlike the other account-status callbacks, this one also carries the hkAccountStatus value.
     */
    void onAccountNotOpen(int hkAccountStatus);

    void onAccountOpening();

    void onAccountNotActivate();

    void onAccountFrozen();

    void hideBonusPrompt();

    void onLogin();
}
