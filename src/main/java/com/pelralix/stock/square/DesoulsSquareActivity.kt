/*
 * Host activity that inflates a container layout and places a new DesoulsSquareFragment in it. It
 * implements React Native's back-button handler so that back presses not consumed on the JS side
 * fall back to normal activity back handling.
 */
package com.pelralix.stock.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import kotlin.jvm.JvmStatic

/**
 * 灵魂广场页面
 */
class DesoulsSquareActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desoulsquare)
        replaceFragment(R.id.fmContainer,DesoulsSquareFragment.newInstance())
    }

    override fun invokeDefaultOnBackPressed() {
        // React Native calls this when JS does not handle back; delegate to the system back
        // behaviour.
        onBackPressed()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DesoulsSquareActivity::class.java))
        }
    }
}
