/*
 * Shows a combined search result page in which one list of typed message groups is laid out into
 * fixed sections: function shortcuts, quotations, help-centre articles, news headlines, reports
 * and education. The caller hands over the groups and the search text through setData. The page is
 * drawn at once if the fragment is visible; otherwise onFirstVisiable draws it 50 ms after the
 * fragment first becomes visible. Each render hides every section and clears the per-type flags,
 * then fills an adapter for each group that has rows, and finally sets the empty view and the
 * "more" links from those flags. Header and "more" clicks are passed as numeric codes to the
 * listener set through setOnLyListener.
 */
package com.pelralix.stock.quotation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseAdapter;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.ResourceHelper;
import com.pelralix.stock.common.helper.UIHelper;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.common.view.RecyclerViewAtViewPager2;
import com.pelralix.stock.main.BaseApp;
import com.pelralix.stock.main.widget.SimpleEmptyView;
import com.pelralix.stock.push.PushEntry;
import com.pelralix.stock.push.PushHelp;
import com.pelralix.stock.quotation.adapter.InternalSearchEducationAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchFunctionAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchInlineHelpAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchInlineQuotationAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchInlineTagInfoAdapter;
import com.pelralix.stock.quotation.adapter.InternalSearchNewsHeadlinesWithPicAdapter;
import com.pelralix.stock.quotation.bean.InternalSearchMessageBean;
import com.pelralix.stock.quotation.bean.InternalSearchMessageItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All views are looked up once in onCreateView and kept in fields. showChildFragmentByData reads
 * those fields and rootView, so it must not run before the view exists.
 */
public class InternalSearchMultipleFragment extends BaseFragment {

    private static final String CACHE_KEY = "liveNews";
    private RecyclerViewAtViewPager2 rlyFunction;
    private RecyclerView rlyNewImportant;
    private RecyclerView rlyQuotation;
    private RecyclerView rlyHelp;
    private RecyclerView rlyReport;
    private RecyclerView rlyEdu;
    private LinearLayout llQuotation, llNewnews, llReport, llEdu;
    private TextView tvFunction;

    private LinearLayout llHelp;

    /**
     * Receives section codes from onClick: 1 for the quotation header or the more-function link, 2
     * for the news header or the more-important link, and 4 for the help header or link.
     */
    private OnLyClickListener onLyClickListener;

    interface OnLyClickListener {
        void onLyClick(int type);
    }

    /**
     * These values are matched against getMessageType() in showChildFragmentByData. A group whose
     * type matches none of them, or whose type is IMPORTANT_NEWS, is skipped and leaves no section
     * visible.
     */
    private static final String TYPE_REPORT = "REPORT";
    private static final String TYPE_FUNCTION = "FUNCTION";
    private static final String TYPE_QUOTATIONN = "QUOTATION";
    private static final String TYPE_IMPORTANT_NEWS = "IMPORTANT_NEWS";
    private static final String TYPE_NEW_IMPORTANT_NEWS = "NEW_IMPORTANT_NEWS";
    private static final String TYPE_HELP_CENTER = "HELP_CENTER";
    private static final String TYPE_EDUCATION = "EDUCATION";

    /**
     * Inflated once and reused. onCreateView returns the same view on later calls, so the field
     * lookups and click listeners are set only the first time.
     */
    View rootView;

    private TextView tvTitle;

    private InternalSearchMessageBean internalSearchMessageBean;
    /**
     * Search text passed in by setData. On each render, the help, news, report and education
     * adapters receive it through updateMessage.
     */
    public String message = "";
    /**
     * Groups to render. setData replaces this list as a whole, and the list must not be null
     * because the render calls size() on it.
     */
    private List<InternalSearchMessageBean> messageList = new ArrayList<>();
    /**
     * Reset to true at the start of each render, and set to false as soon as any group has rows,
     * including a function group. It decides whether the empty view is shown.
     */
    private boolean isAllDataEmpty = true;
    public SimpleEmptyView empty_view;
    private TextView tvMoreImportResult;
    private TextView tvSquareNews;
    private TextView tvMoreHelpResult;
    private TextView tvMoreFunctionResult;


