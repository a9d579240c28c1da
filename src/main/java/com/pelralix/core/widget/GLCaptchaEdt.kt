/*
 * Builds six one-digit number cells in a row. On every text change, a cell clears the error state,
 * moves focus on after a digit, then checks whether all six are filled. Delete on an empty cell
 * clears the previous cell and moves back. `focusType` tracks and sets the focused cell, and
 * `isError` switches all cells between the normal and error text colours.
 */
package com.pelralix.core.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.pelralix.core.utils.ScreenUtils

/**
 * 验证码输入框：6 个单字符格子，输入后自动跳到下一格，空格子按删除回到上一格；
 * 6 格都填满时回调 OnAllEdtCheckListener，出错状态下再次编辑时清除错误并回调 OnClearEditListener
 */
class GLCaptchaEdt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnAllEdtCheckListener {
        fun onAllEdtCheck(captcha: String)
    }

    interface OnClearEditListener {
        fun onClearEdit()
    }

    private val edits = ArrayList<EditText>()
    /**
     * Exposes the first cell so callers can focus or style it directly.
     */
    val editText1: EditText

    private var allEdtCheckListener: OnAllEdtCheckListener? = null
    private var clearEditListener: OnClearEditListener? = null
    private var isError = false
    private val normalColor = Color.parseColor("#FF1A1A1A")
    private val errorColor = Color.parseColor("#FFE5484D")

    /** 当前获得焦点的格子；赋值时让该格子获得焦点 */
    var focusType: EditText? = null
        set(value) {
            field = value
            // The focus listener assigns `focusType` again once the cell gains focus. It fires
            // only on an actual focus change, so this does not repeat.
            value?.requestFocus()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = ScreenUtils.dp2px(context, 44f)
        val margin = ScreenUtils.dp2px(context, 4f)
        for (i in 0 until 6) {
            val edit = EditText(context).apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                // The one-character limit means a length of 1 in `checkAllEdit` is the same as
                // "filled".
                filters = arrayOf(InputFilter.LengthFilter(1))
                isSingleLine = true
                setTextColor(normalColor)
            }
            addView(edit, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
            edits.add(edit)
        }
        editText1 = edits[0]
        edits.forEachIndexed { index, edit ->
            edit.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) focusType = v as EditText }
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Runs first, so any edit, including a deletion, ends the error state before
                    // the checks that follow.
                    clearErrorType()
                    // The last cell, index 5, keeps focus after a digit is typed.
                    if (!s.isNullOrEmpty() && index < edits.size - 1) {
                        focusType = edits[index + 1]
                    }
                    // Runs on every change, so the callback fires when the sixth digit lands and
                    // again for any edit while all six stay filled.
                    checkAllEdit()
                }
            })
            // For example, with cells 1-3 filled and focus on empty cell 4, delete clears cell 3
            // and moves focus there. Clearing it fires its watcher, which does not advance focus
            // because the text is empty. Returning true consumes the key.
            edit.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && edit.text.isEmpty() && index > 0
                ) {
                    edits[index - 1].setText("")
                    focusType = edits[index - 1]
                    true
                } else {
                    false
                }
            }
        }
    }

    fun setAllEdtCheckListener(listener: OnAllEdtCheckListener) {
        allEdtCheckListener = listener
    }

    fun setClearEditListener(listener: OnClearEditListener) {
        clearEditListener = listener
    }

    /** 6 格都有内容时回调完整验证码 */
    fun checkAllEdit() {
        // Also called from every cell's watcher; the joined string is the six digits in cell
        // order.
        if (edits.all { it.text.length == 1 }) {
            allEdtCheckListener?.onAllEdtCheck(edits.joinToString("") { it.text.toString() })
        }
    }

    /** 验证码错误：所有格子文字标红，直到再次编辑 */
    fun setErrorType() {
        isError = true
        edits.forEach { it.setTextColor(errorColor) }
    }

    private fun clearErrorType() {
        // The guard makes `onClearEdit` fire once per error, not on every later keystroke.
        if (!isError) return
        isError = false
        edits.forEach { it.setTextColor(normalColor) }
        clearEditListener?.onClearEdit()
    }
}
