/*
 * Shows the user's followed stock groups as swipeable tabs, each page a SelfStockFragment,
 * together with an open-account prompt and a stack of pushed broadcast banners. The views are
 * bound in onCreateView, and onViewCreated then builds the adapter before calling refreshData,
 * because refreshData and showGroupList both write into mAdapter. refreshData first shows a single
 * local page and sets the prompt's visibility from the login and account state. Each list
 * published by GroupLiveData rebuilds the tabs through showGroupList. The selected group id is
 * saved under LAST_SKIM_FOLLOW_GROUP and read back to restore the tab. EventBus events trigger a
 * refresh, add a banner or update group counts in place.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelralix.core.help.SpHelper;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.LoginStatusManager;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UserHelper;
import com.pelralix.stock.common.view.SimpleFragmentAdapter;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.event.FollowEvent;
import com.pelralix.stock.main.event.LoginEvent;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.listener.OnOpenAccountListener;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.live.GroupLiveData;
import com.pelralix.stock.quotation.presenter.SelfPresenter;
import com.pelralix.stock.quotation.view.ISelfView;
import com.pelralix.stock.user.bean.BroadcastBean;
import com.pelralix.stock.user.widget.BroadcastView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfFragment extends BaseFragment implements ISelfView {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpSelf)
    ViewPager vpSelf;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.openAccountLayout)
    View openAccountLayout;
    @BindView(R.id.llBroadcastContainer)
    LinearLayout llBroadcastContainer;
    private SimpleFragmentAdapter mAdapter;
    Unbinder unbinder;
    private SelfPresenter mSelfPresenter;
    /**
     * Pages handed to the adapter; showGroupList clears and refills it on every call.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Copy of the latest group list, read by the page listener and by FollowEvent id 4 after
     * showGroupList returns.
     */
    ArrayList<FollowGroupBean> groups = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a new one is attached.
     */
    private ViewPager.OnPageChangeListener mPageListener;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_self, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        // Only event id 412 with non-empty text adds a banner; each such event appends another
        // view rather than replacing the last.
        if (event.getEventId() == 412) {
            if (!TextUtils.isEmpty(event.getContentStr())) {
                BroadcastBean bean = new BroadcastBean();
                bean.setContent(event.getContentStr());
                showBroadCast(bean);
            }
        }
    }

    @OnClick({R.id.tvStatus, R.id.ivCloseOpenAccount, R.id.tvOpenAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCloseOpenAccount:
                // Saves the dismissal, so showOpenAccountPrompt stays hidden on later refreshes,
                // not just for this view.
                UserHelper.setShowOpenAccountPrompt(false);
                openAccountLayout.setVisibility(View.GONE);
                break;
            case R.id.tvOpenAccount:
                MainRouter.openAccount(getActivity());
                break;
            case R.id.tvStatus://点击重试
                tvStatus.setText(R.string.loading);
                // Disabled so repeated taps cannot start overlapping retries; fetchGroupsFail
                // makes it clickable again.
                tvStatus.setClickable(false);
                refreshData();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Bound to the view lifecycle, so updates stop once the view is destroyed and resume on
        // the next onViewCreated.
        GroupLiveData.getInstance().observe(getViewLifecycleOwner(), new Observer<List<FollowGroupBean>>() {
            @Override
            public void onChanged(@Nullable List<FollowGroupBean> groupBeans) {
                showGroupList(groupBeans);
            }
        });
        refreshData();
        // Clears any banners so the container starts empty each time the view is created.
        if (llBroadcastContainer.getChildCount() > 0) {
            llBroadcastContainer.removeAllViews();
        }
    }

    private void initViews() {
        mAdapter = new SimpleFragmentAdapter(getChildFragmentManager(), fragmentList);
        vpSelf.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current tab alive, so nearby group pages are
        // not rebuilt on every swipe.
        vpSelf.setOffscreenPageLimit(2);
        mSelfPresenter = new SelfPresenter(this);
        showMask();
    }

    @Override
    public void refreshData() {
        if (UserHelper.isLogin()) {
            // When logged in, the prompt depends on the async account check: only the not-open
            // state shows it, and every other state hides it.
            LoginStatusManager.newInstance(getActivity()).checkOpenAccount(new OnOpenAccountListener() {
                @Override
                public void onAccountFrozen() {
                    hideOpenAccountPrompt();
                }

                @Override
                public void onAccountNotActivate() {
                    hideOpenAccountPrompt();
                }

                @Override
                public void onAccountNotOpen(int unProcess) {
                    showOpenAccountPrompt();
                }

                @Override
                public void onAccountOpening() {
                    hideOpenAccountPrompt();
                }

                @Override
                public void onAccountOpened() {
                    hideOpenAccountPrompt();
                }
            });
            tvStatus.setVisibility(View.GONE);
            vpSelf.setVisibility(View.VISIBLE);
            showLocalGroupList();
        } else {
            tvStatus.setVisibility(View.GONE);
            vpSelf.setVisibility(View.VISIBLE);
            showLocalGroupList();
            showOpenAccountPrompt();
        }
    }

    private void hideOpenAccountPrompt() {
        // The null check covers callbacks that arrive after unbind has cleared the bound fields.
        if (null != openAccountLayout) {
            openAccountLayout.setVisibility(View.GONE);
        }
    }

    private void showOpenAccountPrompt() {
        // Shows nothing once the user has closed the prompt through ivCloseOpenAccount.
        if (UserHelper.isShowOpenAccountPrompt()) {
            if (null != openAccountLayout) {
                openAccountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void fetchGroupsFail() {
        vpSelf.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setClickable(true);
        tvStatus.setText(R.string.fetch_group_fail_click);
    }

    @Override
    public void showBroadCast(BroadcastBean broadcastBean) {
        BroadcastView broadcastView = new BroadcastView(getActivity());
        broadcastView.setBroadcast(broadcastBean);
        llBroadcastContainer.addView(broadcastView);
    }

    @Override
    public void showGroupList(List<FollowGroupBean> groups1) {
        tvStatus.setVisibility(View.GONE);
        vpSelf.setVisibility(View.VISIBLE);
        String str = SpHelper.getUserString("LAST_SKIM_FOLLOW_GROUP");
        int curIndex = -1;
        int localIndex = -1;//分组3
        groups.clear();
        fragmentList.clear();
        // groups1 must be non-null, since both addAll and size() dereference it.
        groups.addAll(groups1);
        List<String> groupNames = new ArrayList<>();
        for (int i = 0; i < groups1.size(); i++) {
            FollowGroupBean followGroupBean = groups1.get(i);
            fragmentList.add(SelfStockFragment.newInstance(followGroupBean.getGroupId(), followGroupBean.getFlag()));
            groupNames.add(null != followGroupBean.getGroupName() ? followGroupBean.getGroupName() : "");
            if (followGroupBean.getFlag() == 3) {
                localIndex = i;
            }
            if (TextUtils.equals(followGroupBean.getGroupId(), str)) {
                curIndex = i;
            }
        }
        mAdapter.setFragments(fragmentList);
        // The tabs are only attached when there is at least one group name; an empty list leaves
        // the tab strip unchanged.
        if (!groupNames.isEmpty()) {
            tabLayout.setViewPager(vpSelf, groupNames.toArray(new String[0]));
        }
        // If there is neither a match nor a flag-3 group, -1 is passed, and ViewPager clamps it to
        // the first page.
        vpSelf.setCurrentItem(curIndex == -1 ? localIndex : curIndex, false);
        // Removing the old listener first stops listeners from piling up, one per emission, which
        // would otherwise save the position several times.
        vpSelf.removeOnPageChangeListener(mPageListener);
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Guards against a position from the adapter that is outside the current groups
                // copy.
                if (position < groups.size()) {
                    SpHelper.putUserString("LAST_SKIM_FOLLOW_GROUP", groups.get(position).getGroupId());
                }
            }
        };
        vpSelf.addOnPageChangeListener(mPageListener);
    }

    public void showLocalGroupList() {
        // Shows a single page built with an empty group id and flag 3, which stands in until a
        // group list arrives.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SelfStockFragment.newInstance("", 3));
        ResourceHelper.getString(R.string.all);
        mAdapter.setFragments(fragmentList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Event ids 101 and 102 both rerun refreshData; any other id is ignored.
        switch (event.getEventId()) {
            case 101:
            case 102:
                refreshData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEvent event) {
        switch (event.getEventId()) {
            case 1:
                refreshData();
                break;
            case 4:
                // Updates the count on every group whose id matches, without rebuilding tabs or
                // pages.
                for (FollowGroupBean bean : groups) {
                    if (TextUtils.equals(bean.getGroupId(), event.getGroupId())) {
                        bean.setCount(event.getStockCount());
                    }
                }
                break;
        }
    }

    private void showMask() {
        getActivity();
    }

    /**
     * Takes no arguments; all state is built in onViewCreated.
     */
    public static SelfFragment newInstance() {
        SelfFragment selfFragment = new SelfFragment();
        return selfFragment;
    }
}
