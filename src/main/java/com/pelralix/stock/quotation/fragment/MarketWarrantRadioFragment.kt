/*
 * Shows warrant turnover statistics for the HK market, which it reads from a view model shared
 * with the host activity. onViewCreated starts a collector on the HK entry of
 * viewModel.marketBeans. Each value it emits, and each tap on the root view, goes through
 * refreshUI, which shows or hides the panel and rewrites every label from the WrntStatisticsBean.
 * showMore is the only state the fragment keeps. An underlined label opens a fixed explanatory
 * dialog.
 */
package com.pelralix.stock.quotation.fragment

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.flexbox.FlexboxLayout
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.widget.CircleProgress
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.DialogUtils
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.main.bean.WrntStatisticsBean
import com.pelralix.stock.quotation.presenter.StockSectorViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MarketWarrantRadioFragment : BaseFragment() {

    companion object {
        /**
         * The mMarketType argument is neither stored nor read, so every instance shows the HK
         * entry whatever type is passed in.
         */
        fun newInstance(
            mMarketType: MarketType,
        ): BaseFragment? {
            return MarketWarrantRadioFragment()
        }
    }

    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment sees
     * the same marketBeans map as the activity and its other fragments.
     */
    private val viewModel: StockSectorViewModel by activityViewModels()
    /**
     * Flipped by tapping the root view. It decides whether flTypeDistribution is shown and which
     * way ivToggle points. It is a plain field, so a newly created fragment starts collapsed.
     */
    var showMore: Boolean = false
    /**
     * A null bean hides the root view and its content. A non-null bean fills every label. The
     * expand state and ring colours are applied in both cases. requireView throws if no view
     * exists, but both callers run only while the view lifecycle is active.
     */
    private fun refreshUI(wrntStatisticsResp: WrntStatisticsBean?) {
        view?.visibility = if (wrntStatisticsResp == null) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.llContent)?.visibility =
            if (wrntStatisticsResp == null) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.empty_view)?.visibility =
            if (wrntStatisticsResp == null) View.VISIBLE else View.GONE
        requireView().findViewById<FlexboxLayout>(R.id.flTypeDistribution).visibility =
            if (showMore) View.VISIBLE else View.GONE
        // Turning the icon 180 degrees flips it while the panel is expanded, and 0 returns it to
        // its resting direction.
        requireView().findViewById<ImageView>(R.id.ivToggle).rotation =
            if (showMore) 180F else 0f
        // The start and end colours are the same, so the ring is drawn in one rise colour instead
        // of a gradient.
        requireView().findViewById<CircleProgress>(R.id.progressBar).apply {
            startColor = ColorHelper.getRiseColor()
            endColor = ColorHelper.getRiseColor()
        }
        wrntStatisticsResp?.let {
            requireView().findViewById<CircleProgress>(R.id.progressBar)
                .progress = it.wrntPercent.toFloat()
            // Each label has two lines: a caption string, a newline, then the value. Here the
            // value is bold and sized to fontG. absoluteSize receives pixels from
            // getDimensionPixelSize, which is why its dip flag is false.
            requireView().findViewById<TextView>(R.id.tvLeft).text = spannable {
                "${ResourceHelper.getString(R.string.warrn_amount)}\n".text()
                NumberHelper.formatVolume(it.wrntAmount).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                    style(Typeface.BOLD)
                    absoluteSize(ResourceHelper.getDimensionPixelSize(R.dimen.fontG), false)
                }
            }
            requireView().findViewById<TextView>(R.id.tvRight).text = spannable {
                "${ResourceHelper.getString(R.string.market_amount)}\n".text()
                NumberHelper.formatVolume(it.marketAmount).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                    style(Typeface.BOLD)
                    absoluteSize(ResourceHelper.getDimensionPixelSize(R.dimen.fontG), false)
                }
            }
            // The four turnover labels share the turnover caption and set only the value colour,
            // so they read smaller than the two headline amounts above.
            requireView().findViewById<TextView>(R.id.tvSubscriptionTurnover).text = spannable {
                "${ResourceHelper.getString(R.string.turnover)}\n".text()
                NumberHelper.formatVolume(it.buyAmount).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            requireView().findViewById<TextView>(R.id.tvBuyPutTurnover).text = spannable {
                "${ResourceHelper.getString(R.string.turnover)}\n".text()
                NumberHelper.formatVolume(it.sellAmount).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            requireView().findViewById<TextView>(R.id.tvCattleTurnover).text = spannable {
                "${ResourceHelper.getString(R.string.turnover)}\n".text()
                NumberHelper.formatVolume(it.cattleAmount).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            requireView().findViewById<TextView>(R.id.tvBearTurnover).text = spannable {
                "${ResourceHelper.getString(R.string.turnover)}\n".text()
                NumberHelper.formatVolume(it.bearAmount).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            // The ratio labels follow the same two-line pattern but pass the percent fields
            // through formatPercent instead of formatVolume.
            requireView().findViewById<TextView>(R.id.tvSubscriptionTurnoverRatio).text = spannable {
                "${ResourceHelper.getString(R.string.market_radio)}\n".text()
                NumberHelper.formatPercent(it.buyPercent).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            requireView().findViewById<TextView>(R.id.tvBuyPutTurnoverRatio).text = spannable {
                "${ResourceHelper.getString(R.string.market_radio)}\n".text()
                NumberHelper.formatPercent(it.sellPercent).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            requireView().findViewById<TextView>(R.id.tvCattleTurnoverRatio).text = spannable {
                "${ResourceHelper.getString(R.string.market_radio)}\n".text()
                NumberHelper.formatPercent(it.cattlePercent).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            requireView().findViewById<TextView>(R.id.tvBearTurnoverRatio).text = spannable {
                "${ResourceHelper.getString(R.string.market_radio)}\n".text()
                NumberHelper.formatPercent(it.bearPercent).span {
                    color(ColorHelper.getColor(R.color.text_h1))
                }
            }
            // The good and bad storage figures are plain strings, with two spaces between the
            // percentage and its caption. They are coloured in the lines that follow.
            requireView().findViewById<TextView>(R.id.tvGoodStorage).text =
                "${NumberHelper.formatPercent(it.finePercent)}  ${ResourceHelper.getString(R.string.good_storage)}"
            requireView().findViewById<TextView>(R.id.tvBadStorage).text =
                "${NumberHelper.formatPercent(it.badPercent)}  ${ResourceHelper.getString(R.string.bad_storage)}"
            requireView().findViewById<TextView>(R.id.tvGoodStorage).setTextColor(ColorHelper.getRiseColor())
            requireView().findViewById<TextView>(R.id.tvBadStorage).setTextColor(ColorHelper.getFallColor())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_market_warrant_radio, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning flags replaces the paint's whole flag set with the underline bit alone. It
        // does not add the bit to the flags already set.
        requireView().findViewById<TextView>(R.id.tvVarDistribution)?.paint?.flags =
            Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.tvVarDistribution)?.onClick {
            // The dialog's layout is fixed. Its only handler wires ivClose so that tapping it
            // dismisses the dialog.
            DialogUtils.showCustomAlertDialog(
                requireContext(),
                R.layout.dialog_warrant_distribution
            ) { window, dialog ->
                dialog.findViewById<View>(R.id.ivClose)?.onClick {
                    dialog.dismiss()
                }
            }

        }
        // The whole root view is the tap target. After the flag flips, the redraw uses the flow's
        // current value, so the layout changes at once without waiting for the next emission.
        view.onClick {
            showMore = !showMore
            refreshUI(viewModel.marketBeans[MarketType.HK]?.value?.wrntStatisticsResp)
        }
        // repeatOnLifecycle cancels collection when the view stops and starts it again on the next
        // start. If the map has no HK entry, nothing is collected and the panel keeps its inflated
        // layout.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.marketBeans[MarketType.HK]?.collectLatest {
                    refreshUI(it?.wrntStatisticsResp)
                }
            }
        }
    }
}
