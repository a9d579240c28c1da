/*
 * Search screen for the square. It inflates its layout and closes the activity when the
 * page_title_left_icon view is tapped. It hosts a BaseRnfragment whose "page" argument selects
 * RnPageConstans.DESOULS_SQUARE. Back presses not consumed by React Native fall back to normal
 * back handling.
 */
package com.pelralix.stock.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.rn.BaseRnfragment
import kotlin.jvm.JvmStatic

/**
 * 灵魂广场页面的搜索页面
 */
class DesoulsSquareSearchActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desoulsquare_search)
        // The layout must contain this view, because findViewById is used without a null check.
        findViewById<ImageView>(R.id.page_title_left_icon).setOnClickListener {
            finish()
        }
        // Arguments are attached before the fragment is added, so the React Native page name is
        // present when it starts.
        replaceFragment(R.id.fmContainer, BaseRnfragment().apply {
            arguments = Bundle().apply {
                putString("page", RnPageConstans.DESOULS_SQUARE)
            }
        })
    }

    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DesoulsSquareSearchActivity::class.java))
        }
    }
}