    /**
     * These flags are cleared at the start of every render and set by each type that has rows in
     * the current list.
     */
    private boolean isHasSquareNews = false;
    private boolean isHasQuotation = false;
    private boolean isHasHelp = false;
    private boolean isHasReport = false;
    private boolean isHasEdu = false;

    Date lastDate;

    public InternalSearchMultipleFragment() {

    }

    /**
     * Returns a fragment with an empty argument bundle; all content arrives later through setData.
     */
    public static InternalSearchMultipleFragment newInstance() {
        Bundle args = new Bundle();
        InternalSearchMultipleFragment fragment = new InternalSearchMultipleFragment();
        fragment.setArguments(args);
        return fragment;
    }




    /**
     * Shows the no-data text and icon 220 dp from the top. Does nothing when the layout provides
     * no empty view.
     */
    private void setEmptyData() {
        if (empty_view != null) {
            empty_view.setVisibility(View.VISIBLE);
            empty_view.setMessage(ResourceHelper.getString(R.string.quo_no_data));
            empty_view.setEmptyRes(R.drawable.icon_empty_internal);
            empty_view.setMarginTop(UIHelper.dp2px(220));
            empty_view.setMessageColor(R.color.fit_text_color5);
        }
    }

    /**
     * Applied to the five vertical result lists. A fixed size lets RecyclerView skip re-measuring
     * itself when its items change, and turning off nested scrolling leaves scrolling to the
     * enclosing scroll parent.
     */
    private void setEnableScroll(RecyclerView rlyList) {
        rlyList.setHasFixedSize(true);
        rlyList.setNestedScrollingEnabled(false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Maps the clicked view id to a section code. Ids without a case, such as the report and
     * education headers, produce no callback, and nothing happens while no listener is set.
     */
    @Override
    public void onClick(View view) {
        if (onLyClickListener != null) {
            switch (view.getId()) {
                case R.id.llQuotation:
                case R.id.tvMoreFunctionResult:
                    onLyClickListener.onLyClick(1);
                    break;
                case R.id.llNewnews:
                case R.id.tvMoreImportResult:
                    onLyClickListener.onLyClick(2);
                    break;
                case R.id.llHelp:
                case R.id.tvMoreHelpResult:
                    onLyClickListener.onLyClick(4);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_internal_search_message_multiple1, container, false);
            // rlyFunction is not passed to setEnableScroll, so the horizontal function row keeps
            // its own nested scrolling.
            rlyFunction = (RecyclerViewAtViewPager2) rootView.findViewById(R.id.rlyFunction);
            rlyQuotation = (RecyclerView) rootView.findViewById(R.id.rlyQuotation);
            setEnableScroll(rlyQuotation);
            rlyHelp = (RecyclerView) rootView.findViewById(R.id.rlyHelp);
            setEnableScroll(rlyHelp);
            rlyNewImportant = (RecyclerView) rootView.findViewById(R.id.rlyNewImportant);
            setEnableScroll(rlyNewImportant);
            rlyReport = (RecyclerView) rootView.findViewById(R.id.rlyReport);
            setEnableScroll(rlyReport);
            rlyEdu = (RecyclerView) rootView.findViewById(R.id.rlyEdu);
            setEnableScroll(rlyEdu);

            tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
            tvFunction = (TextView) rootView.findViewById(R.id.tvFunction);
            llQuotation = (LinearLayout) rootView.findViewById(R.id.llQuotation);
            llQuotation.setOnClickListener(this::onClick);
            llHelp = (LinearLayout) rootView.findViewById(R.id.llHelp);
            llHelp.setOnClickListener(this::onClick);

            llNewnews = (LinearLayout) rootView.findViewById(R.id.llNewnews);
            llNewnews.setOnClickListener(this::onClick);
            llReport = (LinearLayout) rootView.findViewById(R.id.llReport);
            llReport.setOnClickListener(this::onClick);
            llEdu = (LinearLayout) rootView.findViewById(R.id.llEdu);
            llEdu.setOnClickListener(this::onClick);
            empty_view = (SimpleEmptyView) rootView.findViewById(R.id.empty_view);
            tvMoreImportResult = (TextView) rootView.findViewById(R.id.tvMoreImportResult);
            tvMoreImportResult.setOnClickListener(this::onClick);
            tvSquareNews = (TextView) rootView.findViewById(R.id.tvSquareNews);
            tvMoreHelpResult= (TextView) rootView.findViewById(R.id.tvMoreHelpResult);
            tvMoreHelpResult.setOnClickListener(this::onClick);
            tvMoreFunctionResult = (TextView) rootView.findViewById(R.id.tvMoreFunctionResult);
            tvMoreFunctionResult.setOnClickListener(this::onClick);
        }
        return rootView;
    }

    @Override
    public void onFirstVisiable() {
        super.onFirstVisiable();

        LogUtil.info("onFirstVisiable");
        // The render is posted 50 ms later instead of running inline. Any data that setData stored
        // while the fragment was hidden is drawn here.
        BaseApp.postDelay(new Runnable() {
            @Override
            public void run() {

                showChildFragmentByData();

            }
        }, 50);

    }

    /**
     * Stores the list by reference along with the search text. It renders at once only while the
     * fragment is visible; otherwise the first-visibility callback renders the stored data.
     */
    public void setData(List<InternalSearchMessageBean> messageList, String message){
        this.messageList=messageList;
        this.message=message;
        if (isFragmentVisible()){
            showChildFragmentByData();
        }
    }

    /**
     * Rebuilds every section from messageList and message. Worked case: a QUOTATION group with 3
     * rows and a HELP_CENTER group with none give a visible quotation section and more-function
     * link, a hidden help section and help link, and a hidden empty view, because isAllDataEmpty
     * became false.
     */
    public void showChildFragmentByData() {


        isAllDataEmpty = true;
        hideAllSections();
        // With an empty list, only the empty view is shown. Sections and "more" links from the
        // previous render are hidden first.
        if (messageList.size() > 0) {

            for (InternalSearchMessageBean itemBean : messageList) {

                // A null list counts as empty, the same as a list of size zero.
                boolean isHasList = itemBean.getList() != null && itemBean.getList().size() > 0;


                // Groups are processed in list order. When one type occurs twice, the later group
                // decides that section's visibility and its flag.
                switch (itemBean.getMessageType()) {
                    case TYPE_FUNCTION:
                        if (isHasList) {
                            isAllDataEmpty = false;
                            // Two or more rows fill the horizontal scroller. Exactly one row
                            // switches to the single-function button instead, and in each case the
                            // other layout is hidden.
                            if (itemBean.getList().size() > 1) {
                                rootView.findViewById(R.id.contentFunction).setVisibility(View.VISIBLE);
                                rlyFunction.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                BaseAdapter<InternalSearchMessageItemBean> adapter = new InternalSearchFunctionAdapter();
                                adapter.setData(itemBean.getList());
                                rlyFunction.setAdapter(adapter);
                                rootView.findViewById(R.id.fmSingleFunction).setVisibility(View.GONE);

                            } else {
                                rootView.findViewById(R.id.fmSingleFunction).setVisibility(View.VISIBLE);
                                tvFunction.setText(itemBean.getList().get(0).getFunctionPage().getFunctionName());

                                rootView.findViewById(R.id.contentFunction).setVisibility(View.GONE);
                                // On tap, the first row's functionPage action, page type and page
                                // key are copied into a PushEntry, which PushHelp then performs.
                                // The row is read again at click time from the captured group.
                                rootView.findViewById(R.id.fmSingleFunction).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PushEntry entry = new PushEntry();
                                        entry.setAction(itemBean.getList().get(0).getFunctionPage().getFunctionAction());
                                        entry.setPageType(itemBean.getList().get(0).getFunctionPage().getFunctionPageType());
                                        entry.setPage(itemBean.getList().get(0).getFunctionPage().getFunctionPageKey());
                                        PushHelp.INSTANCE.performActionOnly(entry);

                                    }
                                });

                            }


                        } else {
                            // Unlike the other types, the function group sets no isHas flag, so it
                            // never shows a "more" link.
                            rootView.findViewById(R.id.contentFunction).setVisibility(View.GONE);
                            rootView.findViewById(R.id.fmSingleFunction).setVisibility(View.GONE);
                        }
                        break;
                    // Quotation rows also show the more-function link further down, which sends
                    // code 1.
                    case TYPE_QUOTATIONN:
                        if (itemBean.getList() != null && !itemBean.getList().isEmpty()) {
                            rootView.findViewById(R.id.contentQuotation).setVisibility(View.VISIBLE);
                            rootView.findViewById(R.id.quotation_line).setVisibility(View.VISIBLE);
                            isAllDataEmpty = false;
                            rlyQuotation.setLayoutManager(new LinearLayoutManager(getContext()));
                            BaseAdapter<InternalSearchMessageItemBean> adapter = new InternalSearchInlineQuotationAdapter();
                            adapter.setData(itemBean.getList());
                            rlyQuotation.setAdapter(adapter);
                            isHasQuotation = true;
                        } else {
                            isHasQuotation = false;
                            rootView.findViewById(R.id.contentQuotation).setVisibility(View.GONE);
                            rootView.findViewById(R.id.quotation_line).setVisibility(View.GONE);
                        }
                        break;
                    case TYPE_HELP_CENTER:
                        if (itemBean.getList() != null && !itemBean.getList().isEmpty()) {
                            rootView.findViewById(R.id.contentHelp).setVisibility(View.VISIBLE);
                            rootView.findViewById(R.id.help_line).setVisibility(View.VISIBLE);
                            isAllDataEmpty = false;
                            rlyHelp.setLayoutManager(new LinearLayoutManager(getContext()));
                            InternalSearchInlineHelpAdapter adapter = new InternalSearchInlineHelpAdapter();
                            // The help, news, report and education adapters get the search text
                            // before they get their rows.
                            adapter.updateMessage(message);
                            adapter.setData(itemBean.getList());
                            rlyHelp.setAdapter(adapter);
                            isHasHelp = true;
                        } else {
                            isHasHelp = false;
                            rootView.findViewById(R.id.contentHelp).setVisibility(View.GONE);
                            rootView.findViewById(R.id.help_line).setVisibility(View.GONE);
                        }
                        break;
                    // Only NEW_IMPORTANT_NEWS fills the news list; the plain IMPORTANT_NEWS type
                    // further down does nothing.
                    case TYPE_NEW_IMPORTANT_NEWS:
                        if (itemBean.getList() != null && !itemBean.getList().isEmpty()) {
                            rootView.findViewById(R.id.contentNewnews).setVisibility(View.VISIBLE);
                            isAllDataEmpty = false;
                            rlyNewImportant.setLayoutManager(new LinearLayoutManager(getContext()));
                            InternalSearchNewsHeadlinesWithPicAdapter adapter = new InternalSearchNewsHeadlinesWithPicAdapter();
                            adapter.updateMessage(message);
                            adapter.setData(itemBean.getList());
                            rlyNewImportant.setAdapter(adapter);
                            isHasSquareNews = true;
                        } else {
                            isHasSquareNews = false;
                            rootView.findViewById(R.id.contentNewnews).setVisibility(View.GONE);
                        }
                        break;
                    // Reports and education share the news "more" link and the square-news label,
                    // through the flag check after the loop.
                    case TYPE_REPORT:
                        if (itemBean.getList() != null && !itemBean.getList().isEmpty()) {
                            rootView.findViewById(R.id.contentReport).setVisibility(View.VISIBLE);
                            isAllDataEmpty = false;
                            rlyReport.setLayoutManager(new LinearLayoutManager(getContext()));
                            InternalSearchInlineTagInfoAdapter adapter = new InternalSearchInlineTagInfoAdapter();
                            adapter.updateMessage(message);
                            adapter.setData(itemBean.getList());
                            rlyReport.setAdapter(adapter);
                            isHasReport = true;
                        } else {
                            isHasReport = false;
                            rootView.findViewById(R.id.contentReport).setVisibility(View.GONE);
                        }
                        break;
                    case TYPE_EDUCATION:
                        if (itemBean.getList() != null && !itemBean.getList().isEmpty()) {
                            rootView.findViewById(R.id.contentEdu).setVisibility(View.VISIBLE);
                            isAllDataEmpty = false;
                            rlyEdu.setLayoutManager(new LinearLayoutManager(getContext()));
                            InternalSearchEducationAdapter adapter = new InternalSearchEducationAdapter();
                            adapter.updateMessage(message);
                            adapter.setData(itemBean.getList());
                            rlyEdu.setAdapter(adapter);
                            isHasEdu = true;
                        } else {
                            isHasEdu = false;
                            rootView.findViewById(R.id.contentEdu).setVisibility(View.GONE);
                        }
                        break;
                    case TYPE_IMPORTANT_NEWS:
                        break;

                }


            }

            // Reached only with a non-empty list. A list in which no group has rows still ends
            // with the empty view.
            if (isAllDataEmpty) {
                setEmptyData();
            } else {
                if (empty_view != null) {
                    empty_view.setVisibility(View.GONE);
                }
            }

            // Rows of news, report or education each show the more-important link and the
            // square-news label together. For example, EDUCATION rows alone are enough.
            if (isHasSquareNews||isHasReport||isHasEdu) {
                tvMoreImportResult.setVisibility(View.VISIBLE);
                tvSquareNews.setVisibility(View.VISIBLE);
            } else {
                tvMoreImportResult.setVisibility(View.GONE);
                tvSquareNews.setVisibility(View.GONE);
            }

            // Each of these two links follows exactly one flag: help rows show tvMoreHelpResult,
            // and quotation rows show tvMoreFunctionResult.
            if (isHasHelp){
                tvMoreHelpResult.setVisibility(View.VISIBLE);
            }else {
                tvMoreHelpResult.setVisibility(View.GONE);
            }

            if (isHasQuotation){
                tvMoreFunctionResult.setVisibility(View.VISIBLE);
            }else {
                tvMoreFunctionResult.setVisibility(View.GONE);
            }


        } else {
            // hideAllSections has already hidden every section, so only the placeholder needs
            // setting here.
            setEmptyData();
        }

    }

    /**
     * Resets the flags and hides every section container, divider and link, so each render starts
     * from a blank page. Without this, a section from an earlier search would stay visible when
     * its type is missing from the new list.
     */
    private void hideAllSections() {
        isHasSquareNews = false;
        isHasQuotation = false;
        isHasHelp = false;
        isHasReport = false;
        isHasEdu = false;
        rootView.findViewById(R.id.contentFunction).setVisibility(View.GONE);
        rootView.findViewById(R.id.fmSingleFunction).setVisibility(View.GONE);
        rootView.findViewById(R.id.contentQuotation).setVisibility(View.GONE);
        rootView.findViewById(R.id.quotation_line).setVisibility(View.GONE);
        rootView.findViewById(R.id.contentHelp).setVisibility(View.GONE);
        rootView.findViewById(R.id.help_line).setVisibility(View.GONE);
        rootView.findViewById(R.id.contentNewnews).setVisibility(View.GONE);
        rootView.findViewById(R.id.contentReport).setVisibility(View.GONE);
        rootView.findViewById(R.id.contentEdu).setVisibility(View.GONE);
        tvMoreImportResult.setVisibility(View.GONE);
        tvSquareNews.setVisibility(View.GONE);
        tvMoreHelpResult.setVisibility(View.GONE);
        tvMoreFunctionResult.setVisibility(View.GONE);
    }

    private void initData() {
    }


    public void refreshData() {
        super.refreshData();
    }


    /**
     * The listener is kept until it is replaced. Passing null stops click callbacks, because
     * onClick checks for null.
     */
    public void setOnLyListener(OnLyClickListener onLyClickListener) {
        this.onLyClickListener = onLyClickListener;
    }

}
