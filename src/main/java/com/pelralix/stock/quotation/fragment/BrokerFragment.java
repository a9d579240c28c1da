/*
 * Shows a stock's broker queue as two lists, buy and sell, with a level count the user can set to
 * 5, 10 or 40. The asset id comes in through the fragment arguments. onViewCreated builds both
 * adapters and the presenter, then asks the presenter for the queue. A queue reaches
 * showBrokerQueue either through the IBrokerView callback or from a pushed event; it is parsed
 * through the presenter into the two full lists, and showCountData moves those into the adapters
 * with DiffUtil. A push subscription for the asset is held while the fragment is visible and
 * dropped when it is hidden.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelralix.core.base.BaseAdapter;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.pop.GLBottomListPopupView;
import com.pelralix.core.pop.GLPopup;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.constant.EntrustType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.common.utils.PopWindowUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.event.PushEvent;
import com.pelralix.stock.main.socket.subscribe.SubscribeManager;
import com.pelralix.stock.quotation.adapter.BrokerAdapter;
import com.pelralix.stock.quotation.bean.BrokerIdBean;
import com.pelralix.stock.quotation.bean.BrokerQueueBean;
import com.pelralix.stock.quotation.bean.BrokerQueueSrcBean;
import com.pelralix.stock.quotation.diffcallback.BrokenDiffCallback;
import com.pelralix.stock.quotation.presenter.BrokerPresenter;
import com.pelralix.stock.quotation.view.IBrokerView;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 经纪队列页
 */
