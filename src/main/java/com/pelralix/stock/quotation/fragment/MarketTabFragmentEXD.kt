/*
 * Shows one market-overview tab: it inflates a fixed layout, pushes its pull-to-refresh container
 * down by the system top inset plus getDp(48), and wires the entry areas to router navigation. The
 * inherited refreshUI hook takes a WbMarketOverview and writes its stocks, funds and options lists
 * into fixed numbered text views by list index, so the order of each list decides which slot shows
 * which item. Missing names, prices and rates are shown as "- -". The styled two-line texts are
 * built with the spannable DSL.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.getDp
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.refresh.MiMengRefreshLayout
import com.pelralix.stock.quotation.bean.FundsMarketOverviewItem
import com.pelralix.stock.quotation.bean.MarketOverviewItem
import com.pelralix.stock.quotation.bean.WbMarketOverview
import kotlinx.android.synthetic.main.fragment_tab_market_exd.*

@Route(path = "/main/fragment/market/exd")
class MarketTabFragmentEXD : MarketTabBaseFragment() {
    // attachToRoot is false, so the view is only returned here and the fragment attaches it to the
    // container itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab_market_exd, container, false)
    }

    // The synthetic view properties used below only resolve once onCreateView has returned a view,
    // so all view wiring happens here rather than earlier.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPullRefresh(refreshView as MiMengRefreshLayout)
        // The as? cast gives null when the params are not margin-aware, and then the margin step
        // is skipped.
        val layoutParams = refreshView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.apply {
            // The offset is the sum of the system top inset constant and getDp(48), so the list
            // starts below that inset plus a further 48 units.
            topMargin = Constants.SYS_TOP_INSERT + getDp(48)
            // The params are assigned back because changing the margin on the object alone does
            // not make the view lay itself out again.
            refreshView.layoutParams = this
        }
        outSecurity.onClick {
            // The path string must match a route registered elsewhere for this navigation to
            // resolve.
            ARouter.getInstance().build("/stock/activity/main").navigation()
        }
        outEAM.onClick {

        }
        // The option list and financial market entries go through MainRouter page keys instead of
        // raw ARouter paths.
        outOption.onClick {
            MainRouter.jumpPage("PK_OPTION_LIST")
        }
        outFin.onClick {
            MainRouter.jumpPage("FINANCIAL_MARKET")
        }
    }

    // A null list skips its whole section, so those slots keep whatever text they showed before
    // this call.
    override fun refreshUI(t: WbMarketOverview) {
        // Only indices 0 to 4 have slots: extra items are ignored, and with fewer than five items
        // the remaining slots keep their old text. An element that is not a MarketOverviewItem
        // makes the cast throw ClassCastException.
        t.stocks?.forEachIndexed { i, s ->
            s as MarketOverviewItem
            val name = s.name ?: "- -"
            // The first line is the bold price from format2Point and the second is the change rate
            // at size 10. With a null changeRate, changeRate?.toString() is null and isEmpty(null)
            // is true, so "- -" is shown. A rate of 0.0 gives "0.0", which is not empty, so it is
            // formatted and given a sign.
            val price = spannable {
                (if (s.price == null) "- -" else NumberHelper.format2Point(s.price)).span {
                    style(Typeface.BOLD)
                }
                ("\n${if (TextUtils.isEmpty(s.changeRate?.toString())) "- -"
                else NumberHelper.addPlusSign(NumberHelper.formatPercent(s.changeRate ?: 0.0))}").span {
                    absoluteSize(10)
                    style(Typeface.NORMAL)
                }
            }
            when (i) {
                0 -> {
                    tvStockName1.text = name
                    tvStockValue1.text = price
                    // The colour is picked from the change rate, and a null rate counts as 0.0,
                    // the same value the text path treats as missing.
                    tvStockValue1.setTextColor(ColorHelper.getColorByCompare(s.changeRate
                            ?: 0.0))
                }
                1 -> {
                    tvStockName2.text = name
                    tvStockValue2.text = price
                    tvStockValue2.setTextColor(ColorHelper.getColorByCompare(s.changeRate
                            ?: 0.0))
                }
                2 -> {
                    tvStockName3.text = name
                    tvStockValue3.text = price
                    tvStockValue3.setTextColor(ColorHelper.getColorByCompare(s.changeRate ?: 0.0))

                }
                3 -> {
                    tvStockName4.text = name
                    tvStockValue4.text = price
                    tvStockValue4.setTextColor(ColorHelper.getColorByCompare(s.changeRate ?: 0.0))
                }
                4 -> {
                    tvStockName5.text = name
                    tvStockValue5.text = price
                    tvStockValue5.setTextColor(ColorHelper.getColorByCompare(s.changeRate ?: 0.0))
                }
            }
        }
        // Funds fill only two slots, so items after index 1 are ignored.
        t.funds?.forEachIndexed { i, s ->
            s as FundsMarketOverviewItem
            when (i) {
                0 -> {
                    tvFinName1.text = s.name ?: "- -"
                    // The price is shown with plain Double.toString, with no rounding or percent
                    // formatting, so 3.1 shows as "3.1".
                    tvFinValue1.text = s.price?.toString() ?: "- -"
                    // Here the colour is computed from the price itself, with null taken as 0.0.
                    tvFinValue1.setTextColor(ColorHelper.getColorByCompare(s.price ?: 0.0))
                }
                1 -> {
                    tvFinName2.text = s.name ?: "- -"
                    tvFinValue2.text = s.price?.toString() ?: "- -"
                    tvFinValue2.setTextColor(ColorHelper.getColorByCompare(s.price ?: 0.0))
                }
            }
        }
        // Options fill three slots, so items after index 2 are ignored.
        t.options?.forEachIndexed { i, s ->
            s as MarketOverviewItem
            when (i) {
                0 -> {
                    // The name is bold, and the line under it gives the term in the equal colour
                    // at size 12.
                    tvOptionName1.text = spannable {
                        (s.name ?: "- -").span { style(Typeface.BOLD) }.newline()
                        // a price of 0.5 marks a two-week term, otherwise it is the number of months
                        if (s.price == 0.5) {
                            ResourceHelper.getString(R.string.g_week, 2).span {
                                color(ColorHelper.getEqualColor())
                                absoluteSize(12, true)
                            }
                        } else {
                            // toInt truncates, so a price of 3.0 gives 3 and 1.9 gives 1 in the
                            // month string.
                            ResourceHelper.getString(R.string.g_yue, s.price.toInt()).span {
                                color(ColorHelper.getEqualColor())
                                absoluteSize(12, true)
                            }
                        }

                    }
                    // The rate is always drawn in the rise colour whatever its sign, with the
                    // premium-rate label below it at size 10.
                    tvOptionValue1.text = spannable {
                        // This uses the same null test as the stock rate, but no plus sign is
                        // added, so a positive rate shows without "+".
                        val rate = if (TextUtils.isEmpty(s.changeRate?.toString())) "- -"
                        else NumberHelper.formatPercent(s.changeRate ?: 0.0)
                        "$rate".span {
                            style(Typeface.BOLD)
                            color(ColorHelper.getRiseColor())
                        }.newline()
                        getString(R.string.option_premium_rate).span {
                            absoluteSize(10)
                            style(Typeface.NORMAL)
                        }
                    }
                }
                // Slot 1 repeats the slot 0 layout for the second option.
                1 -> {
                    tvOptionName2.text = spannable {
                        (s.name ?: "- -").span { style(Typeface.BOLD) }.newline()
                        if (s.price == 0.5) {
                            "${ResourceHelper.getString(R.string.g_week, 2)}".span {
                                color(ColorHelper.getEqualColor())
                                absoluteSize(12, true)
                            }
                        } else {
                            ResourceHelper.getString(R.string.g_yue, s.price.toInt()).span {
                                color(ColorHelper.getEqualColor())
                                absoluteSize(12, true)
                            }
                        }
                    }
                    tvOptionValue2.text = spannable {
                        val rate = if (TextUtils.isEmpty(s.changeRate?.toString())) "- -"
                        else NumberHelper.formatPercent(s.changeRate ?: 0.0)
                        "$rate".span {
                            style(Typeface.BOLD)
                            color(ColorHelper.getRiseColor())
                        }.newline()
                        getString(R.string.option_premium_rate).span {
                            absoluteSize(10)
                            style(Typeface.NORMAL)
                        }
                    }
                }
                // Slot 2 repeats the same layout for the third option.
                2 -> {
                    tvOptionName3.text = spannable {
                        (s.name ?: "- -").span { style(Typeface.BOLD) }.newline()
                        if (s.price == 0.5) {
                            ResourceHelper.getString(R.string.g_week, 2).span {
                                color(ColorHelper.getEqualColor())
                                absoluteSize(12, true)
                            }
                        } else {
                            ResourceHelper.getString(R.string.g_yue, s.price.toInt()).span {
                                color(ColorHelper.getEqualColor())
                                absoluteSize(12, true)
                            }
                        }

                    }
                    tvOptionValue3.text = spannable {
                        val rate = if (TextUtils.isEmpty(s.changeRate?.toString())) "- -"
                        else NumberHelper.formatPercent(s.changeRate ?: 0.0)
                        "$rate".span {
                            style(Typeface.BOLD)
                            color(ColorHelper.getRiseColor())
                        }.newline()
                        getString(R.string.option_premium_rate).span {
                            absoluteSize(10)
                            style(Typeface.NORMAL)
                        }
                    }
                }
            }
        }
    }
}
