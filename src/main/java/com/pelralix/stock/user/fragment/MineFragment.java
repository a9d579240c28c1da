/*
 * Implements each IMineView callback as an empty method, so login, account, banner and bonus
 * updates cause no visible change here.
 */
package com.pelralix.stock.user.fragment;

import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.main.bean.BannerBean;
import com.pelralix.stock.user.view.IMineView;

import java.util.List;

public class MineFragment extends BaseFragment implements IMineView {
    @Override
    public void onNotLogin() {

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onAccountNotActivate() {
    }

    @Override
    public void onAccountOpening() {
    }

    /**
     * The amount is ignored, as are the banner list and bonus amount below.
     */
    @Override
    public void onAccountNotOpen(int openAccountAmount) {
    }

    @Override
    public void onAccountOpened() {
    }

    @Override
    public void onAccountFrozen() {
    }

    @Override
    public void showBanner(List<BannerBean> banners) {
    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void showBonusPrompt(int amount) {
    }

    @Override
    public void hideBonusPrompt() {
    }
}
