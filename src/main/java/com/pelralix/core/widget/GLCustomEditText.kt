/*
 * Builds an input row: one EditText with an optional left group (text and icon) and an optional
 * right group (text and icon), plus a clear button. The init block inflates the layout, reads the
 * GLCustomEditText XML attributes into the public fields, and applies visibility, text, color,
 * size and images. The view is attached only after that, and the click and text listeners are
 * wired last. Each click handler reads its listener field when the click happens, so callers can
 * assign or replace listeners at any time after construction.
 */
package com.pelralix.core.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelralix.stock.lib_core.R

/**
 * All configuration comes from XML attributes and is read once, in init. Changing the public
 * fields later does not update the child views; only the listener fields take effect after
 * construction.
 */
class GLCustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    // 默认文案
    var hintContent: String = ""
    var leftTxtContent: String = ""
    var rightTxtContent: String = ""

    // 点击事件
    var deleteIvClickListener: OnDeleteClickListener? = null
    var leftIvClickListener: OnLeftIvClickListener? = null
    var rightIvClickListener: OnRightIvClickListener? = null
    var leftTxtClickListener: OnLeftTxtClickListener? = null
    var rightTxtClickListener: OnRightTxtClickListener? = null

    // view
    var lefyLy: LinearLayout
    var leftIv: ImageView
    var leftTxt: TextView
    var edittext: EditText
    var rightLy: LinearLayout
    var ivDelete: ImageView
    var rightIv: ImageView
    var rightTxt: TextView

    // 控制是否显示
    var isLeftLlyShow = false
    var isLeftTxtShow = false
    var isLeftIvShow = false
    var isRightLlyShow = false
    var isRightIvShow = false
    var isRightTxtShow = false

    // 图片
    var deleteSrc = 0
    var leftIvSrc = 0
    var rightIvSrc = 0

    // 文本颜色和大小
    var leftTxtColor = 0
    var rightTxtColor = 0
    /**
     * Both sizes are in pixels, and setTextSize is later called with COMPLEX_UNIT_PX.
     */
    var leftTxtSize = 0
    var rightTxtSize = 0

    /**
     * Order matters here: look up the views, read the attributes, apply them, recycle the array,
     * attach the view, then wire the listeners.
     */
    init {
        // The layout is inflated with attachToRoot false, so the returned view is the layout's own
        // root and findViewById searches it directly; addView attaches it at the end.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.gl_custom_edittext, this, false)
        lefyLy = view.findViewById(R.id.leftLy)
        leftIv = view.findViewById(R.id.leftIv)
        leftTxt = view.findViewById(R.id.leftTv)
        edittext = view.findViewById(R.id.edittext)
        rightLy = view.findViewById(R.id.rightLy)
        ivDelete = view.findViewById(R.id.ivDelete)
        rightIv = view.findViewById(R.id.rightIv)
        rightTxt = view.findViewById(R.id.rightTv)
        // The TypedArray must be recycled once all values are read.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.GLCustomEditText,
            defStyleAttr, 0
        )
        isLeftLlyShow = array.getBoolean(R.styleable.GLCustomEditText_isLeftLlyShow, false)
        isLeftTxtShow = array.getBoolean(R.styleable.GLCustomEditText_isLeftTxtShow, false)
        isLeftIvShow = array.getBoolean(R.styleable.GLCustomEditText_isLeftIvShow, false)
        isRightLlyShow = array.getBoolean(R.styleable.GLCustomEditText_isRightLlyShow, false)
        isRightIvShow = array.getBoolean(R.styleable.GLCustomEditText_isRightIvShow, false)
        isRightTxtShow = array.getBoolean(R.styleable.GLCustomEditText_isRightTxtShow, false)
        // When the attribute is absent, gl_icon_clear_solid is used, so the clear button always
        // gets an image.
        deleteSrc =
            array.getResourceId(R.styleable.GLCustomEditText_deleteSrc, R.drawable.gl_icon_clear_solid)
        ivDelete.setImageResource(deleteSrc)
        leftIvSrc = array.getResourceId(R.styleable.GLCustomEditText_leftIvSrc, 0)
        rightIvSrc = array.getResourceId(R.styleable.GLCustomEditText_rightIvSrc, 0)
        hintContent = array.getString(R.styleable.GLCustomEditText_hintContent) ?: ""
        leftTxtContent = array.getString(R.styleable.GLCustomEditText_leftTxtContent) ?: ""
        rightTxtContent = array.getString(R.styleable.GLCustomEditText_rightTxtContent) ?: ""
        leftTxtColor = array.getColor(
            R.styleable.GLCustomEditText_leftTxtSizeColor,
            context.resources.getColor(R.color.text_h2)
        )
        rightTxtColor = array.getColor(
            R.styleable.GLCustomEditText_rightTxtSizeColor,
            context.resources.getColor(R.color.text_h2)
        )
        // The fallbacks are raw pixel counts, not sp or dp. With no leftTxtSize attribute the left
        // text is 13px on every screen density, and the right text is 12px.
        leftTxtSize = array.getDimensionPixelSize(R.styleable.GLCustomEditText_leftTxtSize, 13)
        rightTxtSize = array.getDimensionPixelSize(R.styleable.GLCustomEditText_rightTxtSize, 12)
        // Each group is either VISIBLE or GONE. Inside a shown group, the text is set to VISIBLE
        // or GONE. The icon is only ever set to VISIBLE, so when its flag is false it keeps
        // whatever visibility the layout gives it.
        if (isLeftLlyShow) {
            lefyLy.visibility = View.VISIBLE
            if (isLeftTxtShow) {
                leftTxt.visibility = View.VISIBLE
                leftTxt.text = leftTxtContent
                leftTxt.setTextColor(leftTxtColor)
                leftTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTxtSize.toFloat())
            } else {
                leftTxt.visibility = View.GONE
            }
            if (isLeftIvShow) {
                leftIv.visibility = View.VISIBLE
                // A resource id of 0 means the attribute was not given, so the icon keeps the
                // image defined in the layout.
                if (leftIvSrc != 0) {
                    leftIv.setImageResource(leftIvSrc)
                }
            }
        } else {
            lefyLy.visibility = View.GONE
        }
        if (isRightLlyShow) {
            rightLy.visibility = View.VISIBLE
            if (isRightTxtShow) {
                rightTxt.visibility = View.VISIBLE
                rightTxt.text = rightTxtContent
                rightTxt.setTextColor(rightTxtColor)
                rightTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTxtSize.toFloat())
            } else {
                rightTxt.visibility = View.GONE
            }
            if (isRightIvShow) {
                rightIv.visibility = View.VISIBLE
                if (rightIvSrc != 0) {
                    rightIv.setImageResource(rightIvSrc)
                }
            }
        } else {
            rightLy.visibility = View.GONE
        }
        edittext.hint = hintContent
        // Recycled only after the last read; reading from the array after this point is not
        // allowed.
        array.recycle()
        addView(view)
        // Must run after the views are found, because each listener is attached to one of those
        // child views.
        initListener()
    }

    /**
     * Called once from init. Calling it again adds a second TextWatcher, because
     * addTextChangedListener adds to a list instead of replacing.
     */
    fun initListener() {
        ivDelete.setOnClickListener {
            // Clearing the text also fires afterTextChanged with an empty text, which hides
            // ivDelete as well. The delete callback runs after clearing, so the listener sees an
            // empty field.
            edittext.setText("")
            ivDelete.setVisibility(GONE)
            if (deleteIvClickListener != null) deleteIvClickListener!!.onDeleteClick()
        }
        edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The clear icon follows the content: an empty or null text hides it, and any
            // character shows it. Until the first edit, its visibility is whatever the layout
            // sets.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.length == 0) {
                    ivDelete.visibility = GONE
                } else {
                    ivDelete.visibility = VISIBLE
                }
            }
        })

        // A null listener makes the click do nothing.
        leftTxt.setOnClickListener {
            if (leftTxtClickListener != null) leftTxtClickListener!!.onLeftTxtClick()
        }
        leftIv.setOnClickListener {
            if (leftIvClickListener != null) leftIvClickListener!!.onLeftIvClick()
        }
        rightTxt.setOnClickListener {
            if (rightTxtClickListener != null) rightTxtClickListener!!.onRightTxtClick()
        }
        rightIv.setOnClickListener {
            if (rightIvClickListener != null) rightIvClickListener!!.onRightIvClick()
        }
    }

    /**
     * Each setter has the same effect as assigning the matching public listener field directly.
     */
    fun setDeleteClickListener(listener: OnDeleteClickListener) {
        deleteIvClickListener = listener
    }


    fun setOnLeftIvClickListener(listener: OnLeftIvClickListener) {
        leftIvClickListener = listener
    }

    fun setOnLeftTxtClickListener(listener: OnLeftTxtClickListener) {
        leftTxtClickListener = listener
    }

    fun setOnRightIvClickListener(listener: OnRightIvClickListener) {
        rightIvClickListener = listener
    }

    fun setOnRightTxtClickListener(listener: OnRightTxtClickListener) {
        rightTxtClickListener = listener
    }

    /**
     * Single-method callbacks, one for each clickable part of the row.
     */
    interface OnLeftIvClickListener {
        fun onLeftIvClick()
    }

    interface OnLeftTxtClickListener {
        fun onLeftTxtClick()
    }

    interface OnRightIvClickListener {
        fun onRightIvClick()
    }

    interface OnRightTxtClickListener {
        fun onRightTxtClick()
    }

    interface OnDeleteClickListener {
        fun onDeleteClick()
    }
}
