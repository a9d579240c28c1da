/*
 * Shows the user's stock price reminders, reloads them from the server on every resume, and lets
 * the user delete one after confirming or open the add-reminder screen. onCreate sets up the
 * RecyclerView and adapter but does not load data; onResume calls fetchMyReminder, which replaces
 * the adapter data. A confirmed delete calls deleteReminder with the item's stock id, and a
 * successful delete calls fetchMyReminder again, so the list always mirrors the server. Both
 * requests deliver results on the main thread and are tied to the activity lifecycle through
 * getLifecycleTransformer.
 */
package com.pelralix.stock.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.widget.LinearDividerItemDecoration;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.dialog.SimpleAlertDialog;
import com.pelralix.stock.user.adpter.MyPriceReminderAdapter;
import com.pelralix.stock.user.bean.PriceReminderBean;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MyPriceReminderActivity extends BaseActivity{
    @BindView(R.id.rvMyReminder)
    RecyclerView rvMyReminder;

    /**
     * Created in onCreate; fetchMyReminder dereferences it, which is safe only because the first
     * fetch comes from onResume.
     */
    MyPriceReminderAdapter mAdapter;


    /**
     * The returned bean is ignored; success refetches the full list instead of removing the row
     * locally, and failure only shows a toast.
     */
    private void deleteReminder(String stockId){
        UserRetrofit.getInstance().deleteReminder(stockId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PriceReminderBean>() {
                    @Override
                    public void onSuccess(PriceReminderBean priceReminderBean) {
                        fetchMyReminder();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastHelper.INSTANCE.show(R.string.delete_failed);
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPriceReminderActivity.class);
        context.startActivity(intent);
    }

    public void fetchMyReminder(){
        UserRetrofit.getInstance().reminderList()
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<PriceReminderBean>>() {
                    @Override
                    public void onSuccess(List<PriceReminderBean> stringList) {
                        // The empty view is built only the first time a list fails
                        // ValidateUtil.validList while none is installed, so later empty results
                        // reuse it.
                        if(!ValidateUtil.validList(stringList) && null == mAdapter.getEmptyView()){
                            SimpleEmptyView emptyView = new SimpleEmptyView(MyPriceReminderActivity.this);
                            emptyView.setMessage("暂未添加股价提醒");
                            emptyView.setMarginTop(300);
                            mAdapter.setEmptyView(emptyView);
                        }
                        // Data is replaced on every fetch, whether the list is full or empty.
                        mAdapter.setData(stringList);
                    }

                    // Load errors are ignored, so the list keeps whatever it showed before.
                    @Override
                    public void handleError(Throwable e) {

                    }
                });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_price_remind);
        ButterKnife.bind(this);
        rvMyReminder.setLayoutManager(new LinearLayoutManager(this));
        // A transparent 10dp divider acts only as spacing between reminder rows.
        rvMyReminder.addItemDecoration(new LinearDividerItemDecoration(ColorHelper.getColor(R.color.transparent), UIHelper.dp2px(10)));
        mAdapter = new MyPriceReminderAdapter();
        rvMyReminder.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tvDelete child clicks are handled; other child ids are ignored.
                if(view.getId() == R.id.tvDelete){
                    SimpleAlertDialog dialog = new SimpleAlertDialog(MyPriceReminderActivity.this);
                    dialog.showWithMessage(R.string.confirm_to_delete_reminder);
                    dialog.setPositiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The item is read by position when the user confirms, not when they
                            // tap; getItem yields null for a position outside the data, and then
                            // nothing is deleted.
                            PriceReminderBean reminderBean = mAdapter.getItem(position);
                            if(null != reminderBean){
                                deleteReminder(reminderBean.getStockId());
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here covers both the first load and a return from StockPriceRemindActivity, so
        // newly added reminders appear.
        fetchMyReminder();
    }

    @OnClick(R.id.tvAddReminder)
    public void onViewClicked() {
        // Opens the add-reminder screen; the list is refreshed when this activity resumes.
        StockPriceRemindActivity.start(this);
    }
}
