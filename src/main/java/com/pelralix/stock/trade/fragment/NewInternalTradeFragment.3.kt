package com.pelralix.stock.trade.fragment

import android.app.Application
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.StockSubType
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.widget.keyboard.InternalTradeKeyboardView
import com.pelralix.stock.quotation.fragment.NewBuyAndSellInternalFragment
import com.pelralix.stock.trade.presenter.NewTradePresenter
import com.pelralix.stock.trade.view.ITradeView

class NewInternalTradeFragment : BaseFragment(), Application.ActivityLifecycleCallbacks, ITradeView {

	internal var mPresenter: NewTradePresenter? = null
	private var mSymbol: String? = null
	private var mBuyAndSellFragment: NewBuyAndSellInternalFragment? = null

	private var isMarquee = false

	private var stockWatch: TextWatcherAdapter = object : TextWatcherAdapter() {}

	private var showLevelStatus = 0

	private fun hideConditionView() {
		view!!.findViewById<View>(R.id.vDividerCondition1)?.visibility = View.GONE
		view!!.findViewById<View>(R.id.vDividerCondition2)?.visibility = View.GONE
		view!!.findViewById<LinearLayout>(R.id.llConditionPrice)?.visibility = View.GONE

	}

	@RequiresApi(Build.VERSION_CODES.Q)
	private fun initEditText() {
		InputUtils.hideSystemSoftKeyboard(view!!.findViewById<EditText>(R.id.etPrice))
		InputUtils.hideSystemSoftKeyboard(view!!.findViewById<EditText>(R.id.etAmount))

		view!!.findViewById<EditText>(R.id.etPrice).onFocusChangeListener = OnFocusChangeListener { v, isFocus ->
			view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).visibility = if (isFocus) View.VISIBLE else View.GONE
			if (isFocus) {
				bindPriceInput()
			} else {
				if (!TextUtils.isEmpty(mPresenter?.assetId)) {
					mPresenter?.validInputPrice()
					if (isMarquee)
						view!!.findViewById<TextView>(R.id.tvStock1).requestFocus()
				} else {
					if (CoreConstants.useBABIModel) {
						val price = view!!.findViewById<EditText>(R.id.etPrice)?.text?.toString()
						// With no asset under the BABI model, a price of exactly "0" becomes the
						// smallest 4-decimal value when focus leaves.
						if(price == "0")
						{
							view!!.findViewById<EditText>(R.id.etPrice).setText("0.0001")
						}
					}
				}
			}

			// Posted so it runs after the focus change has been handled: the cursor moves to the
			// end and the buy info is recomputed from the final text.
			BaseApp.postDelay(Runnable {
				view!!.findViewById<EditText>(R.id.etPrice)?.setSelection(view!!.findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
				view!!.findViewById<EditText>(R.id.etPrice)?.text?.toString()?.let { it1 ->
					updateCanBuyInfo(it1)
				}
			}, 10)
		}


		view!!.findViewById<EditText>(R.id.etAmount).onFocusChangeListener = OnFocusChangeListener { v, isFocus ->
			view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).visibility = if (isFocus) View.VISIBLE else View.GONE
			if (isFocus) {
				bindAmountInput()
			} else {
				if (!TextUtils.isEmpty(mPresenter?.assetId)) {
					mPresenter?.validInputAmount()
					if (isMarquee)
						view!!.findViewById<TextView>(R.id.tvStock1).requestFocus()
				}
			}

			val price = view!!.findViewById<EditText>(R.id.etAmount)?.text?.toString()
			price?.let {
				if (!TextUtils.isEmpty(price)) {
					BaseApp.postDelay(Runnable {
						// Falls back to "0" and "0.01" while presenter position or stock data is
						// missing; set only when the amount is non-empty.
						view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).setRange(
							mPresenter?.interPositionData?.stockValue ?: "0",
							mPresenter?.interStockInfo?.priceBaseRate ?: "0.01"
						)
					}, 10)
				}
			}
		}


		view!!.findViewById<EditText>(R.id.etStock)?.onFocusChangeListener = OnFocusChangeListener { v, isFocus ->
			view!!.findViewById<TextView>(R.id.tvLevel).visibility = if (isFocus) View.GONE else showLevelStatus
			if (isFocus) {
				reflushStockTopItem()
				// Added on focus and removed on blur, so the watcher is never attached twice.
				view!!.findViewById<EditText>(R.id.etStock)?.addTextChangedListener(stockWatch)
			} else {
				view!!.findViewById<EditText>(R.id.etStock)?.removeTextChangedListener(stockWatch)
				reflushStockTopItem()
			}
		}

		view!!.findViewById<InternalTradeKeyboardView>(R.id.keyboardView).setOnKeyboardListener(object : InternalTradeKeyboardView.OnKeyboardListener {

			// The argument is 1, 2, 3 or 4 for all, half, one third and one fourth of the
			// position.
			override fun onAllPosition() {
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

			override fun onTextChanged() {
				mPresenter?.updateOrderMoney()
			}
		})

		view!!.findViewById<EditText>(R.id.etPrice)?.addTextChangedListener(object : TextWatcherAdapter() {
			override fun afterTextChanged(s: Editable?) {
				val price = s.toString()
				if (price.isEmpty()) return

				if (CoreConstants.useBABIModel && TextUtils.isEmpty(assetId)) {
					// Only reached with non-empty text, so get(0) cannot fail; a leading '.' is
					// replaced by "0." with the cursor after the dot.
					if (s != null && s.get(0) == '.') {

						view!!.findViewById<EditText>(R.id.etPrice)?.setText("0.")
						view!!.findViewById<EditText>(R.id.etPrice)?.setSelection(2)
					}

					// Digits after the dot: "1.23456" gives position 1 and precise 5, so the text
					// is cut to substring(0, 6) = "1.2345".
					var position: Int = price.indexOf('.')
					if (position != -1) {
						var precise: Int = price.length - position - 1
						if (precise > 4) {
							// 仅保留小数点后4位
							val str = price.substring(0, position + 5)
							// setText runs this watcher again; the second pass sees 4 decimals and
							// stops.
							view!!.findViewById<EditText>(R.id.etPrice)?.setText(str)
							view!!.findViewById<EditText>(R.id.etPrice)?.setSelection(view!!.findViewById<EditText>(R.id.etPrice)?.text?.length ?: 0)
						}
					}
				}
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				mPresenter?.updateOrderMoney()
				updateCanBuyInfo(s.toString())
			}
		})

		view!!.findViewById<EditText>(R.id.etAmount)?.addTextChangedListener(object : TextWatcherAdapter() {
			override fun afterTextChanged(s: Editable?) {
				// The leading-zero rule applies only when no assetId is set.
				if (!TextUtils.isEmpty(assetId)) {
					return
				}

				if (CoreConstants.useBABIModel) {
					val price = s.toString()
					if (price.isEmpty()) return
					// One leading zero is removed per pass, and setText re-enters this watcher, so
					// "007" becomes "07" and then "7"; a lone "0" is kept.
					if (s != null && s.get(0) == '0' && s.length > 1) {
						view!!.findViewById<EditText>(R.id.etAmount)?.setText(price.substring(1))
						view!!.findViewById<EditText>(R.id.etAmount)?.setSelection(view!!.findViewById<EditText>(R.id.etAmount)?.text?.length ?: 0)
					}
				}
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				mPresenter?.updateOrderMoney()
			}
		})

		// 强制填入placeholder
		view!!.findViewById<EditText>(R.id.etAmount).text?.apply {
			// Done after the watchers are registered, so their text callbacks run for the
			// placeholder too.
			clear()
			insert(0, PLACEHOLDER)
		}
		view!!.findViewById<EditText>(R.id.etPrice).text?.apply {
			clear()
			insert(0, PLACEHOLDER)
		}

	}

	@RequiresApi(Build.VERSION_CODES.Q)
	private fun initStockInfo(assetId: String?, stockName: String?, subType: Int?) {
		// A null subType is treated as 0.
		view!!.findViewById<TextView>(R.id.tvAmountUnit)?.text = StockSubType.getAmountUnitName(subType ?: 0)

		mPresenter?.updateStockTradeInfo()
		mPresenter?.refreshDefaultTicket()
		reflushStockTopItem()

		// No asset means no quote panel; otherwise a new panel replaces the old one on each call.
		if (TextUtils.isEmpty(assetId)) {
			if (isFragmentCreated(mBuyAndSellFragment)) {
				removeFragment(mBuyAndSellFragment)
				mBuyAndSellFragment = null
			}
		} else {
			mBuyAndSellFragment = NewBuyAndSellInternalFragment.newInstance(assetId, subType ?: 0, mSymbol ?: "")
			mBuyAndSellFragment?.setBuyClickListener(object : NewBuyAndSellInternalFragment.onBuyRatioClickListener {
				override fun onBuyRatioClick(buyPrice: Double) {
					setEntrustPrice(NumberHelper.formatPrice(mPresenter?.marketType, buyPrice))
				}
			})
			mBuyAndSellFragment?.setSellClickListener(object : NewBuyAndSellInternalFragment.onSellRatioClickListener {
				override fun onSellRatioClick(sellPrice: Double) {
					setEntrustPrice(NumberHelper.formatPrice(mPresenter?.marketType, sellPrice))
				}
			})
			replaceFragment(R.id.flBuyAndSell, mBuyAndSellFragment)
		}
		// Skipped after removal, since the field is then null.
		if (isFragmentCreated(mBuyAndSellFragment)) {
			mBuyAndSellFragment?.changeStock(assetId, subType ?: 0)
		}
	}
}
