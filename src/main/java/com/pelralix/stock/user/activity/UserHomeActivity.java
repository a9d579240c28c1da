/*
 * Shows the signed-in user's account screen. onCreate binds the views and then fetches full
 * account info through UserRetrofit. The result is cached through UserHelper and written into the
 * nickname, name, user number, masked ID number, ID type and account status views on the main
 * thread. EventBus events either refresh the nickname from SpHelper or reload the account info
 * when a LoginEvent has id 101. Photos taken through the TakePhotoActivity flow are uploaded as
 * the avatar, and tapping logout calls LogoutHelper and closes the screen.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.constant.AccountStatus;
import com.pelralix.stock.common.helper.LogoutHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.takephoto.model.TResult;
import com.pelralix.stock.main.activity.TakePhotoActivity;
import com.pelralix.stock.main.bean.AccountFullInfoBean;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.UserEvent;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的
@Route(path = "/user/activity/center", extras = 100)
public class UserHomeActivity extends TakePhotoActivity implements View.OnClickListener {

    /**
     * These six views are injected by ButterKnife.bind in onCreate, so they are null until then;
     * the account callback writes straight into them.
     */
    @BindView(R.id.tvAccountStatus)
    TextView tvAccountStatus;
    @BindView(R.id.tvIDNum)
    TextView tvIDNum;
    @BindView(R.id.tvIDType)
    TextView tvIDType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvUserNum)
    TextView tvUserNum;

    public UserHomeActivity() {
    }

    /**
     * Fetches account info, observes it on the main thread so views can be set, and routes the
     * subscription through the base class's lifecycle transformer; handleError is empty, so on
     * failure the views keep their previous text.
     */
    private void getAccountInfo() {
        UserRetrofit.getInstance().getAccountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<AccountFullInfoBean>() {
                    @Override
                    public void onSuccess(@NonNull AccountFullInfoBean accountInfoData) {
                        // The fetched data is cached through UserHelper before any view is
                        // touched, so other readers see it even if a later view update throws.
                        UserHelper.updateUserInfo(accountInfoData);

                        // Null fields are skipped rather than cleared, so the view keeps its
                        // layout default or the text from an earlier load.
                        if (accountInfoData.getUser().getNickName() != null) {
                            tvNickName.setText(accountInfoData.getUser().getNickName());
                        }
                        if (accountInfoData.getUser().getName() != null) {
                            tvName.setText(accountInfoData.getUser().getName());
                        }

                        // A userId of 0 is treated as missing and leaves the user number view
                        // unchanged.
                        if (accountInfoData.getUser().getUserId() != 0) {
                            tvUserNum.setText(String.valueOf(accountInfoData.getUser().getUserId()));
                        }

                        if (accountInfoData.getUser().getCardNo() != null) {
                            String cardNo = accountInfoData.getUser().getCardNo();
                            // Only the last four characters are shown, e.g. "123456789012" becomes
                            // "***9012"; a number shorter than four characters leaves the view
                            // untouched.
                            if (cardNo.length() >= 4) {
                                cardNo = "***" + cardNo.substring(cardNo.length()
                                        - 4, cardNo.length());
                                tvIDNum.setText(cardNo);
                            }
                        }
                        tvAccountStatus.setText(AccountStatus.getNameByIndex(accountInfoData.getUser().getOpenStatus()));

                        // Card types 0, 1 and 2 map to three string resources; any other value
                        // leaves the ID type text as it was.
                        if (accountInfoData.getUser().getCardType() == 0) {
                            tvIDType.setText(R.string.certificate_type_idcard);
                        } else if (1 == accountInfoData.getUser().getCardType()) {
                            tvIDType.setText(R.string.certificate_type_hk_idcard);
                        } else if (2 == accountInfoData.getUser().getCardType()) {
                            tvIDType.setText(R.string.certificate_type_password);
                        }
                        // The real-time and deposit flags are stored through UserHelper on every
                        // successful load, not only when the screen first opens.
                        UserHelper.setHkRealTime(accountInfoData.getUser().isHkRealtime());
                        UserHelper.setUsRealTime(accountInfoData.getUser().isUsRealtime());
                        UserHelper.setHasDeposit(accountInfoData.getUser().isHasDeposit());
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, UserHomeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Lets the base class handle the request first, then asks the user for the permission.
     */
    @Override
    public void needPermission(String permission) {
        super.needPermission(permission);
        askForPermission(permission);
    }

    /**
     * ButterKnife routes the tvLogout click here through the generated binding; any other view id
     * is ignored.
     */
    @Override
    @OnClick({R.id.tvLogout})
    public void onClick(View view) {
        if (view.getId() == R.id.tvLogout) {
            // Logout runs before finish so the session is cleared before the screen goes away.
            LogoutHelper.logout();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before bind can find views, and bind must happen
        // before initData because the fetch callback writes to bound fields.
        setContentView(R.layout.activity_user_home);
        ButterKnife.bind(this);
        initComp();
        initData();
    }

    /**
     * Rereads the nickname from SpHelper under "nick_name" instead of refetching the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        if (event.getEventId() == UserEvent.EVENT_ID_NICK_NAME) {
            tvNickName.setText(SpHelper.getUserString("nick_name"));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uploads the compressed copy of the taken image, not the raw file.
        uploadAvatar(result.getImage().getCompressPath());
    }

    /**
     * Observed on the main thread so the failure toast can be shown; a successful upload changes
     * nothing on this screen.
     */
    public void uploadAvatar(String avatarPath) {
        UserRetrofit.getInstance().uploadAvatar(avatarPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String s) {
                    }

                    @Override
                    public void handleError(Throwable e) {
                        LogUtil.error(e, e.getMessage());
                        ToastHelper.INSTANCE.show(getString(R.string.avatar_upload_failed));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        // Only a LoginEvent with id 101 triggers a reload; other ids are ignored.
        if (loginEvent.getEventId() == 101) {
            initData();
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    public void initComp() {
    }

    /**
     * Called from onCreate and again from the login event, so each call starts a fresh account
     * fetch.
     */
    public void initData() {
        getAccountInfo();
    }
}
