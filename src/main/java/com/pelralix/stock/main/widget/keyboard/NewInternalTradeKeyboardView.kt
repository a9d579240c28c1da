/*
 * Provides a smaller trade number pad that edits one bound EditText and reports each edit through
 * a single onTextChanged callback. It inflates one of two layouts depending on
 * CoreConstants.useBABIModel, then sends the digit, point and two delete views to onClick. As in
 * the other pad, bindEditText must come first, and inserting or deleting works only at the cursor
 * of the bound field while it has focus. This pad has no position keys.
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
import android.widget.TextView
import androidx.annotation.ColorInt
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper

/**
 * 交易键盘
 */
class NewInternalTradeKeyboardView (context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs), View.OnClickListener {

    var mSkinColor = ColorHelper.getEqualColor()

    init {
        // Both layouts are searched for the same ids below; any id a layout lacks is skipped by
        // the null-safe calls.
        val view = if(CoreConstants.useBABIModel){
            LayoutInflater.from(context).inflate(R.layout.keyboard_new_trade_layout_internal_cloud, this, true)
        }else{
            LayoutInflater.from(context).inflate(R.layout.keyboard_new_trade_layout_internal, this, true)
        }
        view.apply {
            findViewById<View>(R.id.tvOne)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvTwo)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvThree)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvFour)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvFive)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvSix)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvSeven)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvEight)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvNine)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvZero)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.tvPoint)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            findViewById<View>(R.id.ivDelete)?.setOnClickListener(this@NewInternalTradeKeyboardView)
            // ivDelete and fmDelete share one branch in onClick, so a press on either removes one
            // character.
            findViewById<View>(R.id.fmDelete)?.setOnClickListener(this@NewInternalTradeKeyboardView)

            // Called during construction with the default color; here it only stores that value in
            // mSkinColor.
            setSkinColor(ColorHelper.getEqualColor())
        }
    }

    var mEditText: EditText? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bindEditText(editText: EditText){
        visibility = View.VISIBLE
        // A later call replaces the earlier field, so only the last bound EditText receives input.
        mEditText = editText
        // 取消弹出系统键盘
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(this.windowToken, 0)
    }


    /**
     * Text keys insert their label and delete keys remove one character; any other id does
     * nothing.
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
                // onTextChanged fires even if insertText changed nothing because the field had no
                // focus.
                insertText(view.text.toString())
                mOnKeyboardListener?.onTextChanged()
            }
        }else if (id == R.id.ivDelete || id ==R.id.fmDelete){
            // 删除
            if(mEditText != null && !TextUtils.isEmpty(mEditText?.text.toString())){
                // Skipped when the field is empty; still reported when the cursor sits at 0 and
                // nothing is removed.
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
                val selectionStart = et.selectionStart
                if(selectionStart > 0){
                    // Text "152" with the cursor at 2 becomes "12"; at cursor 0 the text is left
                    // unchanged.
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
                val selectionStart = et.selectionStart
                // A selected range is not replaced: the label goes in before it, e.g. "12" with
                // the cursor at 1 and key "5" gives "152".
                et.text?.insert(selectionStart,value)
            }
        }
    }

    /**
     * 设置键盘皮肤
     */
    fun setSkinColor(@ColorInt color: Int){
        this.mSkinColor = color
    }

    var mOnKeyboardListener : OnKeyboardListener?= null
    fun setOnKeyboardListener(listener: OnKeyboardListener){
        // Holds one listener at a time, replacing any earlier one; with none set, keys still edit
        // the text.
        mOnKeyboardListener = listener
    }

    interface OnKeyboardListener{
        fun onTextChanged()
    }
}
