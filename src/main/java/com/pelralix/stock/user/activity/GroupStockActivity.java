/*
 * Shows the stocks of one follow group and lets the user delete or remove checked stocks, create a
 * new group from them, or move them into other groups. Data is pulled through GroupStockPresenter
 * on every onResume(). Paging is done by the adapter's load-more callback, which calls back into
 * onLoadMoreStocksSuccess() or onLoadMoreStocksFail(). The adapter's current order is sent with
 * sortGroupStock() before leaving by the header back button, the system back key or the search
 * entry. Each action that needs checked stocks first passes through checkChooseStock().
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.DefaultItemTouchHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.event.FollowEvent;
import com.pelralix.stock.main.listener.DefaultItemTouchHelperCallback;
import com.pelralix.stock.main.widget.HeaderBar;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.main.widget.dialog.EnterAlertDialog;
import com.pelralix.stock.main.widget.dialog.FollowGroupNameDialog;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog;
import com.pelralix.stock.quotation.activity.SearchActivity;
import com.pelralix.stock.quotation.adapter.GroupStockAdapter;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.user.presenter.GroupStockPresenter;
import com.pelralix.stock.user.view.IGroupStockView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupStockActivity extends BaseActivity implements IGroupStockView {
    @BindView(R.id.headerBar)
    HeaderBar headerBar;
    @BindView(R.id.rvGroupStock)
    RecyclerView rvGroupStock;
    @BindView(R.id.tvRemove)
    TextView tvRemove;
    GroupStockPresenter mPresenter;
    GroupStockAdapter mAdapter;


    /**
     * Read with a default of 3. The value 3 shows the remove button and makes search open with
     * this group's id.
     */
    private int flag;
    private String groupId;
    private String groupName;

    /**
     * Also treats a missing adapter as "nothing checked", and in both cases shows a one-button
     * alert and returns false.
     */
    private boolean checkChooseStock() {
        if (mAdapter != null && mAdapter.getCheckedStock().length != 0)
            return true;
        //没有勾选股票
        SimpleAlertDialog dialog = new SimpleAlertDialog(GroupStockActivity.this);
        dialog.show();
        dialog.setSimpleMessage(R.string.must_choose_stock);
        dialog.hideNegativeButton();
        return false;
    }

    /**
     * The extra keys must match those read in onCreate, and "GROUP_ID" is a literal rather than a
     * BundleKey constant.
     */
    public static void startActivity(Context context, String groupId, String groupName, int flag) {
        Intent intent = new Intent(context, GroupStockActivity.class);
        intent.putExtra("GROUP_ID", groupId);
        intent.putExtra(BundleKey.KEY_GROUP_FLAG, flag);
        intent.putExtra(BundleKey.KEY_GROUP_NAME, groupName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_stock);
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra(BundleKey.KEY_GROUP_FLAG, 3);
        groupId = getIntent().getStringExtra("GROUP_ID");
        groupName = getIntent().getStringExtra(BundleKey.KEY_GROUP_NAME);
        // Data is not loaded here. onResume calls initData, which covers both the first display
        // and every return from screens such as search or GroupJoinActivity.
        initView();
    }

    public void initData() {
        mPresenter.refreshGroupStocks(groupId);
    }

    public void initView() {
        // The presenter is created here in onCreate, so it already exists when onResume first
        // calls initData.
        mPresenter = new GroupStockPresenter(this);
        if (flag == 3)
            tvRemove.setVisibility(View.VISIBLE);
        else tvRemove.setVisibility(View.GONE);
        headerBar.setTitle(groupName);
        headerBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path calls finish() directly and skips onBackPressed, so it has to save the
                // order on its own.
                mPresenter.sortGroupStock(groupId, mAdapter.getSortedAssetIds());
                finish();
            }
        });
        mAdapter = new GroupStockAdapter();
        rvGroupStock.setLayoutManager(new LinearLayoutManager(GroupStockActivity.this));
        rvGroupStock.setAdapter(mAdapter);
        // The touch helper is attached to the list and also handed to the adapter.
        // getSortedAssetIds later reports the adapter's current order.
        ItemTouchHelper touchHelper = new DefaultItemTouchHelper(new DefaultItemTouchHelperCallback(mAdapter));
        touchHelper.attachToRecyclerView(rvGroupStock);
        mAdapter.setTouchHelper(touchHelper);

        // With a preload number of 2, load-more fires once the list is scrolled to within two
        // items of its end.
        mAdapter.setPreLoadNumber(2);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting to the RecyclerView defers the request out of the adapter's callback, so
                // the data change happens after the current scroll or layout work.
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

    @Override
    public void onBackPressed() {
        // Saves the current order before the default back handling finishes the activity.
        mPresenter.sortGroupStock(groupId, mAdapter.getSortedAssetIds());
        super.onBackPressed();
    }

    @OnClick({R.id.searchLayout, R.id.tvRemove, R.id.tvDelete, R.id.tvCreate, R.id.tvOther})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchLayout:
                // The order is saved before search opens, because onResume will reload the list
                // from the presenter when the user returns.
                mPresenter.sortGroupStock(groupId, mAdapter.getSortedAssetIds());
                if (flag == 3) {
                    SearchActivity.startActivity(this, groupId);
                } else {
                    SearchActivity.startActivity(this);
                }
                break;
            case R.id.tvDelete: //删除自选股
                if (!checkChooseStock()) return;
                TitleAlertDialog dialog = new TitleAlertDialog(GroupStockActivity.this);
                dialog.show();
                dialog.setSimpleTitle(R.string.confirm_delete_follow_stock);
                dialog.setSimpleMessage(R.string.delete_follow_stock_tip);
                dialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the confirm button sends the deletion; on success the presenter
                        // calls onDeleteStockSuccess.
                        mPresenter.deleteFromFollow(mAdapter.getCheckedStock());
                    }
                });
                break;
            case R.id.tvRemove: //删除分组中的股票
                if (!checkChooseStock()) return;
                SimpleAlertDialog simpleAlertDialog = new SimpleAlertDialog(GroupStockActivity.this);
                simpleAlertDialog.show();
                simpleAlertDialog.setSimpleMessage(R.string.confirm_remove_group_stock);
                simpleAlertDialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removal is scoped to this group's id, unlike the delete case, which
                        // passes only the checked stocks.
                        mPresenter.removeGroupStock(groupId, mAdapter.getCheckedStock());
                    }
                });
                break;
            case R.id.tvCreate: //选中股票创建分组
                if (!checkChooseStock()) return;
                EnterAlertDialog enterDialog = new FollowGroupNameDialog(GroupStockActivity.this);
                enterDialog.show();
                enterDialog.setOnEnterListener(new EnterAlertDialog.OnEnterListener() {
                    @Override
                    public void onEnterComplete(String groupName) {
                        mPresenter.createFollowGroup(groupName, mAdapter.getCheckedStock());
                    }
                });
                break;
            case R.id.tvOther: //选中股票放入其他分组
                if (!checkChooseStock()) return;
                // GroupJoinActivity receives this group's id together with the checked ids. This
                // screen reloads in onResume when the user comes back.
                GroupJoinActivity.startActivity(GroupStockActivity.this, groupId, mAdapter.getCheckedStock());
                break;
        }
    }

    @Override
    public void onCreateGroupSuccess(String newGroupName) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(GroupStockActivity.this);
        dialog.show();
        dialog.setSimpleMessage("已为所选股票创建新分组\n“" + newGroupName + "”");
        dialog.hideNegativeButton();
        // The EventBus event lets other subscribers refresh their group lists, since the new group
        // was created from this screen.
        EventBus.getDefault().post(new FollowEvent(FollowEvent.EVENT_ID_REFRESH_GROUP_LIST));
    }

    @Override
    public void onDeleteStockSuccess() {
        // Checks are cleared before reloading so that selections don't carry over to the refreshed
        // rows.
        mAdapter.clearCheckList();
        initData();
    }

    @Override
    public void onSortStockSuccess() {
     
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onLoadMoreStocksSuccess(List<BaseStockBean> stocks) {
        // A list that ValidateUtil accepts is appended and paging continues; anything else marks
        // paging as finished.
        if (ValidateUtil.validList(stocks)) {
            mAdapter.addData(stocks);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreStocksFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onRefreshStocksSuccess(List<BaseStockBean> stocks) {
        if (stocks != null) {
            mAdapter.setData(stocks);
            // A page shorter than 20 items ends paging. For example, 12 stocks stop further
            // load-more, while exactly 20 leave it enabled. A null list leaves the adapter
            // untouched.
            if (stocks.size() < 20) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
