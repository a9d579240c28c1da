package com.pelralix.stock.trade.fragment

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.EntrustType
import com.pelralix.stock.common.constant.OrderType
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.view.LongClickButton
import com.pelralix.stock.main.widget.TradePasswordView
import com.pelralix.stock.main.widget.keyboard.TradeKeyboardView
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

@Suppress("RedundantNullableReturnType")
class TradeDrawerFragment : BaseFragment(), ITradeView {
    /**
     * Exposed as a plain field for Java callers. Every handler below dereferences it with !!, so
     * it must be set before initKeyboard runs and stay set while the handlers can fire.
     */
    @JvmField
    var mPresenter: NewTradePresenter? =
        null

    /**
     * initKeyboard reads this to choose the button labels and the price layout, so it must be
     * assigned before that call. The default -1 takes the non-auction path in both places.
     */
    private var orderType = -1 //委托类型

    private var tvMarketPrice: TextView? = null//市价,集合竞价特有
    private var mLyNoKeyBoard: LinearLayout? = null//未配置自定义键盘布局
    private var keyboardView: TradeKeyboardView? = null//配置自定义键盘布局
    private var ivPriceMinus: LongClickButton? = null
    private var ivPricePlus: LongClickButton? = null
    private var ivAmountMinus: LongClickButton? = null
    private var ivAmountPlus: LongClickButton? = null
    private var tvall_position: TextView? = null
    private var tvhalf_position: TextView? = null
    private var tvone_third_of_position: TextView? = null
    private var tvone_fourth_of_position: TextView? = null

    private var etPrice: EditText? = null// 输入委托价格、数量的控件
    private var etAmount: EditText? = null

    private var etPassword: TradePasswordView? = null

    /**
     * The system soft keyboard is suppressed on all three inputs so that only the custom keyboard
     * edits them. The keyboard starts hidden and is revealed the first time the price or amount
     * field gains focus.
     */
    private fun initKeyboard() {
        InputUtils.hideSystemSoftKeyboard(etPrice)
        InputUtils.hideSystemSoftKeyboard(etAmount)
        InputUtils.hideSystemSoftKeyboard(etPassword)
        // The keyboard's price mode follows focus. Gaining focus here turns price mode on, and
        // losing it turns price mode off. The amount listener does the reverse, so the mode always
        // matches the field being edited.
        etPrice!!.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(
                    v: View?,
                    hasFocus: Boolean
                ) {
                    if (hasFocus) {
                        bindPriceInput()
                        mLyNoKeyBoard!!.visibility = View.GONE
                        getKeyboardView()!!.visibility = View.VISIBLE
                        getKeyboardView()!!.setPriceType(true)
                    } else {
                        // The price is validated when the user leaves the field, not on every key
                        // press.
                        mPresenter!!.validInputPrice()
                        getKeyboardView()!!.setPriceType(false)
                    }
                }
            }

