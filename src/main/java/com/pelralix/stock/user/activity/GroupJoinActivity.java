/*
 * Lets the user pick one or more follow groups and add a fixed set of stock ids to them, with an
 * option to create a new group on the spot. onCreate() reads the current group id and the stock
 * ids from the Intent, builds the adapter, and then asks FollowGroupPresenter for the groups. The
 * presenter answers through showGroupList(). Creating a group triggers a full re-fetch through
 * onAddGroupSuccess(). The "Done" path checks that at least one group is selected, calls
 * FollowHelper, and closes the screen only after the user acknowledges the success dialog.
 */
package com.pelralix.stock.user.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.FollowHelper;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.dialog.EnterAlertDialog;
import com.pelralix.stock.main.widget.dialog.FollowGroupNameDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.adapter.GroupJoinAdapter;
import com.pelralix.stock.user.presenter.FollowGroupPresenter;
import com.pelralix.stock.user.view.IFollowGroupView;

import java.util.List;

public class GroupJoinActivity extends BaseActivity implements IFollowGroupView {
    @BindView(R.id.rvGroup)
    RecyclerView rvGroup;
    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    GroupJoinAdapter mAdapter;
    FollowGroupPresenter mPresenter;

    private String groupId;

    /**
     * These ids come from the caller's Intent and are the same ones submitted to every selected
     * group.
     */
    private String[] mAssetIds;//添加到分组中去的股票ID

    /**
     * Returns false and shows a one-button alert when the adapter reports no selected groups. In
     * that case the caller stops the action.
     */
    private boolean checkChooseGroup() {
        if (mAdapter.getJoinGroups().length == 0) {
            //没有选择分组
            SimpleAlertDialog dialog = new SimpleAlertDialog(GroupJoinActivity.this);
            dialog.show();
            dialog.setSimpleMessage(R.string.must_choose_group);
            dialog.hideNegativeButton();
            return false;
        }
        return true;
    }

    /**
     * The "GROUP_ID" and "ASSET_ID_ARRAY" keys must match the literals read in onCreate.
     */
    public static void startActivity(Activity activity, String groupId, String[] assetIds) {
        Intent intent = new Intent(activity, GroupJoinActivity.class);
        intent.putExtra("GROUP_ID", groupId);
        intent.putExtra("ASSET_ID_ARRAY", assetIds);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_join);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("GROUP_ID");
        mAssetIds = getIntent().getStringArrayExtra("ASSET_ID_ARRAY");
        // initView must run before initData, because the presenter's group list is delivered into
        // mAdapter.
        initView();
        initData();
    }

    /**
     * A new presenter is created on every call, including each re-fetch triggered by
     * onAddGroupSuccess.
     */
    public void initData() {
        mPresenter = new FollowGroupPresenter(this);
        mPresenter.getFollowGroups();
    }

    public void initView() {
        // The adapter receives the id of the group the stocks came from.
        mAdapter = new GroupJoinAdapter(groupId);
        rvGroup.setLayoutManager(new LinearLayoutManager(GroupJoinActivity.this));
        rvGroup.setAdapter(mAdapter);
        headerBar.hideBackButton();
    }

    @OnClick({R.id.tvAddGroup, R.id.tvDone, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddGroup: //新建分组
                EnterAlertDialog enterDialog = new FollowGroupNameDialog(GroupJoinActivity.this);
                enterDialog.show();
                enterDialog.setOnEnterListener(new EnterAlertDialog.OnEnterListener() {
                    @Override
                    public void onEnterComplete(String groupName) {
                        // A null is passed as the second argument, and the new group only shows up
                        // in the list after onAddGroupSuccess reloads it.
                        mPresenter.addFollowGroup(groupName, null);
                    }
                });
                break;
            case R.id.tvDone: //将股票加入所选分组
                // getJoinGroups() is read again below, so the selection checked here is the same
                // one that gets submitted.
                if (!checkChooseGroup()) return;
                FollowHelper.addToFollow(mAdapter.getJoinGroups(), mAssetIds, new FollowHelper.OnAddFollowListener() {
                    @Override
                    public void onAddSuccess() {
                        SimpleAlertDialog dialog = new SimpleAlertDialog(GroupJoinActivity.this);
                        dialog.show();
                        dialog.setSimpleMessage(R.string.have_added_to_the_group);
                        dialog.hideNegativeButton();
                        dialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The activity closes only after the user taps the positive
                                // button, not as soon as the add succeeds.
                                finish();
                            }
                        });
                    }
                });
                break;
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    @Override
    public void showGroupList(List<FollowGroupBean> groups) {
        // The whole group list from the presenter replaces the adapter's data.
        mAdapter.setData(groups);
    }

    @Override
    public void onEditGroupSuccess(int i, String name) {

    }

    @Override
    public void onDeleteGroupSuccess(int i) {

    }

    @Override
    public void onSortGroupSuccess() {

    }

    @Override
    public void onAddGroupSuccess(FollowGroupBean group) {
        // Reloads every group rather than inserting the single new group.
        initData();
    }
}
