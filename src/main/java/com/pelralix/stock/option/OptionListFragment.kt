/*
 * Shows the market-wide option quote list with three server-side filters: call/put direction,
 * expiry term and sort field. The title row and two bottom dialogs set the direction, term and
 * sortByFiled fields, and each change calls refreshData, which goes through BaseListFragment to
 * refreshCall. refreshCall resets page to 0 and loadMoreCall advances it. Both send the current
 * filters as query parameters, so the fields must be set before a refresh starts.
 */
package com.pelralix.stock.option

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseAdapter
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.bean.OptionQuoteAllPageContentBean
import com.pelralix.stock.main.fragment.BaseListFragment
import com.pelralix.stock.main.net.PageResult
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionDirectionDialog
import com.pelralix.stock.main.widget.bottomdialog.BottomOptionMonthDialog
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.Single

/**
 * 期权全市列表
 */
class OptionListFragment : BaseListFragment<OptionQuoteAllPageContentBean>(){

    var tvOptDirection: TextView?= null
    var tvOptQx: TextView?= null
    var bottomOptionDirectionDialog: BottomOptionDirectionDialog? = null
    var bottomOptionMonthDialog: BottomOptionMonthDialog? = null
    var TAG = "OptionListFragment"
    /**
     * Index of the last page received; it is 0 after a refresh and is raised by loadMoreCall only
     * on success.
     */
    var page = 0
    /**
     * Empty means no direction filter; otherwise it holds "Call" or "Put", set when the direction
     * dialog closes.
     */
    var direction = ""
    /**
     * Empty means no term filter; otherwise it holds the whole-number part of the chosen month
     * value as text.
     */
    var term = ""
    /**
     * Sent to the server as is; each key alternates between its '-' prefixed and plain form, and
     * empty means no sort key.
     */
    var sortByFiled = ""


    override fun getEmptyView(container: ViewGroup?): View {

        val view = SimpleEmptyView(activity)
        view.setMessage(ResourceHelper.getString(R.string.quo_no_data))
        view.setMarginTop(UIHelper.dp2px(110f))
        view.setMessageColor(R.color.fit_text_color5)
        return view
    }

