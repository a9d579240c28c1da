/*
 * Shows no UI of its own: it hides the title bar, routes to the PK_IM_HOME page and finishes
 * immediately, so IM navigation lands there.
 */
package com.pelralix.stock.im.chart

import android.os.Bundle
import android.view.Window
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.main.router.MainRouter

/**
 * 留一个聊天界面给IM跳转
 */
class IMChatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        //不设置ContentView,透传
        MainRouter.jumpPage("PK_IM_HOME")
        finish()
    }
}
