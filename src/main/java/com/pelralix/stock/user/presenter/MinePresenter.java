/*
 * Backs the personal "mine" page: it tells the view whether the user is logged in and how far
 * account opening has got, and loads the page's banners and ticket amount. Each method works on
 * its own and reports to the view through callbacks, with network results observed on the main
 * thread under the lifecycle transformer. Failures are never shown as errors; the related section
 * is hidden instead.
 */
package com.pelralix.stock.user.presenter;

import android.app.Activity;

import com.pelralix.stock.common.baseclass.BasePresenter;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.BannerBean;
import com.pelralix.stock.main.bean.TicketAmountBean;
import com.pelralix.stock.main.listener.OnOpenAccountListener;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.view.IMineView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MinePresenter extends BasePresenter<IMineView> {

    /**
     * 查询用户开户状态
     */
    public void checkAccountStatus(Activity activity) {
        // A logged-out user gets only onNotLogin, with no account check. A logged-in user first
        // gets onLogin, and LoginStatusManager then reports one account state, which is passed to
        // the view unchanged.
        if (!UserHelper.isLogin()) {
            mView.onNotLogin();
        } else {
            mView.onLogin();
            LoginStatusManager.newInstance(activity).checkOpenAccount(new OnOpenAccountListener() {
                @Override
                public void onAccountNotOpen(int prompt) {
                    mView.onAccountNotOpen(prompt);
                }

                @Override
                public void onAccountFrozen() {
                    mView.onAccountFrozen();
                }

                @Override
                public void onAccountOpening() {
                    mView.onAccountOpening();
                }

                @Override
                public void onAccountOpened() {
                    mView.onAccountOpened();
                }

                @Override
                public void onAccountNotActivate() {
                    mView.onAccountNotActivate();
                }
            });
        }
    }

    /**
     * 请求我的页面轮播图
     *
     */
    public void fetchBannerList() {
        // A request error and a list that fails ValidateUtil.validList both hide the banner, so
        // the view shows banners only for a valid list.
        UserRetrofit.getInstance()
                .bannerList(3)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<BannerBean>>() {
                    @Override
                    public void handleError(Throwable throwable) {
                        mView.hideBanner();
                    }

                    @Override
                    public void onSuccess(List<BannerBean> list) {
                        if (ValidateUtil.validList(list)) {
                            mView.showBanner(list);
                        } else {
                            mView.hideBanner();
                        }
                    }
                });
    }

    /**
     * 请求红包金额
     */
    public void fetchTicketAmount() {
        // Nothing is requested when the user is logged out, and the view is not told. An amount
        // above zero shows the prompt; zero, a negative amount or an error hides it.
        if (UserHelper.isLogin()) {
            UserRetrofit.getInstance()
                    .fetchTicketAmount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(getLifecycleTransformer())
                    .subscribe(new BaseSingleObserver<TicketAmountBean>() {
                        @Override
                        public void handleError(Throwable throwable) {
                            mView.hideBonusPrompt();
                        }

                        @Override
                        public void onSuccess(TicketAmountBean amountBean) {
                            if (amountBean.getAmount() > 0) {
                                mView.showBonusPrompt(amountBean.getAmount());
                            } else {
                                mView.hideBonusPrompt();
                            }
                        }
                    });
        }
    }

    public MinePresenter(IMineView view) {
        super(view);
    }
}
