/*
 * Stock search screen: text typed into etCondition is debounced and sent to the quotation search
 * service, results fill rvSearchResult, and with an empty keyword two wrapped rows of recent
 * search history are shown instead. The static starters pick the launch mode.
 * ITEM_CLICK_TYPE_INDIVIDUAL opens the picked stock's detail page and records it in search
 * history, while ITEM_CLICK_TYPE_RESULT writes the pick back through setResult and finishes.
 * onCreate runs initData before initComp because both adapters are built with the groupId read
 * from the intent. mDisposable is shared by every searchStock call, so only the newest request can
 * update the views.
 */
package com.pelralix.stock.quotation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.umeng.analytics.MobclickAgent;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;
import com.pelralix.stock.R2;
import com.pelralix.stock.common.baseclass.BaseActivity;
import com.pelralix.stock.common.constant.BundleKey;
import com.pelralix.stock.common.helper.BrowseHistoryHelper;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.utils.ClickUtils;
import com.pelralix.stock.common.utils.CollectionUtils;
import com.pelralix.stock.common.utils.InputUtils;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.common.utils.ViewUtil;
import com.pelralix.stock.main.bean.FollowBean;
import com.pelralix.stock.main.event.RouterEvent;
import com.pelralix.stock.main.listener.TextWatcherAdapter;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.router.IndividualRouter;
import com.pelralix.stock.main.router.MainRouter;
import com.pelralix.stock.quotation.adapter.SearchAdapter;
import com.pelralix.stock.quotation.adapter.SearchAdapter2;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import com.pelralix.stock.quotation.net.QuotationSubscriber;
import com.pelralix.stock.user.net.UserRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//个股搜索
public class SearchActivity extends BaseActivity {
    /**
     * Value stored under BundleKey.KEY_ITEM_CLICK_TYPE; it is also the default initData falls back
     * to when the extra is absent.
     */
    public static final int ITEM_CLICK_TYPE_INDIVIDUAL = 1; //跳个股
    /**
     * In this mode a tapped item is handed back to the caller as ASSET_ID, STOCK_NAME and
     * STOCK_SUB_TYPE extras instead of opening a page.
     */
    public static final int ITEM_CLICK_TYPE_RESULT = 2;     //结果返回
    @BindView(R2.id.etCondition)
    EditText etCondition;
    @BindView(R2.id.ivClear)
    ImageView ivClear;
    @BindView(R2.id.rvSearchResult)
    RecyclerView rvSearchResult;


    @BindView(R2.id.rvHistoryRoot)
    LinearLayout rvHistoryRoot;
    /**
     * Together with llLine5 this holds the search-history chips; reflushSearchHistory empties both
     * and spreads the chips between them.
     */
    @BindView(R2.id.llLine4)
    LinearLayout llLine4;
    @BindView(R2.id.llLine5)
    LinearLayout llLine5;
    @BindView(R2.id.llSearchEmpty)
    LinearLayout llSearchEmpty;
    @BindView(R2.id.ivDelete)
    ImageView ivDelete;

