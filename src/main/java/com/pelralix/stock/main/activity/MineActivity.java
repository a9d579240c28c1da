package com.pelralix.stock.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.adapter.WBBannerImageAdapter;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.helper.MessageHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.main.bean.BannerBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.MessageEvent;
import com.pelralix.stock.main.event.RefreshEvent;
import com.pelralix.stock.main.event.UserEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.main.widget.GlideRoundedCornersTransformation;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.user.activity.CheckAccountListActivity;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.activity.RegisterActivity;
import com.pelralix.stock.user.activity.SettingActivity;
import com.pelralix.stock.user.activity.UserHomeActivity;
import com.pelralix.stock.user.fragment.MineFragment;
import com.pelralix.stock.user.net.UserRetrofit;
import com.pelralix.stock.user.presenter.MinePresenter;
import com.pelralix.stock.user.view.IMineView;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends BaseActivity implements IMineView {

    @BindView(R2.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R2.id.banner)
    Banner banner;
    TextView tvBonusPrompt;
    @BindView(R2.id.tvAccountPrompt)
    TextView tvAccountPrompt;
    @BindView(R2.id.tvOpenStatus)
    TextView tvOpenStatus;
    @BindView(R2.id.tvPromptMessage)
    TextView tvPromptMessage;
    @BindView(R2.id.vAccountPrompt)
    View vAccountPrompt;
    @BindView(R2.id.ivUnread)
    View ivUnread;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvLogin)
    TextView tvLogin;
    @BindView(R2.id.tvRegister)
    TextView tvRegister;

    private boolean isUserUnread;
    private boolean isCommonUnread;
    private boolean isInviteUnread;
    private List<BannerBean> mBannerList = new ArrayList<>();
    private MinePresenter mMinePresenter;
    @BindView(R2.id.ivInviteUnread)
    View ivInviteUnread;
    private Unbinder unbinder;

    private void checkUnread() {
        if (isCommonUnread || isUserUnread || isInviteUnread) {
            EventBus.getDefault().post(new MessageEvent(1105));
        } else {
            EventBus.getDefault().post(new MessageEvent(1106));
        }
    }

    private void reopen() {
        showLoading(ResourceHelper.getString(R.string.reopening_and_wait));
        UserRetrofit.getInstance().reopen().observeOn(AndroidSchedulers.mainThread()).as(getLifecycleTransformer()).subscribe(new BaseSingleObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                showReopenSuccessDialog();
                mMinePresenter.checkAccountStatus(ActivityStackManager.getInstance().getTopActivity());
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();
                ToastHelper.INSTANCE.show(R.string.reopen_failed);
            }
        });
    }

    private void showAvatar(@DrawableRes int drawable) {
        if (ActivityStackManager.getInstance().getTopActivity() == null || drawable == 0) {
            return;
        }
        Glide.with(this).load(Integer.valueOf(drawable)).transform(new GlideRoundedCornersTransformation(this, UIHelper.dp2px(2.0f))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ht_logo_gray).into(ivAvatar);
    }

    private void showReopenSuccessDialog() {
        SimpleAlertDialog prompt = new SimpleAlertDialog(ActivityStackManager.getInstance().getTopActivity());
        prompt.show();
        prompt.setSimpleMessage(R.string.reopen_success);
        prompt.setSimplePositiveButton(R.string.i_want_deposit, (dialog, which) -> MainRouter.gotoDeposit(ActivityStackManager.getInstance().getTopActivity()));
    }

    @Override
    public void onAccountFrozen() {
        if (tvOpenStatus != null) {
            tvOpenStatus.setText(R.string.account_frozen);
            tvOpenStatus.setClickable(true);
            tvOpenStatus.setOnClickListener(v -> reopen());
        }
    }

    @Override
    public void onAccountNotActivate() {
        promptDeposit();
        if (tvOpenStatus != null) {
            tvOpenStatus.setText(R.string.account_opened);
        }
    }

    @Override
    public void onAccountNotOpen(int type) {
        if (tvOpenStatus != null) {
            tvOpenStatus.setText(AccountStatus.getNameByIndex(type));
            tvOpenStatus.setClickable(true);
            tvOpenStatus.setOnClickListener(v -> MainRouter.openStatus(ActivityStackManager.getInstance().getTopActivity()));
        }
        promptOpenAccount();
    }

    @Override
    public void onAccountOpened() {
        if (!UserHelper.isHasDeposit()) {
            promptDeposit();
        } else {
            promptTrade();
        }
        if (tvOpenStatus != null) {
            tvOpenStatus.setText(R.string.account_opened);
        }
    }

    @Override
    public void onAccountOpening() {
        promptOpenAccount();
        if (tvOpenStatus != null) {
            tvOpenStatus.setText(R.string.account_opening);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mine);
        unbinder = ButterKnife.bind(this);
        mMinePresenter = new MinePresenter(this);
        mMinePresenter.checkAccountStatus(this);
        if (UserHelper.isLogin()) {
            showAvatar(R.drawable.ht_logo_btn);
        } else {
            showAvatar(R.drawable.ht_logo_gray);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEventId()) {
            case 101:
                finish();
            case 103:
                mMinePresenter.checkAccountStatus(this);
                break;
            case 102:
                mMinePresenter.checkAccountStatus(this);
                MessageHelper.clearCommonUnread();
                MessageHelper.clearUserUnread();
                MessageHelper.clearInviteUnread();
                hideBonusPrompt();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogin() {
        tvOpenStatus.setVisibility(View.VISIBLE);
        tvUserName.setVisibility(View.VISIBLE);
        tvRegister.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        tvUserName.setText(SpHelper.getUserString("nick_name"));
        showAvatar(R.drawable.ht_logo_btn);
    }

    @Override
    public void onNotLogin() {
        tvOpenStatus.setVisibility(View.GONE);
        tvUserName.setVisibility(View.GONE);
        showAvatar(R.drawable.ht_logo_gray);
        tvRegister.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        promptOpenAccount();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void hideBonusPrompt() {
    }

    @OnClick({R2.id.tvRegister, R2.id.tvLogin, R2.id.ivAvatar, R2.id.tvUserName, R2.id.vMessageItem, R2.id.vAccountChange, R2.id.vHelpItem, R2.id.vSupportItem, R2.id.vInviteItem, R2.id.vBonusCenterItem, R2.id.ivSettings, R2.id.vAccountPrompt, R2.id.vWalletItem, R2.id.vRemindItem, R2.id.vChannelItem, R2.id.ivBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvRegister) {
            RegisterActivity.startActivity(this);
        } else if (id == R.id.tvLogin) {
            LoginActivity.startActivity(this);
        } else if (id == R.id.ivAvatar || id == R.id.tvUserName) {
            if (UserHelper.isLogin()) {
                UserHomeActivity.startActivity(this);
            } else {
                LoginActivity.startActivity(this);
            }
        } else if (id == R.id.vMessageItem) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.my_message), "news", null);
        } else if (id == R.id.vAccountChange) {
            CheckAccountListActivity.start(view.getContext());
        } else if (id == R.id.vHelpItem) {
            MainRouter.gotoUrl(view.getContext(), ResourceHelper.getString(R.string.help_center), "https://wap.company.example/app-help", null, true);
        } else if (id == R.id.vSupportItem) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.contact_customer_service), "support", null);
        } else if (id == R.id.vInviteItem) {
            if (UserHelper.isLogin()) {
                MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.invite_friend), "invite", null);
            } else {
                LoginActivity.startActivity(this);
            }
        } else if (id == R.id.ivSettings) {
            SettingActivity.startActivity(this);
        } else if (id == R.id.vBonusCenterItem) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.bonus_center), "award", null);
        } else if (id == R.id.vAccountPrompt) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.trade_account), "fund_account", null);
        } else if (id == R.id.vWalletItem) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.my_wallet), "my_wallet", null);
        } else if (id == R.id.vRemindItem) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.stock_price_remind), "stock_warn", null);
        } else if (id == R.id.vChannelItem) {
            MainRouter.gotoRelateUrl(this, ResourceHelper.getString(R.string.channel_cooperation), "cooperation", null);
        } else if (id == R.id.ivBack) {
            finish();
        }
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showBanner(List<BannerBean> bannerList) {
        banner.setVisibility(View.VISIBLE);
        mBannerList.clear();
        mBannerList.addAll(bannerList);
        List<String> urls = new ArrayList<>();
        for (BannerBean bannerBean : mBannerList) {
            urls.add(bannerBean.getBannerUrl());
        }
        banner.setAdapter(new WBBannerImageAdapter(urls, false, 40));
        banner.start();
    }

    @Override
    public void hideBanner() {
        banner.setVisibility(View.GONE);
    }

    @Override
    public void showBonusPrompt(int count) {
    }

    private void promptOpenAccount() {
    }

    private void promptDeposit() {
    }

    private void promptTrade() {
    }

    private void showAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).transform(new GlideRoundedCornersTransformation(ActivityStackManager.getInstance().getTopActivity(), UIHelper.dp2px(2.0f))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ht_logo_gray).into(ivAvatar);
    }

    private void showAvatar(File file) {
        if (file == null) {
            return;
        }
        Glide.with(this).load(file).transform(new GlideRoundedCornersTransformation(this, UIHelper.dp2px(2.0f))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ht_logo_gray).into(ivAvatar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        switch (event.getEventId()) {
            case 201:
                UserEvent userEvent = event;
                showAvatar(new File(userEvent.getAvatarPath()));
                break;
            case 202:
                tvUserName.setText(SpHelper.getUserString("nick_name"));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event.getEventId() == 1107) {
            UserHelper.isLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getEventId()) {
            case 1101:
                isUserUnread = true;
                checkUnread();
                break;
            case 1102:
                isCommonUnread = true;
                checkUnread();
                break;
            case 1103:
                isUserUnread = false;
                checkUnread();
                break;
            case 1104:
                isCommonUnread = false;
                checkUnread();
                break;
            case 1109:
                isUserUnread = false;
                isCommonUnread = false;
                checkUnread();
                break;
            case 1108:
                isInviteUnread = true;
                checkUnread();
                break;
            case 1107:
                isInviteUnread = false;
                checkUnread();
                break;
            default:
                break;
        }
    }
}
