package com.pelralix.stock.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelralix.core.pop.GLBasePopupView
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.quotation.presenter.USOptionViewModule

/**
 * 美股期权下单前弹窗: the bottom popup shown when a row of the option chain is picked. It names the
 * picked contract (module.currentSelectOpt) and offers its quote page, buy and sell.
 */
class UsOptPreTradeDialogFragment : Fragment() {
    /** The chain's view model, which the option chain page created in the same activity. */
    private val module: USOptionViewModule by activityViewModels()

    /** The popup hosting this page; closed once an action is taken. */
    var pop: GLBasePopupView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.quiui_fragment_us_opt_pre_trade, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.quiui_tvOptName)?.text = module.currentSelectOpt?.symbol
        view.findViewById<View>(R.id.quiui_tvQuote)?.setOnClickListener {
            module.performQuo()
            pop?.dismiss()
        }
        view.findViewById<View>(R.id.quiui_tvBuy)?.setOnClickListener {
            module.performTrade(EntrustType.BUY.type)
            pop?.dismiss()
        }
        view.findViewById<View>(R.id.quiui_tvSell)?.setOnClickListener {
            module.performTrade(EntrustType.SELL.type)
            pop?.dismiss()
        }
    }
}
