/*
 * Base activity that pins the locale from the user's language setting and keeps the font scale at
 * 1.0 through a wrapped Resources object, locks portrait by default, and picks night mode and
 * status-bar styling. onCreate registers the activity with ActivityStackManager and, if asked,
 * with EventBus. onResume marks it as the top activity. onDestroy undoes both registrations and
 * dismisses the loading dialog. The isLight flag drives night mode, the status bar and the loading
 * dialog style alike. Subclasses customise behaviour through doBack, isAlwaysPortrait,
 * isRegisterEventBus and refreshData.
 */
package com.pelralix.stock.common.baseclass;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.helper.LocaleHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.manager.ActivityStackManager;
import com.pelralix.stock.common.utils.CommonStatusBarUtils;
import com.pelralix.stock.common.utils.InputUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.dialog.MyProgressDialog;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Read in onCreate after super.onCreate, so a subclass must set it before that point, for
     * example in a field initializer. When true it forces MODE_NIGHT_NO, passes true to
     * setupSysBar and makes showLoading use the light dialog.
     */
    protected boolean     isLight       = false;//亮色模式
    /**
     * Read only by setContentView to decide whether the inflated root gets fitsSystemWindows.
     */
    protected boolean     isFitSystem   = true;//系统兼容
    /**
     * Cached wrapped Resources, built on the first getResources call and returned unchanged
     * afterwards.
     */
    Resources             mRes;
    /**
     * One dialog shared by showLoading, showLoadingLight, hideLoading and onDestroy, so at most
     * one is tracked at a time.
     */
    private MyProgressDialog mProgressDialog;
    private static final int LOG_METHOD_COUNT = 0;
    /**
     * Set only in onDestroy and returned by the isDestroyed override.
     */
    private              boolean mDestroyed;

    @Override
    protected void attachBaseContext(Context newBase) {
        // 更新应用内语言配置
        String language = UserHelper.getLocalLanguage();
        // Runs before onCreate, so every resource lookup in the activity resolves with the stored
        // language.
        super.attachBaseContext(LocaleHelper.INSTANCE.wrap(newBase, language));
    }

    @Override
    public Resources getResources() {
        // The fontScale reset and the wrapping happen only once per activity instance, because
        // later calls return the cached mRes.
        if (mRes == null) {
            Resources res = super.getResources();
            Configuration config = res.getConfiguration();
            // Example: a system font scale of 1.3 is rewritten to 1.0, so sp-based text keeps its
            // default size whatever the system setting is.
            if (config != null && res.getConfiguration().fontScale != 1.0f) {   // 非默认值
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
            // The wrapper is built after the configuration update, so it carries fontScale 1.0,
            // and it holds the activity only through a WeakReference.
            mRes = new CustomCompatResources(new WeakReference<>(this), res.getAssets(), res.getDisplayMetrics(),
                                             res.getConfiguration());
        }
        return mRes;
    }

    @Override
    public void onBackPressed() {
        // A subclass that returns true from doBack consumes the press, and the default back
        // handling is skipped.
        if (!doBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isAlwaysPortrait defaults to true, so every subclass is locked to portrait unless it
        // overrides the method.
        if (isAlwaysPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Night mode applies only when the app-wide night setting is on and the activity is not
        // light. For example, isNightApp true with isLight true gives MODE_NIGHT_NO.
        getDelegate().setLocalNightMode(UserHelper.isNightApp() && !isLight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // Paired with finishActivity in onDestroy so the stack never keeps a destroyed activity.
        ActivityStackManager.getInstance().addActivity(this);
        // The isRegistered check guards against registering the same subscriber twice, which
        // EventBus rejects.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onCreate");
        boolean isNightApp = UserHelper.isNightApp();
        // The second argument is true for light activities or a day-mode app. A night app with a
        // non-light activity passes false.
        CommonStatusBarUtils.setupSysBar(this, isLight || !isNightApp);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().finishActivity(this);
        InputUtils.hideSoftInput();
        // Set before the dialog is dismissed, so any later showLoading sees isDestroyed() true and
        // does nothing.
        mDestroyed = true;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onDestroy");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onPause");
    }


    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        LogUtil.error("xyz02 onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume overwrites the stack's top entry, so the most recently resumed activity is
        // the one recorded.
        ActivityStackManager.getInstance().setTopActivity(this);
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onResume");
        InputUtils.hideSoftInput();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        LogUtil.error("xyz02 onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    public void replaceFragment(int resId, Fragment fragment) {
        replaceFragment(resId, fragment, null);
    }

    /**
     * commitNow applies the replacement before returning. Allowing state loss lets it run even
     * after onSaveInstanceState.
     */
    public void replaceFragmentNow(int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment, tag);
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The content frame's first child is the root of the layout just inflated.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        View child = contentView.getChildAt(0);
        // Skipped when the layout produced no child or when the subclass cleared isFitSystem.
        if (null != child && isFitSystem) {
            child.setFitsSystemWindows(true);
        }
    }

    @Override
    public void showLoading(String msg) {
        // Uses the overridden isDestroyed. runOnUiThread lets callers invoke this from background
        // threads.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                if (isLight) {
                    showLoadingLight(msg);
                } else {
                    // A dialog that is still showing is kept, so repeated calls never stack up
                    // dialogs.
                    if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                        mProgressDialog = DialogUtils.showProgress(this, msg);
                    }

                }
            });
        }
    }

    /**
     * 亮色进度菊花
     */
    public void showLoadingLight(String msg) {
        // Unlike showLoading, there is no finishing check and no thread switch, and show() is
        // called even on a dialog that is already showing.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new MyProgressDialog(this, msg, true);
        }
        mProgressDialog.show();
    }

    /**
     * The commit is queued and runs later on the main thread, not immediately.
     */
    public void replaceFragment(int resId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resId, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Called when the user presses back. The default {@link #onBackPressed()} handling
     * only runs if this method returns false, which is the default.
     */
    public boolean doBack() {
        return false;
    }

    @Override
    @NonNull
    public AppCompatDelegate getDelegate() {

        // The delegate is chosen on every call by the skin flag. onCreate relies on it when
        // setting the night mode.
        return CoreConstants.INSTANCE.getUserSkin() ? SkinAppCompatDelegateImpl.get(this, this) : super.getDelegate();
    }

    @Override
    public <T> AutoDisposeConverter<T> getLifecycleTransformer() {
        // Subscriptions converted with this are disposed at ON_DESTROY. The refresh timer below
        // uses it.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread and runs even after destruction; the null check makes repeated
        // calls harmless.
        runOnUiThread(() -> {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        });
    }

    /**
     * 自动关闭刷新
     *
     * @param refreshLayout 刷新控件
     * @param isAutoFinish  是否由父类关闭刷新动画
     */
    public void initPullRefresh(MiMengRefreshLayout refreshLayout, boolean isAutoFinish) {
        // A null layout is ignored, so no listener is installed.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(new MiMengRefreshLayout.OnMiMengRefreshListener() {
            @Override
            public void onRefresh() {
                // refreshData runs first. When isAutoFinish is set, a 1000 ms timer then stops the
                // animation on success or error, and the timer is disposed if the activity is
                // destroyed first.
                refreshData();
                // 延迟1000毫秒后自动关闭刷新动画
                if (isAutoFinish) {
                    Single.timer(1000, TimeUnit.MILLISECONDS)
                          .observeOn(AndroidSchedulers.mainThread())
                          .as(getLifecycleTransformer())
                          .subscribe(new BaseSingleObserver<Long>() {
                              @Override
                              public void onSuccess(@io.reactivex.annotations.NonNull Long s) {
                                  refreshLayout.stopRefresh();
                              }

                              @Override
                              public void handleError(@io.reactivex.annotations.NonNull Throwable e) {
                                  refreshLayout.stopRefresh();
                              }
                          });
                }

            }
        });
    }

    protected boolean isAlwaysPortrait() {
        return true;
    }

    @Override
    public boolean isDestroyed() {
        // Overrides the platform method with the local flag, which becomes true only after
        // super.onDestroy has run.
        return mDestroyed;
    }

    public boolean isFragmentCreated(BaseFragment fragment) {
        // A fragment counts as created once it has a view.
        return fragment != null && fragment.getView() != null;
    }

    /**
     * 是否定义eventBUS监听
     */
    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 下拉刷新
     */
    protected void refreshData() {

    }
}