    override fun getTitleView(container: ViewGroup?): View {

        var params: ViewGroup.MarginLayoutParams?
        val view = OptionCloudTitleView(context, null)

        view.getChildAt(0).setBackgroundResource(CloudUIHelp.getSelfStockListTitleBgRes())
        // In cloud app 2 the first child loses its start and end margins; otherwise the header
        // gains 5dp of bottom padding instead.
        if (CoreConstants.isCloudApp2()) {
            val layoutParams = view.getChildAt(0).layoutParams
            params = layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.marginStart = 0
                params.marginEnd = 0
                view.getChildAt(0).layoutParams = params
            }
        } else {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + getDp(5))
        }

        tvOptDirection = view.findViewById(R.id.tvOptDirection)
        tvOptDirection?.setOnClickListener {
            bottomOptionDirectionDialog?.show()
        }

        tvOptQx = view.findViewById(R.id.tvOptQx)
        tvOptQx?.setOnClickListener {
            bottomOptionMonthDialog?.show()
        }

        view.setHasNoOrderStatus(true)
        view.setOnOrderChangeListener {
            LogUtil.info("dev", "$TAG field:${view.currentParams?.field}")
            // The column named "volume" sorts by strikePrice: from "" or any other key the first
            // tap gives "-strikePrice", the next gives "strikePrice", and the one after gives
            // "-strikePrice" again.
            if ("volume"==view.currentParams?.field){
                sortByFiled = if (sortByFiled == "-strikePrice"){
                    "strikePrice"
                }else if (sortByFiled == "strikePrice"){
                    "-strikePrice"
                }else{
                    "-strikePrice"
                }
                LogUtil.info("dev", "$TAG subVolume click")
                refreshData()

            }else if ("changePercent"==view.currentParams?.field){
                // The changePercent column drives the premium key in the same way, so switching
                // columns always starts the new key at "-premium" or "-strikePrice".
                sortByFiled = if (sortByFiled == "-premium"){
                    "premium"
                }else if (sortByFiled == "premium"){
                    "-premium"
                }else{
                    "-premium"
                }
                LogUtil.info("dev", "$TAG tvOptRate click")
                refreshData()
            }else{
                // Any other field clears the sort, and every branch refetches from the first page.
                sortByFiled=""
                refreshData()
            }
        }

        return view
    }

    override fun initArguments() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomOptionDirectionDialog = BottomOptionDirectionDialog(context)
        bottomOptionMonthDialog = BottomOptionMonthDialog(context)

        bottomOptionDirectionDialog?.setOnDismissListener {
            // isChooseCall is checked first, so it wins if both flags are set; with neither set,
            // the filter and label return to their defaults.
            if (bottomOptionDirectionDialog?.isChooseCall == true){
                direction = "Call"
                tvOptDirection?.text = ResourceHelper.getString(R.string.option_od_call)
            }else if (bottomOptionDirectionDialog?.isChoosePut == true){
                direction = "Put"
                tvOptDirection?.text = ResourceHelper.getString(R.string.option_od_put)
            }else{
                direction = ""
                tvOptDirection?.text = ResourceHelper.getString(R.string.option_dir)
            }
            LogUtil.info("dev", "$TAG bottomOptionDirectionDialog dismiss")
            // The list reloads on every dismissal, even when the choice did not change.
            refreshData()
        }

        bottomOptionMonthDialog?.setOnDismissListener {
            // A month value of 0.0 means no term filter.
            if (bottomOptionMonthDialog?.iChooseMonth==0.0){
                term =""
                tvOptQx?.text = ResourceHelper.getString(R.string.option_term)
            }else{
                // The value is truncated to an Int, so 0.5 is sent as "0" and 3.0 is sent as "3".
                term = bottomOptionMonthDialog?.iChooseMonth?.toInt().toString()
                // Values below 1 are labelled as two weeks; otherwise the label is formatted with
                // the whole month count, for example 3.
                if ((bottomOptionMonthDialog?.iChooseMonth?:0.0)<1){
                    tvOptQx?.text = ResourceHelper.getString(R.string.g_week,2)
                }else{
                    tvOptQx?.text = ResourceHelper.getString(R.string.g_yue,bottomOptionMonthDialog?.iChooseMonth?.toInt())
                }
            }
            LogUtil.info("dev", "$TAG bottomOptionMonthDialog dismiss")
            refreshData()
        }
    }

    override fun refreshCall(defaultPageSize: Int): Single<PageResult<OptionQuoteAllPageContentBean>>? {
        LogUtil.info("dev", "$TAG refreshCall:$direction $term $sortByFiled $page")
        page = 0
        // Always requests 20 rows, passed as text whatever defaultPageSize holds, starting at page
        // 0.
        return UserRetrofit.getInstance().queryOptionQuoteAllPage2(direction, term, sortByFiled, page.toString(), "20")
    }

    override fun refreshData() {
        super.refreshData()
        showLoading("")
        refreshCall(getDefaultPageSize())
    }



    override fun loadMoreCall(defaultPageSize: Int): Single<PageResult<OptionQuoteAllPageContentBean>>? {
        // BaseListFragment calls this twice per load, so page moves only when the next page
        // arrives: the first load-more after a refresh asks for page 1, and a failed one is asked again.
        val requestedPage = page + 1
        return UserRetrofit.getInstance().queryOptionQuoteAllPage2(direction, term, sortByFiled, requestedPage.toString(), "20")
            ?.doOnSuccess { page = requestedPage }
    }

    override fun getAdapter(): BaseAdapter<OptionQuoteAllPageContentBean> {
        return OptionQuotationAllPageAdapter()
    }

    override fun getHeaderView(container: ViewGroup?): View? {
        return null
    }

}
