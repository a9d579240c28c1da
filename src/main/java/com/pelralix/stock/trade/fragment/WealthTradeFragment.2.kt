package com.pelralix.stock.trade.fragment

import android.app.Application
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.widget.MarqueeTextView
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

@StabilityInferred(parameters = 0)
class WealthTradeFragment : BaseFragment(), ITradeView, Application.ActivityLifecycleCallbacks {
    private var showLevelStatus: Int = 0
    private lateinit var stockWatch: TextWatcherAdapter
    private var isMarquee: Boolean = false
    private var mPresenter: NewTradePresenter? = null

    private fun hideConditionView() {
        // 隐藏分割线和布局
        requireView().findViewById<View>(R.id.vDividerCondition1)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.vDividerCondition2)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llConditionPrice)?.visibility = View.GONE
    }
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun initEditText() {
        // Stops the system soft keyboard on both fields, so typing goes through the
        // TradeKeyboardView shown on focus.
        InputUtils.hideSystemSoftKeyboard(requireView().findViewById<EditText>(R.id.etPrice))
        InputUtils.hideSystemSoftKeyboard(requireView().findViewById<EditText>(R.id.etAmount))

        // etPrice
        requireView().findViewById<EditText>(R.id.etPrice).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).visibility =
                if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) {
                bindPriceInput()
                requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).setPriceType(true)
            }else{
                // Validation runs only once an asset id is set. Otherwise the BABI-model fallback
                // below applies.
                if (!TextUtils.isEmpty(mPresenter?.assetId)) {
                    mPresenter?.validInputPrice()
                    if (isMarquee)
                        requireView().findViewById<MarqueeTextView>(R.id.tvStock1).requestFocus()
                } else if(CoreConstants.useBABIModel){
                    val s = requireView().findViewById<EditText>(R.id.etPrice)?.text?.toString()
                    // A bare "0" left on blur becomes "0.0001", the smallest value allowed by the
                    // four-decimal limit in the price watcher.
                    if (s == "0")
                        requireView().findViewById<EditText>(R.id.etPrice).setText("0.0001")
                }
            }
            // Runs after a 10 ms delay. The cursor then goes to the end, and can-buy info is
            // refreshed from the text as it stands.
            BaseApp.postDelay({
                // 移动光标到文本末尾
                requireView().findViewById<EditText>(R.id.etPrice)
                    ?.setSelection(requireView().findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
                requireView().findViewById<EditText>(R.id.etPrice)?.text?.let { updateCanBuyInfo(it.toString()) }
            },10)
        }

        // etAmount
        requireView().findViewById<EditText>(R.id.etAmount).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).visibility =
                if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) {
                bindAmountInput()
                requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).setPriceType(false)
            }else {
                if (!TextUtils.isEmpty(mPresenter?.assetId)) {
                    mPresenter?.validInputAmount()
                    if (isMarquee)
                        requireView().findViewById<MarqueeTextView>(R.id.tvStock1).requestFocus()
                }
            }

            val inputAmount = requireView().findViewById<EditText>(R.id.etAmount)?.text?.toString()
            // restoreAmountInput runs only when the amount field holds text, after the same 10 ms
            // delay.
            if (!TextUtils.isEmpty(inputAmount)) {
                BaseApp.postDelay({
                    restoreAmountInput()
                }, 10)
            }
        }
        requireView().findViewById<EditText>(R.id.etStock)?.setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<TextView>(R.id.tvLevel).visibility =
                if (hasFocus) View.GONE else showLevelStatus
            if (hasFocus) {
                reflushStockTopItem()
                // stockWatch is attached only while etStock has focus, so text set while it is
                // unfocused does not trigger it.
                requireView().findViewById<EditText>(R.id.etStock)?.addTextChangedListener(stockWatch)
            } else {
                requireView().findViewById<EditText>(R.id.etStock)?.removeTextChangedListener(stockWatch)
                reflushStockTopItem()
            }
        }
        requireView().findViewById<TradeKeyboardView>(R.id.keyboardView)
            .setOnKeyboardListener(object : TradeKeyboardView.OnKeyboardListener {
            override fun onTextChanged() {
                mPresenter?.updateOrderMoney()
            }

            override fun onAllPosition() {
                // The argument is the position fraction's denominator: 1 is all, 2 is half, 3 is a
                // third and 4 is a quarter.
                mPresenter?.setPositionAmount(1)
            }

            override fun onHalfPosition() {
                mPresenter?.setPositionAmount(2)
            }

            override fun onOneThirdOfPosition() {
                mPresenter?.setPositionAmount(3)
            }

            override fun onOneFourthOfPosition() {
                mPresenter?.setPositionAmount(4)
            }

            override fun onDisMissKeyBoard() {
                requireView().findViewById<TradeKeyboardView>(R.id.keyboardView).visibility = View.GONE
            }

            override fun onEntrust() {}
        })
        requireView().findViewById<EditText>(R.id.etPrice)?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) return
                // These input rules apply only under the BABI model when no asset id is set.
                if (CoreConstants.useBABIModel && TextUtils.isEmpty(assetId)) {
                    // 处理开头的小数点
                    if (text[0] == '.') {
                        // setText re-enters this watcher. "0." passes both checks, so it stops
                        // there.
                        requireView().findViewById<EditText>(R.id.etPrice)?.setText("0.")
                        requireView().findViewById<EditText>(R.id.etPrice)?.setSelection(2)
                    }

                    // 限制输入小数位数不超过 4 位
                    val dotIndex = text.indexOf('.')
                    // For example, "1.234567" has dotIndex 1 and 6 decimals, so it is cut to
                    // substring(0, 6), giving "1.2345". The re-entry sees 4 decimals and stops.
                    if (dotIndex != -1 && (text.length - dotIndex - 1) > 4) {
                        requireView().findViewById<EditText>(R.id.etPrice)?.setText(text.substring(0, dotIndex + 5))
                        requireView().findViewById<EditText>(R.id.etPrice)
                            ?.setSelection(requireView().findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
                    }
                }
            }

            // Every keystroke recomputes the order money and the can-buy info.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mPresenter?.updateOrderMoney()
                updateCanBuyInfo(s.toString())
            }
        })

        requireView().findViewById<EditText>(R.id.etAmount)?.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {

                if (TextUtils.isEmpty(assetId) && CoreConstants.useBABIModel) {
                    val text = s.toString()
                    if (text.isEmpty()) return

                    // 处理开头的 零
                    if (text[0] == '0' && text.length > 1) {
                        requireView().findViewById<EditText>(R.id.etAmount)?.setText(text.substring(1))
                        requireView().findViewById<EditText>(R.id.etAmount)
                            ?.setSelection(requireView().findViewById<EditText>(R.id.etAmount)?.text?.length ?: 0)
                    }

                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mPresenter?.updateOrderMoney()
            }
        })

        // This runs after the watchers are attached, so clearing the field and inserting
        // PLACEHOLDER also fire them.
        val emptySpanned = requireView().findViewById<EditText>(R.id.etAmount).text
        if (emptySpanned != null) {
            emptySpanned.clear()
            LogUtil.warn("dev", "test111")
            emptySpanned.insert(0, PLACEHOLDER)
        }

        val spanned = requireView().findViewById<EditText>(R.id.etPrice).text
        if (spanned != null) {
            spanned.clear()
            LogUtil.warn("dev", "test000")
            spanned.insert(0, PLACEHOLDER)
        }
    }
}