        etAmount!!.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(
                    v: View?,
                    hasFocus: Boolean
                ) {
                    if (hasFocus) {
                        bindAmountInput()
                        mLyNoKeyBoard!!.visibility = View.GONE
                        getKeyboardView()!!.visibility = View.VISIBLE
                        getKeyboardView()!!.setPriceType(false)
                    } else {
                        mPresenter!!.validInputAmount()
                        getKeyboardView()!!.setPriceType(true)
                    }
                }
            }

        etPassword!!.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(
                    v: View?,
                    hasFocus: Boolean
                ) {
                    if (hasFocus) {
                        // The password field only rebinds the keyboard. Visibility and price mode
                        // are left unchanged.
                        bindPasswordInput()
                    }
                }
            }

        // Any entrust type other than BUY gets the sell label and the blue style. The auction
        // wording is used only when orderType is 4.
        if (mPresenter!!.entrustType == EntrustType.BUY.type) {
            keyboardView!!.setEntrustStyle(
                ResourceHelper.getString(if (orderType == 4) R.string.auction_buy else R.string.buy_fast),
                R.drawable.orange_selector
            )
        } else {
            keyboardView!!.setEntrustStyle(
                ResourceHelper.getString(if (orderType == 4) R.string.auction_sell else R.string.sell_fast),
                R.drawable.blue_selector
            )
        }
        // Each key press recomputes the order money and refreshes the buyable info from the
        // current price text.
        keyboardView!!.setOnKeyboardListener(object :
            TradeKeyboardView.OnKeyboardListener {
            override fun onTextChanged() {
                mPresenter!!.updateOrderMoney()
                updateCanBuyInfo(getEtPrice()?.text.toString())
            }

            // Position codes passed to setPositionAmount: 1 is all, 2 is half, 3 is one third and
            // 4 is one fourth. The chip listeners further down use the same codes.
            override fun onAllPosition() {
                mPresenter!!.setPositionAmount(1)
            }

            override fun onHalfPosition() {
                mPresenter!!.setPositionAmount(2)
            }

            override fun onOneFourthOfPosition() {
                mPresenter!!.setPositionAmount(4)
            }

            override fun onDisMissKeyBoard() {
                closeDrawer()
            }

            override fun onEntrust() {
                placeOrder()
            }

            override fun onOneThirdOfPosition() {
                mPresenter!!.setPositionAmount(3)
            }
        })
        ivPriceMinus!!.setOnClickListener(this)
        // A plain tap goes to this fragment's click handling. While the button is held, the step
        // repeats, but only while checkStock passes.
        ivPriceMinus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusPrice(false)
                }
            }
        })
        ivPricePlus!!.setOnClickListener(this)
        ivPricePlus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusPrice(true)
                }
            }
        })

        ivAmountMinus!!.setOnClickListener(this)
        ivAmountMinus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusAmount(false)
                }
            }
        })
        ivAmountPlus!!.setOnClickListener(this)
        ivAmountPlus!!.setLongClickRepeatListener(object : LongClickButton.LongClickRepeatListener {
            override fun repeatAction() {
                if (mPresenter!!.checkStock()) {
                    mPresenter!!.plusOrMinusAmount(true)
                }
            }
        })

        //集合竞价特殊显示
        if (orderType == OrderType.AUCTION_PRICE.type) {
            // For auction orders, the step buttons become INVISIBLE rather than GONE so they keep
            // their space in the row. The editable price is replaced by the market price text.
            ivPriceMinus!!.visibility = View.INVISIBLE
            ivPricePlus!!.visibility = View.INVISIBLE

            etPrice!!.visibility = View.GONE
            tvMarketPrice!!.visibility = View.VISIBLE
        } else {
            ivPriceMinus!!.visibility = View.VISIBLE
            ivPricePlus!!.visibility = View.VISIBLE

            etPrice!!.visibility = View.VISIBLE
            tvMarketPrice!!.visibility = View.GONE
        }

        // Each chip gives itself white text and the themed background and resets the other three.
        // This keeps exactly one chip highlighted after any chip tap.
        tvall_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(1)
            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvall_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvhalf_position!!.setBackgroundResource(R.color.transparent)

            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_third_of_position!!.setBackgroundResource(R.color.transparent)

            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_fourth_of_position!!.setBackgroundResource(R.color.transparent)
        }
        tvhalf_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(2)
            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvhalf_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvall_position!!.setBackgroundResource(R.color.transparent)

            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_third_of_position!!.setBackgroundResource(R.color.transparent)

            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_fourth_of_position!!.setBackgroundResource(R.color.transparent)

        }
        tvone_third_of_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(3)
            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvone_third_of_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvall_position!!.setBackgroundResource(R.color.transparent)

            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvhalf_position!!.setBackgroundResource(R.color.transparent)

            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_fourth_of_position!!.setBackgroundResource(R.color.transparent)
        }
        tvone_fourth_of_position!!.setOnClickListener {
            mPresenter!!.setPositionAmount(4)
            tvone_fourth_of_position!!.setTextColor(ColorHelper.getColor(R.color.fit_white))
            tvone_fourth_of_position!!.setBackgroundResource(R.drawable.bg_theme_bg_r100_stroke)

            tvall_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvall_position!!.setBackgroundResource(R.color.transparent)

            tvhalf_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvhalf_position!!.setBackgroundResource(R.color.transparent)

            tvone_third_of_position!!.setTextColor(ColorHelper.getColor(R.color.text_h3))
            tvone_third_of_position!!.setBackgroundResource(R.color.transparent)
        }
        // This is the starting state: the placeholder layout is shown and the custom keyboard is
        // hidden until a price or amount field takes focus.
        mLyNoKeyBoard!!.visibility = View.VISIBLE
        keyboardView!!.visibility = View.GONE
    }
}
