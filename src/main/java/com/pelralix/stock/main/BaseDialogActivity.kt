/*
 * Base for activities shown as dialogs. onCreate sets the subclass layoutId, then initWindow
 * clears the background and places the window by layoutGravity with a 10% vertical margin, then
 * initView runs. finish plays scale animations on close.
 */
package com.pelralix.stock.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.qmuiteam.qmui.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper

abstract class BaseDialogActivity : BaseActivity(), View.OnClickListener {
    abstract val layoutId: Int

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses the scale animation instead of the default.
        overridePendingTransition(R.anim.scale_in_center, R.anim.scale_out_center)
    }
    open fun initWindow(){
        val win = this@BaseDialogActivity.window
        //去除背景
        win.setBackgroundDrawable(ColorDrawable(ColorHelper.getColor(com.pelralix.stock.R.color.transparent)))
        //对位置和上下边距进行设置
        win.setGravity(layoutGravity)
        val attributes = win.attributes
        //对话框在屏幕上方面10%距离
        attributes.verticalMargin = 0.1f
        win.attributes = attributes
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initWindow()
        initView()
    }

    open fun initView() {

    }

    /**
     * Empty, so subclasses override it only if they register click listeners.
     */
    override fun onClick(v: View?) {

    }

    /**
     * 返回 Dialog 的显示位置
     *
     * @see android.view.Gravity;
     */
    protected open val layoutGravity: Int
        /**
         * Read by initWindow, so subclasses override it to change placement.
         */
        protected get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP
}