    /**
     * Handle of the in-flight search; searchStock disposes it before starting another request and
     * whenever the keyword becomes empty.
     */
    Disposable mDisposable;
    private int mItemClickType;
    String groupId;
    /**
     * These empty lists are replaced in initData by the intent extras, which are null when the
     * starter did not put them.
     */
    private ArrayList<Integer> mExceptStockType = new ArrayList<Integer>();
    private ArrayList<Integer> mExceptStockStatus = new ArrayList<Integer>();
    SearchAdapter2 searchAdapter;
    SearchAdapter browseHistoryAdapter;
    /**
     * Cleared in initData when a non-empty exceptStockStatus list arrives with the intent.
     */
    private boolean showBrowseHistory = true;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_INDIVIDUAL);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument starter but also passes groupId, which initComp hands to both
     * adapters.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("GROUP_ID", groupId);
        intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_INDIVIDUAL);
        context.startActivity(intent);
    }

    /**
     * Result mode: the picked stock arrives in the given activity's onActivityResult under
     * requestCode; a null activity starts nothing.
     */
    public static void startActivityForResult(Activity activity, int requestCode, ArrayList<Integer> exceptStockType, ArrayList<Integer> exceptStockStatus) {
        if (activity != null) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_RESULT);
            intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_TYPE, exceptStockType);
            intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_STATUS, exceptStockStatus);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment variant of the result-mode starter; the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, int requestCode, ArrayList<Integer> exceptStockType, ArrayList<Integer> exceptStockStatus) {
        if (fragment != null) {
            Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
            intent.putExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_RESULT);
            intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_TYPE, exceptStockType);
            intent.putIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_STATUS, exceptStockStatus);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, and initData before initComp, or the
        // views and groupId would be missing when the adapters are built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initData();
        initComp();
        // The soft keyboard is requested 500 ms later from the Timer's own thread, not during
        // onCreate.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputUtils.showSoftInput(etCondition);
            }
        }, 500);
        // Event 305 is posted before this instance registers on the bus, so it finishes an earlier
        // SearchActivity that is still open but not this one.
        EventBus.getDefault().post(new RouterEvent(305));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Clearing deletes stored search history and hides the whole history block; the rows are
        // rebuilt on the next reflushSearchHistory.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowseHistoryHelper.deleteSearchHistory();
                rvHistoryRoot.setVisibility(View.GONE);
            }
        });
        // Chooses the clear icon by the CoreConstants getUseBABIModel flag.
        if (CoreConstants.INSTANCE.getUseBABIModel()) {
            ivClear.setImageDrawable(ResourceHelper.getDrawable(R.drawable.icon_clear_solid));
        } else {
            ivClear.setImageDrawable(ResourceHelper.getDrawable(R.drawable.icon_search_close));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so a destroyed screen no longer
        // receives event 305.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for every RouterEvent, including the 305 that a newer SearchActivity
     * posts from its onCreate; other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RouterEvent event) {
        switch (event.getEventId()) {
            case 305: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        InputUtils.hideSoftInput();
    }

    /**
     * Re-runs the search for the text still in the box and rebuilds the history rows, which may
     * now contain the stock just opened from this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        String keyword = etCondition.getText().toString();
        searchStock(keyword);

        reflushSearchHistory();

        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the two history rows from BrowseHistoryHelper.getSearchHistory(). Each chip goes to
     * llLine4 when that row's width is below llLine5's width plus 80, otherwise to llLine5, which
     * keeps the rows close in length. It also hides the empty-result view, and hides the whole
     * block when there is no history.
     */
    private void reflushSearchHistory() {
        llSearchEmpty.setVisibility(View.GONE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        List<BaseStockBean> historyData = BrowseHistoryHelper.getSearchHistory();
        if (ValidateUtil.validList(historyData)) {
            int totalNum = historyData.size();
            rvHistoryRoot.setVisibility(View.VISIBLE);
            int historyIndex = 0;
            //remove all
            llLine4.removeAllViews();
            llLine5.removeAllViews();
            int llLine4LineCount = 0;
            int llLine5ineCount = 0;
            //初始化所有数据view
            for (int i = 0; i < totalNum; i++) {
                int llLine4WidthParent; //每一行使用的父宽度
                int llLine5WidthParent;
                // Above 10 items, widths are first estimated at 80 per chip and measured only once
                // more than size/3*2 chips are placed. With 12 items the threshold is 12/3*2 = 8.
                // Chip 1 goes to llLine4 (0 < 80), chip 2 to llLine5 (80 < 80 fails), chip 3 to
                // llLine4 (80 < 160), and so on alternating until 9 are placed; after that, real
                // widths decide.
                if (historyData.size() > 10) {
                    if (llLine4LineCount + llLine5ineCount > historyData.size() / 3 * 2) {
                        llLine4WidthParent = ViewUtil.getViewWidth(llLine4);
                        llLine5WidthParent = ViewUtil.getViewWidth(llLine5);
                    } else {
                        llLine4WidthParent = llLine4LineCount * 80;
                        llLine5WidthParent = llLine5ineCount * 80;
                    }
                } else {
                    // With 10 or fewer items, the rows' measured widths are used from the first
                    // chip.
                    llLine4WidthParent = ViewUtil.getViewWidth(llLine4);
                    llLine5WidthParent = ViewUtil.getViewWidth(llLine5);
                }
                // The +80 bias favours llLine4: when both rows are equally wide, the next chip
                // still lands in the first row.
                if (llLine4WidthParent < llLine5WidthParent + 80) {
                    if (historyIndex < historyData.size()) {
                        llLine4.addView(initItem((ViewGroup) layoutInflater.inflate(R.layout.item_history, llLine4, false), historyData.get(historyIndex++)));
                    } else {
                        continue;
                    }
                    llLine4LineCount++;
                } else {
                    if (historyIndex < historyData.size()) {
                        llLine5.addView(initItem((ViewGroup) layoutInflater.inflate(R.layout.item_history, llLine5, false), historyData.get(historyIndex++)));
                    } else {
                        continue;
                    }
                    llLine5ineCount++;
                }
            }
        } else {
            rvHistoryRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Loads browse history into browseHistoryAdapter, then asks the user service which of those
     * asset ids are followed and sets each bean's exist flag from the reply. Beans absent from the
     * reply keep their flag, and errors are ignored, leaving the list as first loaded.
     */
    private void updateBrowseHistory() {
        List<BaseStockBean> historyData = BrowseHistoryHelper.getBrowserHistory();
        browseHistoryAdapter.setNewData(historyData);

        if (!ValidateUtil.validList(historyData)) {
            return;
        }

        List<String> assetCodeList = new ArrayList<>();
        for (BaseStockBean item : historyData) {
            assetCodeList.add(item.getAssetId());
        }

        UserRetrofit.getInstance().checkFollowed(CollectionUtils.toStringArray(assetCodeList))
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<List<FollowBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<FollowBean> o) {
                        // Maps asset id to followed state so each adapter bean is matched in one
                        // lookup; a duplicate id in the reply keeps its last value.
                        Map<String, Boolean> followMap = new HashMap<>();
                        for (FollowBean item : o) {
                            followMap.put(item.getAssetId(), item.isExist());
                        }
                        for (BaseStockBean bean : browseHistoryAdapter.getData()) {
                            Boolean isFollow = followMap.get(bean.getAssetId());
                            if (isFollow != null) {
                                bean.setExist(isFollow);
                            }
                        }
                        browseHistoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handleError(@NonNull Throwable e) {

                    }
                });
    }

    private void searchStock(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword cancels any pending search so a late reply cannot replace the
            // history view, then shows history instead.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            reflushSearchHistory();
            return;

        }

        // cancel the previous request that is still running
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The keyword is sent as an analytics event except when CoreConstants reports isCloudApp2.
        if (CoreConstants.INSTANCE.isCloudApp2() == false) {
            Map<String, Object> map = new HashMap<>();
            map.put("message", keyword);
            MobclickAgent.onEventObject(this, "SearchEvent", map);
        }

        CollectionUtils.toIntegerArray(mExceptStockType);
        CollectionUtils.toIntegerArray(mExceptStockStatus);
        // Storing the returned observer lets the next debounced keyword or an empty box cancel
        // this request.
        mDisposable = QuotationRetrofit.getInstance().searchMessage("QUOTATION", keyword, 0, 200)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribeWith(new QuotationSubscriber<List<InternalSearchMessageBean>>() {

                    // Any failure shows the empty view; only an ApiException's message is also
                    // shown as a toast.
                    @Override
                    public void handleError(Throwable throwable) {
                        llSearchEmpty.setVisibility(View.VISIBLE);
                        rvSearchResult.setVisibility(View.GONE);
                        if (throwable instanceof ApiException) {
                            ToastHelper.INSTANCE.show(throwable.getMessage());
                        }

                    }

                    @Override
                    public void onSuccess(@NonNull List<InternalSearchMessageBean> result) {
                        // A null or empty reply shows the empty view; the checks below repeat this
                        // for the same case.
                        if (!ValidateUtil.validList(result)) {
                            llSearchEmpty.setVisibility(View.VISIBLE);
                            rvSearchResult.setVisibility(View.GONE);
                        }

                        // Only the first group's list decides between results and the empty view.
                        // When it is non-empty, every group typed QUOTATION is loaded in turn, so
                        // the last such group is what the list shows.
                        if (result != null && result.size() > 0) {
                            if (result.get(0).getList() != null && result.get(0).getList().size() != 0) {
                                llSearchEmpty.setVisibility(View.GONE);
                                rvSearchResult.setVisibility(View.VISIBLE);
                                for (InternalSearchMessageBean item : result) {
                                    if ("QUOTATION".equals(item.getMessageType())) {
                                        searchAdapter.setNewData(item.getList());
                                    }
                                }

                            } else {
                                llSearchEmpty.setVisibility(View.VISIBLE);
                                rvSearchResult.setVisibility(View.GONE);
                            }
                        } else {
                            llSearchEmpty.setVisibility(View.VISIBLE);
                            rvSearchResult.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Reads the launch options; KEY_ITEM_CLICK_TYPE defaults to ITEM_CLICK_TYPE_INDIVIDUAL when it
     * is missing.
     */
    public void initData() {
        mItemClickType = getIntent().getIntExtra(BundleKey.KEY_ITEM_CLICK_TYPE, ITEM_CLICK_TYPE_INDIVIDUAL);
        groupId = getIntent().getStringExtra("GROUP_ID");
        mExceptStockType = getIntent().getIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_TYPE);
        mExceptStockStatus = getIntent().getIntegerArrayListExtra(BundleKey.KEY_EXCEPT_STOCK_STATUS);
        if (ValidateUtil.validList(mExceptStockStatus)) {
            showBrowseHistory = false;
        }
    }

    public void initComp() {
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter2(groupId, R.layout.item_search_cloud);
        // Flag 1 routes taps on search results to the result branch of ItemOnClickListener.
        searchAdapter.setOnItemClickListener(new ItemOnClickListener(1));
        rvSearchResult.setAdapter(searchAdapter);

        View header = getLayoutInflater().inflate(R.layout.skin_history_header, null);
        browseHistoryAdapter = new SearchAdapter(groupId);
        browseHistoryAdapter.addHeaderView(header);
        // Flag 2 routes taps on this adapter to the browse-history branch of ItemOnClickListener.
        browseHistoryAdapter.setOnItemClickListener(new ItemOnClickListener(2));
        List<BaseStockBean> historyData = BrowseHistoryHelper.getBrowserHistory();
        browseHistoryAdapter.setNewData(historyData);

        etCondition.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etCondition.setSingleLine();
        // Reacts immediately to each edit by toggling the clear icon, and on empty text drops old
        // results at once rather than waiting for the debounced search below.
        etCondition.addTextChangedListener(new TextWatcherAdapter() {
                                               @Override
                                               public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                   super.onTextChanged(s, start, before, count);
                                                   if (TextUtils.isEmpty(s.toString())) {
                                                       ivClear.setVisibility(View.GONE);
                                                       searchAdapter.clearData();
                                                       rvSearchResult.setVisibility(View.GONE);
                                                   } else {
                                                       ivClear.setVisibility(View.VISIBLE);
                                                   }
                                               }
                                           }
        );
        // A search starts only after 300 ms without further edits, so typing a word sends one
        // request. RxBinding also emits the current text on subscribe, so the initially empty box
        // triggers a history refresh soon after creation. The subscription is tied to the activity
        // lifecycle through getLifecycleTransformer.
        RxTextView.textChangeEvents(etCondition)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new ResourceObserver<TextViewTextChangeEvent>() {

                    @Override
                    public void onNext(TextViewTextChangeEvent t) {
                        String keyword = t.text().toString();
                        searchStock(keyword);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the text stream are only logged; after onError no further
                        // keywords are searched.
                        LogUtil.error(e.getMessage());
                    }
                });
    }

    /**
     * Click handler shared by both adapters: flag 1 reads the tapped entry from searchAdapter, any
     * other value from browseHistoryAdapter.
     */
    private class ItemOnClickListener implements BaseQuickAdapter.OnItemClickListener {
        private int flag;

        ItemOnClickListener(int flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                // Returns without action when ClickUtils.isNotFirstClickLonger() reports false.
                if (!ClickUtils.isNotFirstClickLonger()) {
                    return;
                }

                InputUtils.hideSoftInput();

                // Both items start as fresh beans, and only the one matching flag is replaced by
                // the tapped adapter entry.
                BaseStockBean item2 = new BaseStockBean();
                InternalSearchMessageItemBean item1 = new InternalSearchMessageItemBean();
                if (flag == 1) {
                    item1 = searchAdapter.getItem(position);
                } else {
                    item2 = browseHistoryAdapter.getItem(position);
                }
                if (flag == 1) {
                    // Result mode writes the pick into this activity's own launch intent and
                    // returns it, so the caller also gets back the extras it sent.
                    if (getItemClickType(SearchActivity.this) == ITEM_CLICK_TYPE_RESULT) {
                        getIntent().putExtra("ASSET_ID", item1.getQuotation().getStockCode());
                        getIntent().putExtra("STOCK_NAME", item1.getQuotation().getStockName());
                        getIntent().putExtra("STOCK_SUB_TYPE", Integer.valueOf(item1.getQuotation().getStockSubType()).intValue());
                        setResult(Activity.RESULT_OK, getIntent());
                        finish();
                    } else {
                        // CRYPTO quotations open the crypto detail by stock name and are not added
                        // to search history, unlike other picks.
                        if ("CRYPTO".equalsIgnoreCase(item1.getQuotation().getQuotationtype())) {
                            MainRouter.openCyptoDetail(item1.getQuotation().getStockName());
                        } else {
                            BrowseHistoryHelper.addSearchHistory(item1.getQuotation().getStockCode(), item1.getQuotation().getStockName(), Integer.valueOf(item1.getQuotation().getStockSubType()));
                            IndividualRouter.jumpToIndividual(SearchActivity.this, item1.getQuotation().getStockCode(), item1.getQuotation().getStockName(), Integer.valueOf(item1.getQuotation().getStockSubType()).intValue());
                        }
                    }
                } else {
                    // Browse-history picks carry their sub type as a stored int, so no conversion
                    // is needed here.
                    if (getItemClickType(SearchActivity.this) == ITEM_CLICK_TYPE_RESULT) {
                        getIntent().putExtra("ASSET_ID", item2.getAssetId());
                        getIntent().putExtra("STOCK_NAME", item2.getName());
                        getIntent().putExtra("STOCK_SUB_TYPE", item2.getSubType());
                        setResult(Activity.RESULT_OK, getIntent());
                        finish();
                    } else {
                        BrowseHistoryHelper.addSearchHistory(item2.getAssetId(), item2.getName(), item2.getSubType());
                        IndividualRouter.jumpToIndividual(SearchActivity.this, item2.getAssetId(), item2.getName(), item2.getSubType());
                    }
                }
            } catch (Exception e) {
                // Any exception while handling a tap, such as a missing quotation on the item, is
                // printed and the tap has no further effect.
                e.printStackTrace();
            }
        }
    }

    /**
     * Static accessor the inner listener uses to read the launch mode.
     */
    static int getItemClickType(SearchActivity activity) {
        return activity.mItemClickType;
    }


    /**
     * Fills one history chip with the item's name and card styling. Tapping it opens the stock's
     * detail page in either launch mode, without recording search history again.
     */
    public ViewGroup initItem(ViewGroup layout, BaseStockBean item) {
        ((TextView) layout.findViewById(R.id.tv)).setText(item.getName());
        ((LinearLayout) layout.findViewById(R.id.llItemRoot)).setBackgroundResource(R.drawable.bg_r25_card_ground);
        ((TextView) layout.findViewById(R.id.tv)).setTextColor(ColorHelper.getColor(R.color.text_h2));
        ((TextView) layout.findViewById(R.id.tv)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontC));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndividualRouter.jumpToIndividual(SearchActivity.this, item.getAssetId(), item.getName(), item.getSubType());
            }
        });
        return layout;
    }

    /**
     * Cancel hides the keyboard and closes the screen. Clear empties the box, which makes the text
     * watcher hide the icon and results; after the debounce, history is shown.
     */
    @OnClick({R2.id.tvCancel, R2.id.ivClear})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvCancel) {
            InputUtils.hideSoftInput();
            finish();
        } else if (i == R.id.ivClear) {
            etCondition.setText("");
        }
    }


}
