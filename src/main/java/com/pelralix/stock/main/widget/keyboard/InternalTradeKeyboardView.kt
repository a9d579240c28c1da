/*
 * Provides an on-screen number pad for a trade form that types into one bound EditText in place of
 * the system keyboard. The constructor inflates the layout, sends every key's clicks to onClick
 * and applies the default key color. bindEditText must be called before keys have any effect,
 * because insertText and deleteText act only on mEditText and only while it has focus. Digit,
 * point and double-zero keys insert their own label at the cursor and delete removes the character
 * before it; both then report onTextChanged. The four position keys change no text and only call
 * the listener, and setPriceTypeUI shows or hides them.
 */
package com.pelralix.stock.main.widget.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper

/**
 * 交易
 */
class InternalTradeKeyboardView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Holds the color last passed to setSkinColor; init passes the same default through
     * setSkinColor, which stores it here again.
     */
    var mSkinColor = ColorHelper.getEqualColor()

    init {
        // With attachToRoot true the returned view is this FrameLayout, so findViewById searches
        // the whole pad; the null-safe calls let a layout that lacks an id skip that key.
        LayoutInflater.from(context).inflate(R.layout.keyboard_trade_layout_internal, this, true).apply {
            findViewById<View>(R.id.tvOne)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvTwo)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvThree)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvFour)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvFive)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvSix)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvSeven)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvEight)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvNine)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvZero)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvPoint)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvDoubleZero)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.ivDelete)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvAllPosition)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvHalfPosition)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvOneThirdOfPosition)?.setOnClickListener(this@InternalTradeKeyboardView)
            findViewById<View>(R.id.tvOneFourthOfPosition)?.setOnClickListener(this@InternalTradeKeyboardView)

            // Colors every key once during construction, so keys match mSkinColor before any
            // caller restyles them.
            setSkinColor(ColorHelper.getEqualColor())
        }
    }

    var mEditText: EditText? = null

    /**
     * Shows the pad and sets the field it types into; a later call replaces the earlier field, so
     * only the last bound EditText gets input. The system soft keyboard is hidden using this
     * view's window token.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindEditText(editText: EditText){
        visibility = View.VISIBLE
        mEditText = editText
        // 取消弹出系统键盘
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(this.windowToken, 0)
    }


    /**
     * Routes each press by view id: text keys, the four position keys, or delete. An id that
     * matches none of these does nothing.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tvOne
            || id == R.id.tvTwo
            || id == R.id.tvThree
            || id == R.id.tvFour
            || id == R.id.tvFive
            || id == R.id.tvSix
            || id == R.id.tvSeven
            || id == R.id.tvEight
            || id == R.id.tvNine
            || id == R.id.tvZero
            || id == R.id.tvDoubleZero
            || id == R.id.tvPoint) {
            //可以输入0.00-0-9，以及.
            if(view is TextView){
                // The key's visible label is what gets typed, so a multi-character label goes in
                // with one press. onTextChanged fires even when insertText changed nothing because
                // the field had no focus.
                insertText(view.text.toString())
                mOnKeyboardListener?.onTextChanged()
            }
        }else if (id == R.id.tvAllPosition){
            // Position keys leave the field untouched; working out the amount is left to the
            // listener.
            mOnKeyboardListener?.onAllPosition()
        }
        else if (id == R.id.tvHalfPosition){
            mOnKeyboardListener?.onHalfPosition()
        }
        else if (id == R.id.tvOneThirdOfPosition){
            mOnKeyboardListener?.onOneThirdOfPosition()
        }
        else if (id == R.id.tvOneFourthOfPosition){
            mOnKeyboardListener?.onOneFourthOfPosition()
        }
        else if (id == R.id.ivDelete){
            // 删除
            if(mEditText != null && !TextUtils.isEmpty(mEditText?.text.toString())){
                // The emptiness check stops onTextChanged when there is nothing to delete. It
                // still fires when deleteText removes nothing because the cursor is at 0 or the
                // field has no focus.
                deleteText()
                mOnKeyboardListener?.onTextChanged()
            }
        }
    }

    /**
     * 删除文本
     */
    private fun deleteText(){
        mEditText?.let {et ->
            // 必须要是在focus状态下才能输入
            if(et.hasFocus()){
                // Removes the character just before the cursor: text "152" with the cursor at 2
                // deletes index 1 and leaves "12"; with the cursor at 0 nothing is removed.
                val selectionStart = et.selectionStart
                if(selectionStart > 0){
                    et.text?.delete(selectionStart - 1, selectionStart)
                }
            }
        }
    }

    /**
     * 插入文本
     */
    private fun insertText(value: String){
        mEditText?.let {et ->
            // 必须要是在focus状态下才能输入
            if(et.hasFocus()){
                // Inserts at the start of the selection and does not replace a selected range:
                // text "12", cursor at 1, key "5" gives "152".
                val selectionStart = et.selectionStart
                et.text?.insert(selectionStart,value)
            }
        }
    }

    /**
     * 切换市价和限价的UI界面
     */
    fun setPriceTypeUI(isPriceType:Boolean){
        // true hides the four position keys with GONE, so they take no space; false shows them.
        // These lookups are not null-safe, so the layout must contain all four ids.
        if(!isPriceType){
            findViewById<TextView>(R.id.tvAllPosition).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHalfPosition).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOneThirdOfPosition).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOneFourthOfPosition).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tvAllPosition).visibility = View.GONE
            findViewById<TextView>(R.id.tvHalfPosition).visibility = View.GONE
            findViewById<TextView>(R.id.tvOneThirdOfPosition).visibility = View.GONE
            findViewById<TextView>(R.id.tvOneFourthOfPosition).visibility = View.GONE
        }
    }

    /**
     * 设置键盘皮肤
     */
    fun setSkinColor(@ColorInt color: Int){
        // Stores the color, then applies it as text color to the digit, point and position keys
        // and as a color filter to the delete icon.
        this.mSkinColor = color
        findViewById<TextView>(R.id.tvOne)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvTwo)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvThree)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvFour)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvFive)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvSix)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvSeven)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvEight)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvNine)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvZero)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvPoint)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvDoubleZero)?.setTextColor(mSkinColor)
        findViewById<ImageView>(R.id.ivDelete)?.setColorFilter(mSkinColor)
        findViewById<TextView>(R.id.tvAllPosition)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvHalfPosition)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvOneThirdOfPosition)?.setTextColor(mSkinColor)
        findViewById<TextView>(R.id.tvOneFourthOfPosition)?.setTextColor(mSkinColor)
    }

    /** 输入范围, set by the trade page: the position amount the position keys work on and the price step. */
    var mMaxAmount = "0"
    var mPriceStep = "0.01"
    /**
     * Both values are kept as the strings passed in; nothing here parses or checks them.
     */
    fun setRange(stockValue: String, priceBaseRate: String) {
        mMaxAmount = stockValue
        mPriceStep = priceBaseRate
    }

    /**
     * Only one listener is held; setOnKeyboardListener replaces any earlier one. With none set,
     * keys still edit the text.
     */
    var mOnKeyboardListener : OnKeyboardListener?= null
    fun setOnKeyboardListener(listener: OnKeyboardListener){
        mOnKeyboardListener = listener
    }

    /**
     * onTextChanged follows each text-key or delete press that passes its checks; each position
     * key has its own callback.
     */
    interface OnKeyboardListener{
        fun onTextChanged()
        fun onAllPosition()
        fun onHalfPosition()
        fun onOneThirdOfPosition()
        fun onOneFourthOfPosition()
    }
}
