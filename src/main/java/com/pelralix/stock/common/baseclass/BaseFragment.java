/*
 * Fragment base that decides when a page is really visible: resumed, user-visible hint set, not
 * hidden, and every BaseFragment ancestor visible. It turns onResume, onPause, onHiddenChanged and
 * setUserVisibleHint into onVisible and onInvisible. Lifecycle callbacks registered on the child
 * fragment manager in onCreate fill mFragments, and onVisible, onInvisible and dispatchReflush
 * walk that list recursively. managerVisible is copied from parent to children. It also provides
 * EventBus registration, a loading dialog, child-manager transactions, pull-refresh wiring and
 * MobclickAgent page statistics.
 */
package com.pelralix.stock.common.baseclass;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.helper.DialogUtils;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.dialog.MyProgressDialog;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 带可见性分发(onVisible/onInvisible)的 Fragment 基类，可见性会递归分发给子 Fragment
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, BaseView {
    /**
     * Filled by mLifecycleCallbacks: a fragment is added when created and removed when destroyed
     * in the child fragment manager.
     */
    protected List<Fragment> mFragments = new ArrayList<>(); //缓存 fragment
    /**
     * True between onVisible and onInvisible. onResume and onPause check it so the same state is
     * not dispatched twice.
     */
    protected              boolean      visibleFlag        = false;
    /**
     * Counts onVisible calls, and is reset to 0 in onCreate. 0 means the fragment has not been
     * visible since creation.
     */
    protected              int          flag               = 0;                      // 可见次数
    public                 String       TAG                = getClass().getSimpleName(); // 友盟页面统计用的 TAG
    /**
     * When true, the parent forces onVisible and onInvisible onto its children whatever their own
     * state, and onResume and onPause dispatch only while flag is 0.
     */
    public                 boolean      managerVisible     = false;                      // 父fragment可见性
    private                MyProgressDialog mProgressDialog;
    private static final   int          LOG_METHOD_COUNT   = 0;

    public void dispatchReflush(boolean isNeedRefresh) {
        // With true, this fragment refreshes itself first, then its visible children.
        if (isNeedRefresh) {
            refreshData();
        }
        dispatchReflush();
    }

    /**
     * 获取fragment 是否在 base fragment中
     *
     * @param fragment
     * @return
     */
    public boolean hasInParentBaseFragment(Fragment fragment) {
        if (fragment == null) {
            return false;
        }

        // Only the immediate parent is checked.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null && parentFragment instanceof BaseFragment) {
            // True means the parent already dispatches visibility to this fragment, so
            // onHiddenChanged leaves it to the parent.
            return ((BaseFragment) parentFragment).mFragments.contains(fragment);
        }
        return false;
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 下拉刷新(默认手动关闭刷新动画)
     */
    public void initPullRefresh(MiMengRefreshLayout refreshLayout) {
        initPullRefresh(refreshLayout, false);
    }

    public boolean isParentFragmentVisible(Fragment fragment) {
        if (fragment == null) {
            // A null fragment counts as visible, which ends the recursion at the top of the chain.
            return true;
        }

        Fragment parentFragment = fragment.getParentFragment();
        boolean visiable = true;
        // Non-BaseFragment parents count as visible, but the walk continues above them. Example: a
        // hidden BaseFragment grandparent makes the whole result false.
        if (parentFragment != null && parentFragment instanceof BaseFragment) {
            visiable = ((BaseFragment) parentFragment).isFragmentVisible();
        }

        if (visiable) {
            return isParentFragmentVisible(parentFragment);
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 标记第一次可见
     */
    public void onFirstVisiable() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting the counter makes the first visibility after creation trigger onFirstVisiable.
        flag = 0;
        setRetainInstance(false);
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onCreate");
        // With recursive false, only direct children reach mFragments; grandchildren are tracked
        // by their own parent.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(mLifecycleCallbacks, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onDestroy");
        // Pairs with the registration in onCreate.
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(mLifecycleCallbacks);
        // Registration happens in onViewCreated but removal happens here, so a recreated view
        // finds the subscriber still registered and the isRegistered check skips a second
        // registration.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After super.onDestroyView, the view is detached from its parent if it is still one of
        // that parent's children.
        ViewParent parent = getView() != null ? getView().getParent() : null;
        if (null != parent && parent instanceof ViewGroup && getView() != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.indexOfChild(getView()) != -1) {
                viewGroup.removeView(getView());
            }
        }
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments tracked by a BaseFragment parent skip this, because the parent's dispatch
        // handles them.
        if (!hasInParentBaseFragment(this)) {
            if (isFragmentVisible() && isParentFragmentVisible(this)) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * 不可见
     */
    @CallSuper
    public void onInvisible() {
        // Cleared before the recursion runs, so the children see the parent already marked
        // invisible.
        visibleFlag = false;
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + " onInvisible");

        isFragmentPageStatisticsEnable();

        // 递归处理子fragment
        if (!CollectionUtils.isEmpty(mFragments)) {
            for (Fragment fragment : mFragments) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    // 子类已显示或管理者可见时分发不可见
                    if (baseFragment.getVisibleFlag() || managerVisible) {
                        baseFragment.onInvisible();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onPause");
        // Dispatches only if the fragment currently counts as shown and is marked visible. Under
        // managerVisible it dispatches only before the first visibility. Example: managerVisible
        // true and flag 2 means no dispatch here, because the parent handles it.
        if (getUserVisibleHint() && !isHidden() && isParentFragmentVisible(this) && visibleFlag && (!managerVisible || flag == 0)) {
            onInvisible();
        }

        // 友盟页面统计
        if (!CoreConstants.INSTANCE.isCloudApp2()) {
            MobclickAgent.onPageEnd(TAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + "_onResume");
        //恢复状态
        if (isFragmentVisible() && isParentFragmentVisible(this) && !visibleFlag && (!managerVisible || flag == 0)) {
            onVisible();
        }

        // 友盟页面统计
        if (!CoreConstants.INSTANCE.isCloudApp2()) {
            MobclickAgent.onPageStart(TAG);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once a view exists and kept until onDestroy.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if(view instanceof ViewGroup){
            // Global font replacement runs on each newly created view tree.
            Constants.globalFontManager.replaceFonts((ViewGroup)view);
        }
    }

    /**
     * 可见
     */
    @CallSuper
    public void onVisible() {
        //fragment 第一次可见

        if (flag++ == 0) {
            onFirstVisiable();
        }

        //可见标记
        visibleFlag = true;
        LogUtil.info(LOG_METHOD_COUNT, this.getClass().getSimpleName() + " onVisible");

        // 递归处理子fragment
        if (!CollectionUtils.isEmpty(mFragments)) {
            for (Fragment fragment : mFragments) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    // 子类可见且未标记显示，或管理者可见，则分发可见
                    if ((baseFragment.isFragmentVisible() && !baseFragment.getVisibleFlag()) || managerVisible) {
                        baseFragment.onVisible();
                    }
                    // Every BaseFragment child inherits the current managerVisible, whether or not
                    // it was notified.
                    baseFragment.managerVisible = managerVisible;
                }
            }
        }
    }

    public void removeFragment(BaseFragment fragment) {
        // Fragments that are not added are ignored, so no empty transaction is committed.
        if (!fragment.isAdded()) {
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void replaceFragment(int resId, Fragment fragment) {
        replaceFragment(resId, fragment, null);
    }

    public void replaceFragmentNow(int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment, tag);
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Computed before super changes the stored hint, so it compares the old hint with the new
        // one.
        boolean hintChanged = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when resumed and the hint actually changed. Before resume, onResume handles
        // visibility instead.
        if (!(isResumed() && hintChanged)) {
            return;
        }
        if (isFragmentVisible() && isParentFragmentVisible(this)) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 加载对话框
     *
     * @param msg 提示语
     */
    @Override
    public void showLoading(String msg) {
        // Unlike the activity version, there is no thread switch and no finishing check. The
        // dialog is attached to getActivity().
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = DialogUtils.showProgress(getActivity(), msg);
        }
    }

    /**
     * Returns null by default.
     */
    public String tag() {
        return null;
    }

    public void initPullRefresh(MiMengRefreshLayout refreshLayout, boolean isAutoFinish) {
        // There is no null guard, so refreshLayout must be non-null. preRefresh runs before
        // refreshData, and auto-finish stops the animation after 1000 ms on success or error.
        refreshLayout.setOnRefreshListener(new MiMengRefreshLayout.OnMiMengRefreshListener() {
            @Override
            public void onRefresh() {
                preRefresh();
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

    /**
     * 刷新之前操作
     */
    protected void preRefresh() {
    }

    /**
     * 下拉刷新数据
     */
    public void refreshData() {

    }

    /**
     * 是否定义eventBUS监听
     */
    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    public void replaceFragment(int resId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(resId, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void dispatchReflush() {
        // Uses 0, so only visible children are refreshed.
        dispatchReflush(0);
    }

    /**
     * notSelect 为0时只刷新可见的子Fragment，否则刷新全部子Fragment
     */
    public void dispatchReflush(int notSelect) {
        // 递归处理子fragment --强制刷新
        if (!CollectionUtils.isEmpty(mFragments)) {
            for (Fragment fragment : mFragments) {
                if (fragment != null && fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    // Only the top level honours a non-zero notSelect: nested calls go through
                    // dispatchReflush(), so grandchildren refresh only if visible. Example:
                    // notSelect 1 refreshes a hidden child, but not that child's hidden children.
                    if (notSelect != 0 || baseFragment.isFragmentVisible()) {
                        baseFragment.refreshData();
                        baseFragment.dispatchReflush();
                    }
                }
            }
        }
    }

    public void initPullRefresh(MiMengRefreshLayout refreshLayout, boolean isAutoFinish, int delayTimes) {
        refreshLayout.setOnRefreshListener(new MiMengRefreshLayout.OnMiMengRefreshListener() {
            @Override
            public void onRefresh() {
                preRefresh();
                refreshData();
                if (isAutoFinish) {
                    // delayTimes is in milliseconds and replaces the fixed 1000 ms used by the
                    // other overload.
                    Single.timer(delayTimes, TimeUnit.MILLISECONDS)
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

    /**
     * 带转场动画的替换
     */
    public void replaceFragment(int resId, Fragment fragment, String tag, int enter, int exit) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The same enter and exit animations are used when the back stack pops.
        fragmentTransaction.setCustomAnimations(enter, exit, enter, exit);
        fragmentTransaction.replace(resId, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public <T> AutoDisposeConverter<T> getLifecycleTransformer() {
        // Tied to the fragment's ON_DESTROY, not to its view, so subscriptions survive a view
        // recreation.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public boolean getVisibleFlag() {
        return visibleFlag;
    }

    protected boolean hasVisible() {
        // True once onVisible has run at least once since onCreate.
        return flag > 0;
    }

    public boolean isFragmentCreated(Fragment fragment) {
        return fragment != null && fragment.getView() != null;
    }

    /**
     * 是否开启fragment page 统计,默认不开启
     */
    public boolean isFragmentPageStatisticsEnable() {
        return false;
    }

    /**
     * fragment可见
     */
    public boolean isFragmentVisible() {
        // All three must hold. The result does not look at ancestors; isParentFragmentVisible
        // covers them.
        return isResumed() && getUserVisibleHint() && !isHidden();
    }

    /** fragment manager life callbacks*/
    FragmentManager.FragmentLifecycleCallbacks mLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);
            // A new child inherits the current managerVisible. Every created child, BaseFragment
            // or not, joins mFragments.
            if (f instanceof BaseFragment) {
                ((BaseFragment) f).managerVisible = managerVisible;
            }
            mFragments.add(f);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            mFragments.remove(f);
        }
    };
}
