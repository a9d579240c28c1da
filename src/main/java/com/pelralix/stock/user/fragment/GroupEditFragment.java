/*
 * Lets the user add, rename, remove and drag-reorder follow groups. The starting list comes from
 * the fragment arguments and is shown in a GroupEditAdapter with drag support. Add, rename and
 * remove actions go through dialogs to FollowGroupPresenter, and its success callbacks update the
 * adapter and mark the groups as changed. On pause the adapter's current id order is compared with
 * the starting list, and a sort request is sent if any position differs. On destroy a refresh
 * event is posted if anything changed.
 */
package com.pelralix.stock.user.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.DefaultItemTouchHelper;
import com.pelralix.stock.main.bean.FollowGroupBean;
import com.pelralix.stock.main.event.FollowEvent;
import com.pelralix.stock.main.listener.DefaultItemTouchHelperCallback;
import com.pelralix.stock.main.widget.dialog.EnterAlertDialog;
import com.pelralix.stock.main.widget.dialog.FollowGroupNameDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.quotation.adapter.GroupEditAdapter;
import com.pelralix.stock.user.presenter.FollowGroupPresenter;
import com.pelralix.stock.user.view.IFollowGroupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: GroupEditFragment
 */
public class GroupEditFragment extends BaseFragment implements IFollowGroupView {

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.rvGroup)
    RecyclerView rvGroup;

    /**
     * Baseline order from the arguments; onPause compares the adapter's order against it. Groups
     * added later are appended to the adapter only.
     */
    ArrayList<FollowGroupBean> mGroupList;
    FollowGroupPresenter mPresenter;
    GroupEditAdapter mAdapter;

    /**
     * Set by any successful add, rename or delete, or by a changed order. onDestroy reads it to
     * decide whether to post a refresh event.
     */
    private boolean isGroupChanged;
    /**
     * Stays false on the first resume so refreshData is skipped, and is true on every later
     * resume.
     */
    private boolean needRefresh = false;

    public static GroupEditFragment newInstance(ArrayList<FollowGroupBean> mGroupList) {

        GroupEditFragment fragment = new GroupEditFragment();
        Bundle args = new Bundle();
        // The list is stored as Serializable, so it must be an ArrayList of serializable beans.
        args.putSerializable(BundleKey.KEY_GROUP_LIST, mGroupList);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_group_edit, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the arguments set by newInstance; a fragment created any other way has none.
        mGroupList = (ArrayList<FollowGroupBean>) getArguments().getSerializable(BundleKey.KEY_GROUP_LIST);
        mPresenter = new FollowGroupPresenter(this);
        mAdapter = new GroupEditAdapter();
        rvGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGroup.setAdapter(mAdapter);
        //为RecyclerView 添加ItemTouchHelper监听事件,为mAdapter 添加拖动和数据交互
        DefaultItemTouchHelper touchHelper = new DefaultItemTouchHelper(new DefaultItemTouchHelperCallback(mAdapter));
        touchHelper.attachToRecyclerView(rvGroup);
        mAdapter.setTouchHelper(touchHelper);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final FollowGroupBean groupItem = mAdapter.getItem(position);
                // A position whose row no longer exists gives no item, and the tap is ignored.
                if (groupItem == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ivRemove:
                        SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
                        dialog.show();
                        dialog.setSimpleMessage(R.string.confirm_remove_group);
                        dialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position from the tap is passed through the presenter to
                                // onDeleteGroupSuccess, which removes that row.
                                mPresenter.deleteFollowGroup(position, groupItem.getGroupId());
                            }
                        });
                        break;

                    case R.id.ivRename:
                        final FollowGroupNameDialog nameDialog = new FollowGroupNameDialog(getActivity());
                        nameDialog.show();
                        nameDialog.setGroupName(groupItem.getGroupName());
                        nameDialog.setOnEnterListener(new EnterAlertDialog.OnEnterListener() {
                            @Override
                            public void onEnterComplete(String content) {
                                // The new name comes back in onEditGroupSuccess together with the
                                // same position.
                                mPresenter.editFollowGroup(position, groupItem.getGroupId(), content);
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        });

        // The data is set after the listeners are attached, so the first rows shown already
        // respond to taps.
        mAdapter.setData(mGroupList);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    @OnClick({R.id.tvAddGroup})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddGroup:
                final EnterAlertDialog dialog = new FollowGroupNameDialog(getActivity());
                dialog.show();
                dialog.setOnEnterListener(new EnterAlertDialog.OnEnterListener() {
                    @Override
                    public void onEnterComplete(String content) {
                        // Creates a group with the entered name. On success it arrives in
                        // onAddGroupSuccess and is appended.
                        mPresenter.addFollowGroup(content, null);
                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // Example: a baseline of [a, b, c] and a dragged order of [b, a, c] differ at index 0, so
        // one sort request is sent and the loop stops. newArray must hold at least as many ids as
        // mGroupList.
        String[] newArray = mAdapter.getSortedGroupIds();
        for (int i = 0; i < mGroupList.size(); i++) {
            if (!TextUtils.equals(mGroupList.get(i).getGroupId(), newArray[i])) {
                this.isGroupChanged = true;
                mPresenter.sortFollowGroup(newArray);
                break;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refreshData();
        }
        needRefresh = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One refresh event is posted as the fragment ends, instead of one for each edit.
        if (isGroupChanged) {
            EventBus.getDefault().post(new FollowEvent(FollowEvent.EVENT_ID_REFRESH_GROUP_LIST));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showGroupList(List<FollowGroupBean> data) {
        mAdapter.setData(data);
    }

    @Override
    public void onAddGroupSuccess(FollowGroupBean group) {
        isGroupChanged = true;
        // The new group goes at the end, and only that last row is animated in.
        mAdapter.getData().add(group);
        mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
    }

    @Override
    public void onEditGroupSuccess(int position, String newName) {
        isGroupChanged = true;
        FollowGroupBean groupItem = mAdapter.getItem(position);
        // The row may already be gone by the time the rename succeeds, so a missing item is
        // skipped.
        if (groupItem != null) {
            groupItem.setGroupName(newName);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDeleteGroupSuccess(int position) {
        isGroupChanged = true;
        // Removes the row at the position captured when the remove icon was tapped, and the group
        // from the baseline that onPause compares the adapter's order with.
        mGroupList.remove(mAdapter.getData().remove(position));
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onSortGroupSuccess() {

    }
}
