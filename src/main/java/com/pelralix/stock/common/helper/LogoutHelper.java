/*
 * Clears the local session state on logout. For a logged-in user it also notifies the server and
 * opens the login screen. localLogout clears state only when a user is logged in and ends by
 * posting a LoginEvent with code 102. logout also sends the server request, whose result is
 * ignored, and does not wait for it before clearing.
 */
package com.pelralix.stock.common.helper;

import android.webkit.CookieManager;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.SpHelper;
import com.pelralix.core.utils.TrackingHelper;
import com.pelralix.stock.common.helper.cache.SpCache;
import com.pelralix.stock.common.rx.SingleObserverAdapter;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.user.activity.LoginActivity;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class LogoutHelper
{

    /**
     * 本地登出
     */
    public static void localLogout ()
    {
        localLogout(false);
    }

    /**
     * 本地登出
     */
    public static void localLogout (final boolean isTRSlogout)
    {
        if (!UserHelper.isLogin())
        {
            return;
        }
        //当账号登出后，数据也需要清空，保证下一次登录更新
        LoginHelper.delLoginAccount(UserHelper.getUserId());
        UserHelper.clearUserInfo();
        new SpCache(BaseApp.getApp ()).clear();
        CookieManager.getInstance().removeAllCookies(null);
        // Only a TRS logout also blanks the remembered login name and area code that LoginHelper
        // saves.
        if (isTRSlogout)
        {
            SpHelper.putCommonString("last_user_name", "");
            SpHelper.putCommonString("LAST_USER_AREA_CODE", "");
        }

        // 上报退出登录事件
        TrackingHelper.track("user_logout");

        LoginEvent loginEvent = new LoginEvent(102);
        EventBus.getDefault().post(loginEvent);

    }


    /**
     * 真实登出接口，执行之后直接进入登录页面
     */
    public static void logout ()
    {
        if (!UserHelper.isLogin())
        {
            // When the user is not logged in, only local data is cleared, plus the EXF token for
            // that app type; no server call, tracking, login screen or event follows.
            LoginHelper.delLoginAccount(UserHelper.getUserId());
            UserHelper.clearUserInfo();

            new SpCache(BaseApp.getApp ()).clear();
            CookieManager.getInstance().removeAllCookies(null);
            if ("EXF".equals(CoreConstants.INSTANCE.getAppType()))
            {
                UserHelper.clearEXFToken();
            }
            return;
        }
        //注销登录
        UserRetrofit.getInstance()
                .logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (new SingleObserverAdapter<Object>());

        // The server logout above runs asynchronously with its result discarded, and local state
        // is cleared here at once without waiting for the response.
        LoginHelper.delLoginAccount(UserHelper.getUserId ());
        UserHelper.clearUserInfo();

        new SpCache(BaseApp.getApp ()).clear();
        CookieManager.getInstance().removeAllCookies(null);

        // 上报退出登录事件
        TrackingHelper.track("user_logout");
        LoginActivity.startActivity(CoreConstants.INSTANCE.getFirstContext());

        LoginEvent loginEvent = new LoginEvent(102);
        EventBus.getDefault().post(loginEvent);


    }
}
