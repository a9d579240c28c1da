/*
 * Shows a paged list of live news items grouped under date headers, with a floating header that
 * follows the scroll. refreshCall loads the newest page with an empty cursor and caches it,
 * onFirstVisiable may show that cached page first, and loadMoreCall fetches later pages using the
 * cursor mLastId that each answer updates. Every page goes through handleData, which turns items
 * into rows in groupBeanList, the list the adapter also holds. lastDate carries the last item's
 * date between pages, so headers are added only where the day changes. Row type 1 marks a header
 * row, which is the type the sticky decoration pins, and the floating header's text is filled from
 * that row's time.
 */
package com.pelralix.stock.quotation.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.ColorHelper;
import com.pelralix.stock.common.helper.NetworkHelper;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.ToastHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.helper.cache.CacheTransformer;
import com.pelralix.stock.common.utils.DateUtils;
import com.pelralix.stock.common.utils.StringUtils;
import com.pelralix.stock.common.utils.ValidateUtil;
import com.pelralix.stock.main.bean.InfoBean;
import com.pelralix.stock.main.event.InfoEvent;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.main.net.BaseSingleObserver;
import com.pelralix.stock.main.net.PageResult;
import com.pelralix.stock.main.widget.NoSkinLoadMoreView;
import com.pelralix.stock.main.widget.SimpleEmptyNetErrorView;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.main.widget.SkinLoadMoreView;
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout;
import com.pelralix.stock.quotation.adapter.InternalLiveNewsAnotherGroupAdapter;
import com.pelralix.stock.quotation.bean.InternalLiveNewsGroupBean;
import com.pelralix.stock.quotation.group.OnStickyChangeListener;
import com.pelralix.stock.quotation.group.StickyHeadContainer;
import com.pelralix.stock.quotation.group.StickyItemDecoration;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class InternalLiveNewsGroupedFragment extends BaseFragment {

    private static final String CACHE_KEY = "InternalliveNews";





    /**
     * Paging cursor: the last id the server returned, sent with each load-more request and reset
     * from the first page's answer in refreshCall.
     */
    private String mLastId;
    private InternalLiveNewsAnotherGroupAdapter adapter;
    private  TextView tvDateTitle,tvDate;
    private boolean firstTop = true ;

    /**
     * Rows shown by the list. The same instance is given to the adapter at construction and again
     * by handleData, so clearing or appending here changes what the adapter holds.
     */
    private List<InternalLiveNewsGroupBean> groupBeanList = new ArrayList();

    private MiMengRefreshLayout refreshLayout;
    private RecyclerView rvBase;

    private StickyHeadContainer stickyheadcontainer;

    private View rootView;


    /**
     * Picks the footer shown while loading more; onCreateView asks for the non-skinned one.
     */
    private LoadMoreView getLoadMoreView(boolean showNoMoreDailog) {
        if (showNoMoreDailog) {
            return new  SkinLoadMoreView();
        }

        return new NoSkinLoadMoreView();
    }

    /**
     * The arguments bundle is left empty; nothing in this class reads arguments.
     */
    public static InternalLiveNewsGroupedFragment newInstance() {
        Bundle args = new Bundle();
        InternalLiveNewsGroupedFragment fragment = new InternalLiveNewsGroupedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds a new view on each call. When online it is a light "no news" message placed 130dp
     * from the top. When offline it is a network error view whose reload tap calls refreshData,
     * which starts a new request only when getUseBABIModel is true.
     */
    public View getEmptyView() {

        View emptyView = null;
        if (NetworkHelper.isNetworkEnable()) {
            SimpleEmptyView sev = new SimpleEmptyView(getActivity());
            sev.setLight(true);
            sev.setMessage(ResourceHelper.getString(R.string.has_no_news));
             sev.setMarginTop(UIHelper.dp2px(130.0F));
            emptyView = sev;
        } else {
            SimpleEmptyNetErrorView seev = new SimpleEmptyNetErrorView(getActivity());
            seev.tvReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshData();
                }
            });
            emptyView = seev;
        }
        return emptyView;
    }
    /**
     * Date of the last item grouped; null means the next item opens a group with a header. It is
     * kept between load-more pages, so a page that continues the previous item's day adds no
     * header.
     */
    Date  lastDate;

    /**
     * 处理返回数据
     *
     * @param isRefresh 判断刷新还是加载更多
     */
    protected List<InternalLiveNewsGroupBean>  handleData(List<InfoBean> list, boolean isRefresh) {




        // A refresh restarts grouping so the first row gets a header and replaces the rows shown
        // (the cached page or an earlier answer); load-more appends.
        if (isRefresh) {
            lastDate=null;
            groupBeanList.clear();
        }

        // Each item becomes one type 0 row, with a type 1 header row before it when a new day
        // starts; the header is a copy of the item carrying a date title, followed by a plain
        // copy. For example, items from today 09:00, today 08:00, yesterday and two days ago give
        // seven rows: today header, its copy, the 08:00 row, yesterday header, its copy, dated
        // header, its copy.
        for (int i=0;i<list.size();i++){

            InfoBean temp=list.get(i);

            Date date= new Date(temp.getTime());

            Date toDay = new Date();
            // Yesterday is taken as exactly 24 hours before now, then matched by date with
            // isSameDate.
            Date yesterday = new Date(toDay.getTime()-24*60*60*1000);


            // Default row: a plain type 0 item whose date title is preset to the today string,
            // which it keeps when added without a header.
            InternalLiveNewsGroupBean bean=new InternalLiveNewsGroupBean();
            bean.setType(  0);
            bean.setTime(temp.getTime());
            bean.setTitle(temp.getTitle());
            if (CoreConstants.INSTANCE.getUseBABIModel()){
                bean.setDateTitle(ResourceHelper.getString(R.string.today1));
            }else {
                bean.setDateTitle(ResourceHelper.getString(R.string.today));
            }
            boolean showToday = DateUtils.isSameDate(toDay,date);
            // A today header is added only when this item opens the grouping; a today item that
            // follows other items goes in as a plain row.
            if (showToday){
                if (lastDate==null){   //首条数据是今天时，开头显示'今天'
                    if (CoreConstants.INSTANCE.getUseBABIModel()){
                      bean.setDateTitle(ResourceHelper.getString(R.string.today1));
                    }else {
                        bean.setDateTitle(ResourceHelper.getString(R.string.today));
                    }
                    bean.setType(1);
                    groupBeanList.add(bean);

                    InternalLiveNewsGroupBean subBean=new InternalLiveNewsGroupBean();
                    subBean.setTime(temp.getTime());
                    subBean.setTitle(temp.getTitle());
                    subBean.setType(  0);
                    groupBeanList.add(subBean);
                }else {  //同为今天，直接添加

                   groupBeanList.add(bean);
                }
            }else if (DateUtils.isSameDate(yesterday,date)&&(lastDate==null||!DateUtils.isSameDate(yesterday,lastDate))){
                //依次添加，昨天  时间分割
                bean.setDateTitle(ResourceHelper.getString(R.string.yesterday));
                // Yesterday gets its own header only when the previous item was not from
                // yesterday. A second yesterday item fails that test and reaches the last branch,
                // because its date matches lastDate.
                bean.setType(  1);
                groupBeanList.add(bean);

                InternalLiveNewsGroupBean subBean=new InternalLiveNewsGroupBean();
                subBean.setTime(temp.getTime());
                subBean.setTitle(temp.getTitle());
                subBean.setType(0);
                groupBeanList.add(subBean);
            }else if (lastDate==null||!DateUtils.isSameDate(lastDate,date)){

                // Any other day opens a header titled with the date as yyyy.MM.dd whenever it
                // differs from the previous item's date.
                bean.setDateTitle(DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd"));
                bean.setType(1);
                groupBeanList.add(bean);
                InternalLiveNewsGroupBean subBean=new InternalLiveNewsGroupBean();
                subBean.setTime(temp.getTime());
                subBean.setTitle(temp.getTitle());
                subBean.setType( 0);
                groupBeanList.add(subBean);
            }else {
                groupBeanList.add(bean);
            }
            // Set after every item, header or not, so the next comparison is against the item just
            // placed.
            lastDate=date;

        }
        // Hands the whole list, earlier pages included, to the adapter.
        adapter.setData(groupBeanList);


        return groupBeanList;
    }

    /**
     * Fetches the page after mLastId. An error marks load-more as failed, and an empty page ends
     * load-more. A page whose last id equals the cursor already held, ignoring case, counts as no
     * new data and ends load-more without adding rows. In every success case the cursor is then
     * replaced by the returned id.
     */
    public void loadMoreCall(int pageSize) {

        QuotationRetrofit.getInstance()
                .fetchInternalLiveNews(mLastId, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .as(getLifecycleTransformer())
                .subscribe(new BaseSingleObserver<PageResult<InfoBean>>() {

                    @Override
                    public void handleError(@NonNull Throwable throwable) {
                        // The adapter is created in onCreateView, so answers that arrive before it
                        // exists are dropped.
                        if (adapter == null) {
                            return;
                        }
                        adapter.loadMoreFail();

                    }

                    @Override
                    public void onSuccess(@NonNull PageResult<InfoBean> pageResult) {
                        if (adapter == null) {
                            return;
                        }


                        if (ValidateUtil.validList(pageResult.getData())) {
                            if (StringUtils.hasText(mLastId) && mLastId.equalsIgnoreCase(pageResult.getLastId())) {
                                adapter.loadMoreEnd();
                            } else {
                                handleData(pageResult.getData(), false);
                                adapter.loadMoreComplete();
                            }

                        } else {
                            adapter.loadMoreEnd();
                        }
                        mLastId = pageResult.getLastId();



                    }
                });

    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_internal_livenews_grouped_list, null);

        tvDateTitle=(TextView) rootView.findViewById(R.id.tvDateTitle);
        tvDate=(TextView) rootView.findViewById(R.id.tvDate);
        // Date header styling depends on the mode flag: one mode uses red text on a background
        // with a bold, larger date line; the other uses the secondary colour.
        if (CoreConstants.INSTANCE.getUseBABIModel()){
            tvDateTitle.setTextColor(ColorHelper.getColor(R.color.theme_red));
            tvDateTitle.setBackgroundResource(R.drawable.fragment_search_internal_time_bg_cloud);
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.fontG));
            tvDate.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD));
            tvDate.setTextColor(ColorHelper.getColor(R.color.text_h1));
        }else {
            tvDateTitle.setTextColor(ColorHelper.getColor(R.color.secondary));
        }
        stickyheadcontainer = (StickyHeadContainer) rootView.findViewById(R.id.stickyheadcontainer);
        StickyItemDecoration stickyItemDecoration =new StickyItemDecoration(stickyheadcontainer, 1);  //两个参数  一个是悬浮条的容器，另一个是悬浮条对应的item类型
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {  //如果recyclerView不可见，悬浮布局需要重置状态，在滚动监听中提前加载下一个悬浮数据，以便于正常显示悬浮布局
            @Override
            public void onInVisible() {
                stickyheadcontainer.reset();
                stickyheadcontainer.setVisibility(View.GONE);
            }

            @Override
            public void onScrollable(int angle) {
                stickyheadcontainer.scrollChild(angle);
                if(rvBase.getLayoutManager() instanceof LinearLayoutManager) {

                    // At position 0 the list's own first header is in view, so the floating one is
                    // hidden. Past it, the floating header is shown and the list's top margin set
                    // to 44dp.
                    if (((LinearLayoutManager)rvBase.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                            stickyheadcontainer.setVisibility( View.GONE);
                    } else {
                           stickyheadcontainer.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams valueAnimator=(RelativeLayout.LayoutParams) rvBase.getLayoutParams();
                        valueAnimator.topMargin=UIHelper.dp2px(44.0F);
                    }
                }
            }
        });
        stickyheadcontainer.setDataCallback(new  StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) { // 根据position改变数据
               // Fills the floating header from the row at pos. Positions past the end and rows
               // with no date title leave the text as it was. In the "yyyy.MM.dd HH:mm" string,
               // characters 8-9 give the day and 5-6 the month, which the adapter turns into text
               // through getMonth.
               List<InternalLiveNewsGroupBean> data= adapter.getData();
               if(data.size()>pos){
                   InternalLiveNewsGroupBean bean=data.get(pos );
                   Date date= new Date(bean.getTime());

                   String strData= DateUtils.date2StrInCurTimeZone(date, "yyyy.MM.dd HH:mm");
                   if (!TextUtils.isEmpty(bean.getDateTitle())){

                       String  year=strData.substring(0, 10);;
                       String  day=strData.substring(8, 10);
                       tvDateTitle.setText(day);
                       if (DateUtils.isSameDate(date,new Date())){
                           tvDate.setText(ResourceHelper.getString(R.string.today));
                       }else {
                           StringBuilder  month=new StringBuilder(strData.substring(5, 7));
                           tvDate.setText(adapter.getMonth(month));
                       }
                       // Today's rows show the today label instead of a month; in this mode that
                       // label is swapped for the other today string.
                       if (CoreConstants.INSTANCE.getUseBABIModel()) {
                           if (DateUtils.isSameDate(date,new Date())){
                               tvDate.setText(ResourceHelper.getString(R.string.today1));
                           }


                       }


                   }
               }


            }
        });



        refreshLayout = (MiMengRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        // Pull to refresh is enabled only in the getUseBABIModel mode and is disabled otherwise.
        if (CoreConstants.INSTANCE.getUseBABIModel()){
            refreshLayout.setEnabled(true);
            initPullRefresh(refreshLayout, true);
        }else {
            refreshLayout.setEnabled(false);
        }

        rvBase = (RecyclerView) rootView.findViewById(R.id.rvBase);

        rvBase.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBase.addItemDecoration(stickyItemDecoration);
        rvBase.addOnScrollListener(new  RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // In the other mode, reaching the top when scrolling stops posts InfoEvent(1000)
                // on the default EventBus.
                if (!CoreConstants.INSTANCE.getUseBABIModel()){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //滚动状态改变时
                        if (!recyclerView.canScrollVertically(-1)){ //RecyclerView是否继续顶部滚动  -1是顶部，1为底部
                            //滑动到顶部

                            EventBus.getDefault().post(new InfoEvent(1000));
                        }
                    }

                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter = new InternalLiveNewsAnotherGroupAdapter(groupBeanList,getContext());

        adapter.setLoadMoreView(getLoadMoreView(false));
        // Requests the next page a couple of rows before the end, each time with the default size
        // of 15.
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreCall(getDefaultPageSize());
            }
        }, rvBase);

        rvBase.setAdapter(adapter);
        // First load: the spinner is shown, then the newest page is requested; hideLoading in
        // either callback of refreshCall ends it.
        showLoading("");
        refreshCall(getDefaultPageSize());
        return rootView;
    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();
        if (adapter!= null) {
            // Shows the page that refreshCall stores under LIVE_NEWS through CacheTransformer while
            // nothing is shown yet; the network page then replaces it.
            PageResult<InfoBean> newsPageResult = CacheHelp.INSTANCE.getCache("LIVE_NEWS", new TypeToken<PageResult<InfoBean>>() {});
            if (newsPageResult != null && newsPageResult.getData() != null && groupBeanList.isEmpty()) {
                handleData(newsPageResult.getData(), true);
            }

        }


    }

 /**
  * Clears the shared list first so grouping starts over, and tells the adapter so the list
  * shows no row that is gone. The empty id asks for the newest page.
  */
 public void refreshCall(int pageSize){
        if (groupBeanList!=null){
            groupBeanList.clear();
            adapter.notifyDataSetChanged();
        }

    QuotationRetrofit.getInstance()
            .fetchInternalLiveNews("", pageSize)
            .compose(new CacheTransformer<PageResult<InfoBean>>("LIVE_NEWS", new TypeToken<PageResult<InfoBean>>() {}))
            .observeOn(AndroidSchedulers.mainThread())
            .as(getLifecycleTransformer())
            .subscribe(new BaseSingleObserver<PageResult<InfoBean>>() {
                @Override
                public void handleError(@NonNull Throwable throwable) {
                    hideLoading();
                    if (refreshLayout != null) {
                        refreshLayout.stopRefresh();
                    }
                    // The empty view is set only when the adapter has none yet, so a later failure
                    // keeps the one set earlier.
                    View emptyView = getEmptyView();
                    if (emptyView != null && adapter.getEmptyView() == null) {
                        adapter.setEmptyView(emptyView);
                    }

                    // When offline, a failure always shows the network error toast. When online, a
                    // toast appears only for an ApiException with error code 99999; other errors
                    // stay silent.
                    if (!NetworkHelper.isNetworkEnable()) {
                        ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_net_work));
                    } else {
                        if (throwable instanceof ApiException) {
                            final ApiException apiException = (ApiException) throwable;
                            if (apiException.getErrorCode() == 99999) {
                                ToastHelper.INSTANCE.show(ResourceHelper.getString(R.string.error_load_fail));
                            }
                        }
                    }
                }

                @Override
                public void onSuccess(@NonNull PageResult<InfoBean> pageResult) {
                    hideLoading();
                    refreshLayout.stopRefresh();
                    mLastId = pageResult.getLastId();

                    // An empty page gets the empty view. A non-null empty list still passes
                    // through handleData with isRefresh true, which clears groupBeanList and
                    // lastDate.
                    if (!ValidateUtil.validList(pageResult.getData())) {
                        View emptyView = getEmptyView();
                        if (emptyView != null && adapter.getEmptyView() == null) {
                            adapter.setEmptyView(emptyView);
                        }

                    }

                    if (pageResult.getData() != null) {
                        if (adapter != null) {

                            handleData(pageResult.getData(), true);

                            // A short first page means there are no more pages: with size 15, a
                            // page of 12 items ends load-more at once.
                            if (pageResult.getData().size() < getDefaultPageSize()) {
                                adapter.loadMoreEnd();

                            }


                        }


                    }





                }
            });
    }

    @Override
    public void refreshData() {
        super.refreshData();

        // Only the getUseBABIModel mode reloads here; otherwise just the base class refresh runs.
        if (CoreConstants.INSTANCE.getUseBABIModel()){
            showLoading("");
            refreshCall(getDefaultPageSize());
        }
    }

    /**
     * Page size for both refresh and load-more, and the threshold refreshCall uses to detect the
     * last page.
     */
    public int getDefaultPageSize() {
        return 15;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onVisible() {
        super.onVisible();

    }






}