public class BrokerFragment extends BaseFragment implements IBrokerView {
    public static final String TAG = ".quotation.fragment.BrokerFragment";
    @BindView(R.id.rvBuyBroker)
    RecyclerView rvBuyBroker;
    @BindView(R.id.rvSellBroker)
    RecyclerView rvSellBroker;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvBuyBroker)
    TextView tvBuyBroker;
    @BindView(R.id.tvSellBroker)
    TextView tvSellBroker;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.flLevel)
    FrameLayout flLevel;
    private String mAssetId;
    /**
     * Most recent queue shown; kept so a new order-book push can rebuild both lists without
     * waiting for a new queue.
     */
    BrokerQueueBean lastShowBean;
    Unbinder unbinder;
    /**
     * Level count in effect; it starts at 5, the first menu option, and every later redraw reuses
     * it until the user picks another.
     */
    private int mCurrentCount = 5;
    private BrokerAdapter mBuyBrokerAdapter, mSellBrokerAdapter;
    /**
     * Full parsed lists for each side; showBrokerQueue replaces them as whole objects, and
     * showCountData copies their contents into the adapters.
     */
    private List<BrokerIdBean> mAllBuyBrokerList = new ArrayList<>(), mAllSellBrokerList = new ArrayList<>();//所有数据。买入解析后
    private BrokerPresenter mPresenter;
    /**
     * Created on the first menu open in the non-BABI branch and then reused, so the radio state
     * survives between openings.
     */
    private PopupWindow mLevelPopupWindow;

    /**
     * The "ASSET_ID" key must match the one read in onViewCreated; without arguments,
     * getArguments() there returns null.
     */
    public static BrokerFragment newInstance(String assetId) {
        BrokerFragment fragment = new BrokerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ASSET_ID", assetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker, container, false);
        // The Unbinder is kept so onDestroyView can null out the bound view fields; until
        // onCreateView runs again, those fields must not be used.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 显示买入卖出队列
     */
    @Override
    public void showBrokerQueue(BrokerQueueBean brokerQueueBean) {
        lastShowBean = brokerQueueBean;
        // Only when at least one side has entries are the lists rebuilt and the view shown, so the
        // fragment keeps its previous state on a fully empty queue.
        if (ValidateUtil.validArrays(lastShowBean.getBuyBrokers()) || ValidateUtil.validArrays(lastShowBean.getSellBrokers())) {//买入卖出不能都为空
            // The boolean tells handleBrokerList which side it is parsing: true for buy, false for
            // sell.
            mAllBuyBrokerList = mPresenter.handleBrokerList(lastShowBean.getBuyBrokers(), true);
            mAllSellBrokerList = mPresenter.handleBrokerList(lastShowBean.getSellBrokers(), false);
            showCountData(mCurrentCount);
            getView().setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEvent event) {
        switch (event.getEventId()) {
            case 404://买卖盘
                BuyAndSellBean buyAndSellBean = JsonUtils.json2Object(event.getContent(), BuyAndSellBean.class);
                if (buyAndSellBean != null && TextUtils.equals(mAssetId, buyAndSellBean.getAssetId())) {//当前股票
                    // A push that carries a lot size of 0 inherits the lot size of the previously
                    // stored book; for example, with 100 stored, the new bean is saved with 100
                    // rather than 0.
                    if (buyAndSellBean.getLotSize() == 0) {
                        if (mPresenter != null && mPresenter.mBuyAndSellBean != null) {
                            buyAndSellBean.setLotSize(mPresenter.mBuyAndSellBean.getLotSize());
                        }
                    }
                    mPresenter.mBuyAndSellBean = buyAndSellBean;
                    // The last queue is run through showBrokerQueue again so both lists are
                    // rebuilt after the new book has been stored in the presenter.
                    if (lastShowBean != null) {
                        showBrokerQueue(lastShowBean);
                    }
                }
                break;
            case 415://独立组推送
                // Queue pushes are dropped until a book has been stored in the presenter, either
                // by a 404 push or by the presenter itself.
                if (mPresenter.mBuyAndSellBean == null) {
                    return;
                }
                BrokerQueueSrcBean srcBean = JsonUtils.json2Object(event.getContent(), BrokerQueueSrcBean.class);
                if (srcBean != null && TextUtils.equals(mAssetId, srcBean.getAssetId())) {//当前股票
                    // Converts the pushed source bean into the BrokerQueueBean form that
                    // showBrokerQueue takes.
                    BrokerQueueBean brokerQueueBean = BrokerQueueSrcBean.transform2Old(srcBean, mAssetId);
                    showBrokerQueue(brokerQueueBean);
                }
                break;
            case 502://断线重连
                if (!TextUtils.isEmpty(mAssetId)) {
                    // The asset is subscribed again with the same type, 2113, that onVisible uses,
                    // so pushes resume after the connection comes back.
                    SubscribeManager.INSTANCE.subscribe(mAssetId, 2113);
                }
                break;
        }
    }

    private void showCountData(int count) {
        mCurrentCount = count;
        // These are the adapters' own backing lists, and they are changed in place below.
        List<BrokerIdBean> copyBuyBean = mBuyBrokerAdapter.getData(),
                copySellBean = mSellBrokerAdapter.getData();
        // The snapshot must be taken before the clear; otherwise the diff would compare the new
        // data with itself and dispatch no changes.
        List<BrokerIdBean> oldBuyBean = new ArrayList<>(copyBuyBean),
                oldSellBean = new ArrayList<>(copySellBean);
        copyBuyBean.clear();
        copyBuyBean.addAll(mAllBuyBrokerList);
        copySellBean.clear();
        copySellBean.addAll(mAllSellBrokerList);
        // The new count goes to both adapters before the diff is dispatched, so rebinding after
        // the dispatch already sees it.
        mSellBrokerAdapter.setCurrentLevelCount(mCurrentCount, true);
        mBuyBrokerAdapter.setCurrentLevelCount(mCurrentCount, true);
        // The callback gets the old snapshot, the new full list and the count, so a level change
        // (for example from 5 to 10) turns into row inserts rather than a full reset.
        DiffUtil.calculateDiff(new BrokenDiffCallback(oldBuyBean, mAllBuyBrokerList, mCurrentCount)).dispatchUpdatesTo(mBuyBrokerAdapter);
        DiffUtil.calculateDiff(new BrokenDiffCallback(oldSellBean, mAllSellBrokerList, mCurrentCount)).dispatchUpdatesTo(mSellBrokerAdapter);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!TextUtils.isEmpty(mAssetId)) {
            // The subscribe call runs on the IO scheduler. The value 0 is only a completion
            // signal, and no consumer is attached.
            Single.create(new SingleOnSubscribe<Object>() {
                        @Override
                        public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                            SubscribeManager.INSTANCE.subscribe(mAssetId, 2113);
                            emitter.onSuccess(0);
                        }
                    }).
                    subscribeOn(Schedulers.io()).
                    subscribe();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAssetId = getArguments().getString("ASSET_ID");
        rvBuyBroker.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters take the market type derived from the asset id; the only difference
        // between them is the EntrustType side.
        mBuyBrokerAdapter = new BrokerAdapter(EntrustType.BUY, MarketType.getMarketType(mAssetId));
        rvBuyBroker.setAdapter(mBuyBrokerAdapter);
        rvBuyBroker.setNestedScrollingEnabled(false);
        rvBuyBroker.setHasFixedSize(true);
        ((SimpleItemAnimator) rvBuyBroker.getItemAnimator()).
                setSupportsChangeAnimations(false);
        rvSellBroker.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSellBrokerAdapter = new BrokerAdapter(EntrustType.SELL, MarketType.getMarketType(mAssetId));
        rvSellBroker.setAdapter(mSellBrokerAdapter);
        rvSellBroker.setNestedScrollingEnabled(false);
        rvSellBroker.setHasFixedSize(true);
        ((SimpleItemAnimator) rvSellBroker.getItemAnimator()).
                setSupportsChangeAnimations(false);
        mPresenter = new BrokerPresenter(this);
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            tvBuyBroker.setTextColor(ColorHelper.getColor(R.color.text_h1));
            // TextView.setTextSize(float) works in sp, so the pixel dimension is divided by
            // scaledDensity to convert it back.
            tvBuyBroker.setTextSize(ResourceHelper.getDimensionPixelSize(R.dimen.fontI) / getResources().getDisplayMetrics().scaledDensity);
            tvSellBroker.setTextColor(ColorHelper.getColor(R.color.text_h1));
            tvSellBroker.setTextSize(ResourceHelper.getDimensionPixelSize(R.dimen.fontI) / getResources().getDisplayMetrics().scaledDensity);
            flLevel.setPadding(0, 0, ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0);
            tvBuyBroker.setPadding(ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0, ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0);
            tvSellBroker.setPadding(0, 0, 0, 0);
            llContent.setPadding(ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0, ResourceHelper.getDimensionPixelSize(R.dimen.fit_padding_right_and_left), 0);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
            // Only the top margin of llContent is changed, set to 20dp through UIHelper.
            lp.topMargin = UIHelper.dp2px(20.0F);
        }
        // The first fetch happens here, once the adapters and the presenter both exist.
        onRefresh();
    }

    private void showLevelMenu() {
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            // The BABI branch builds a new bottom popup on every opening.
            GLBottomListPopupView pop = new GLPopup.Builder(getContext()).isDismissOnTouchOutside(true).
                    asBottomListPop();
            pop.show();
            BaseAdapter<String> adapter = new BaseAdapter<String>(R.layout.item_level_cloud) {
                @Override
                protected void convert(BaseViewHolder holder, final String item) {
                    ((TextView) holder.itemView.findViewById(R.id.tvContent)).setText(item);
                    holder.itemView.findViewById(R.id.tvContent).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            tvLevel.setText(item);
                            // The item text is one of "5", "10" or "40", so Integer.valueOf always
                            // gets a numeric string here.
                            showCountData(Integer.valueOf(item));
                            pop.dismiss();
                        }
                    });
                }
            };
            List<String> colorAuxLineSettingsData = new ArrayList<>();
            colorAuxLineSettingsData.add("5");
            colorAuxLineSettingsData.add("10");
            colorAuxLineSettingsData.add("40");
            adapter.addData(colorAuxLineSettingsData);
            pop.setAdapter(adapter);
        } else {
            if (mLevelPopupWindow == null) {
                RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        String chooseContent = ((TextView) group.findViewById(checkedId)).
                                getText().
                                toString();
                        // Picking the level already shown returns early, leaving the data as it is
                        // and the popup open.
                        if (TextUtils.equals(chooseContent, tvLevel.getText().toString())) {
                            return;
                        }
                        tvLevel.setText(chooseContent);
                        showCountData(Integer.parseInt(chooseContent));
                        mLevelPopupWindow.dismiss();
                    }
                };
                List<String> list = Arrays.asList("5", "10", "40");
                // The current label is passed as the preselected option.
                mLevelPopupWindow =
                        PopWindowUtils.INSTANCE.showPopMenu(tvLevel,
                                list,
                                onCheckedChangeListener,
                                tvLevel.getText().
                                        toString());
            } else {
                PopWindowUtils.INSTANCE.showPopBottomRight(mLevelPopupWindow, tvLevel, getActivity());
            }
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (!TextUtils.isEmpty(mAssetId)) {
            // Unsubscribing here runs on the calling thread, while subscribing in onVisible is
            // sent to the IO scheduler.
            SubscribeManager.INSTANCE.unsubscribe(mAssetId, 2113);
        }
    }

    @Override
    public void refreshData() {
        // Does the same as onRefresh; both ask the presenter to fetch the queue for the current
        // asset.
        mPresenter.fetchBrokerList(mAssetId);
    }

    @Override
    public boolean isRegisterEventBus() {
        // The @Subscribe handler onEventMainThread receives PushEvent only while the fragment is
        // registered with EventBus.
        return true;
    }

    public void onRefresh() {
        mPresenter.fetchBrokerList(mAssetId);
    }

    @Override
    public void loadAbnormal(int throwable) {

    }

    @OnClick(R.id.flLevel)
    public void onViewClicked() {
        // Bound to flLevel through the view binding's debouncing click listener.
        showLevelMenu();
    }
}
