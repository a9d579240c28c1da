/*
 * Shows the stocks of one group in a paged, drag-sortable list and hands the checked ones to the
 * presenter's delete, remove and create-group calls, or to GroupJoinActivity. onViewCreated reads
 * the arguments from newInstance and then wires the presenter, adapter and touch helper. Each
 * resume asks the presenter for a fresh first page. Each pause sends the adapter's current order
 * back, so drag reorders are saved when the screen is left. The presenter answers through the
 * IGroupStockView callbacks at the end, which fill or page the adapter.
 */
package com.pelralix.stock.user.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.event.FollowEvent;
import com.pelralix.stock.main.listener.DefaultItemTouchHelperCallback;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.main.widget.dialog.EnterAlertDialog;
import com.pelralix.stock.main.widget.dialog.FollowGroupNameDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog;
import com.pelralix.stock.quotation.activity.SearchActivity;
import com.pelralix.stock.quotation.adapter.GroupStockAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.activity.GroupJoinActivity;
import com.pelralix.stock.user.presenter.GroupStockPresenter;
import com.pelralix.stock.user.view.IGroupStockView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupStockFragment extends BaseFragment implements IGroupStockView {
    @BindView(R.id.tvRemove)
    TextView tvRemove;
    @BindView(R.id.rvGroupStock)
    RecyclerView rvGroupStock;

    Unbinder unbinder;
    /**
     * Mode value read from the arguments, 3 when absent. With 3, the remove button is shown and
     * search is opened with this group's id.
     */
    private int flag;
    GroupStockAdapter mAdapter;
    GroupStockPresenter mPresenter;
    private String groupId;
    private String groupName;

    /**
     * groupId goes under the literal key "GROUP_ID", which onViewCreated reads back, so both
     * strings must stay equal.
     */
    public static GroupStockFragment newInstance(String groupId, String groupName, int flag) {
        GroupStockFragment fragment = new GroupStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_ID", groupId);
        bundle.putInt(BundleKey.KEY_GROUP_FLAG, flag);
        bundle.putString(BundleKey.KEY_GROUP_NAME, groupName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_stock, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initView because initView branches on flag. The fragment must
        // be built through newInstance, or getArguments() is null here.
        flag = getArguments().getInt(BundleKey.KEY_GROUP_FLAG, 3);
        groupId = getArguments().getString("GROUP_ID");
        groupName = getArguments().getString(BundleKey.KEY_GROUP_NAME);
        initView();
    }

    public void initView() {
        mPresenter = new GroupStockPresenter(this);
        if (flag == 3) {
            tvRemove.setVisibility(View.VISIBLE);
        } else {
            tvRemove.setVisibility(View.GONE);
        }
        mAdapter = new GroupStockAdapter();
        rvGroupStock.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGroupStock.setAdapter(mAdapter);
        // The touch helper is attached to the list and also handed to the adapter. The order it
        // produces is what getSortedAssetIds returns in onPause.
        ItemTouchHelper touchHelper = new DefaultItemTouchHelper(new DefaultItemTouchHelperCallback(mAdapter));
        touchHelper.attachToRecyclerView(rvGroupStock);
        mAdapter.setTouchHelper(touchHelper);
        // Load more fires once the list is within two items of its end.
        mAdapter.setPreLoadNumber(2);
        //设置加载事件的监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting runs the presenter call on a later main-thread turn instead of inside
                // the adapter's load-more callback.
                rvGroupStock.post(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadMoreGroupStocks(groupId);
                    }
                });
            }
        }, rvGroupStock);
        mAdapter.setLoadMoreView(new SkinLoadMoreView());
    }

    public void initData() {
        mPresenter.refreshGroupStocks(groupId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment becomes visible again, for example after
        // returning from SearchActivity or GroupJoinActivity.
        initData();
    }

    @Override
    public void onPause() {
        // Saves the list order before the fragment leaves the foreground. It runs on every pause,
        // whether or not anything was dragged.
        mPresenter.sortGroupStock(groupId, mAdapter.getSortedAssetIds());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so the fragment keeps no views or click
        // listeners once its view is gone.
        unbinder.unbind();
    }

    @Override
    @OnClick({R.id.searchLayout, R.id.tvDelete, R.id.tvRemove, R.id.tvCreate, R.id.tvOther})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.searchLayout) {
            if (flag == 3) {
                SearchActivity.startActivity(getActivity(), groupId);
            } else {
                SearchActivity.startActivity(getActivity());
            }
        } else if (id == R.id.tvDelete) {
            // Every action except search needs at least one checked stock. checkChooseStock shows
            // its own alert when there is none.
            if (!checkChooseStock()) {
                return;
            }
            TitleAlertDialog dialog = new TitleAlertDialog(getActivity());
            dialog.show();
            dialog.setSimpleTitle(R.string.confirm_delete_follow_stock);
            dialog.setSimpleMessage(R.string.delete_follow_stock_tip);
            dialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The checked stocks are read when the user confirms, not when the dialog
                    // opens.
                    mPresenter.deleteFromFollow(mAdapter.getCheckedStock());
                }
            });
        } else if (id == R.id.tvRemove) {
            if (!checkChooseStock()) {
                return;
            }
            SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
            dialog.show();
            dialog.setSimpleMessage(R.string.confirm_remove_group_stock);
            dialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.removeGroupStock(groupId, mAdapter.getCheckedStock());
                }
            });
        } else if (id == R.id.tvCreate) {
            if (!checkChooseStock()) {
                return;
            }
            // The name typed in the dialog goes to the presenter together with the checked stocks.
            // Success arrives in onCreateGroupSuccess.
            final EnterAlertDialog dialog = new FollowGroupNameDialog(getActivity());
            dialog.show();
            dialog.setOnEnterListener(new EnterAlertDialog.OnEnterListener() {
                @Override
                public void onEnterComplete(String name) {
                    mPresenter.createFollowGroup(name, mAdapter.getCheckedStock());
                }
            });
        } else if (id == R.id.tvOther) {
            if (!checkChooseStock()) {
                return;
            }
            // GroupJoinActivity gets this group's id and the checked stocks.
            GroupJoinActivity.startActivity(getActivity(), groupId, mAdapter.getCheckedStock());
        }
    }

    /**
     * Returns true only when the adapter exists and at least one stock is checked. Otherwise it
     * shows a one-button alert and returns false, so callers just return.
     */
    private boolean checkChooseStock() {
        if (mAdapter != null && mAdapter.getCheckedStock().length != 0) {
            return true;
        }
        SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
        dialog.show();
        dialog.setSimpleMessage(R.string.must_choose_stock);
        dialog.hideNegativeButton();
        return false;
    }

    @Override
    public void onRefreshStocksSuccess(List<BaseStockBean> stocks) {
        // A null result leaves the list and its load-more state untouched.
        if (stocks != null) {
            mAdapter.setData(stocks);
            // A first page under 20 items ends load-more at once. For example, 12 rows end paging,
            // while exactly 20 keep it open until a later page fails ValidateUtil.validList.
            if (stocks.size() < 20) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onLoadMoreStocksSuccess(List<BaseStockBean> stocks) {
        // Rows that pass validList are appended and the footer is reset for the next page.
        // Anything else ends paging.
        if (ValidateUtil.validList(stocks)) {
            mAdapter.addData(stocks);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreStocksFail() {
        // Puts the load-more footer in its failed state instead of ending paging.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onDeleteStockSuccess() {
        // Checks are cleared before reloading, so no old selection carries into the new list.
        mAdapter.clearCheckList();
        initData();
    }

    @Override
    public void onCreateGroupSuccess(String name) {
        final SimpleAlertDialog alertDialog = new SimpleAlertDialog(getActivity());
        alertDialog.show();
        alertDialog.setSimpleMessage("已为所选股票创建新分组\n" + "“" + name + "”");
        alertDialog.hideNegativeButton();
        // The dialog only confirms the new name. The FollowEvent lets other EventBus subscribers
        // reload their group lists.
        EventBus.getDefault().post(new FollowEvent(FollowEvent.EVENT_ID_REFRESH_GROUP_LIST));
    }

    @Override
    public void onSortStockSuccess() {

    }
}
