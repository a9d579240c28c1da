/*
 * Shows WBNewsFragment in a screen of its own, launched through start, which needs only a Context.
 */
package com.pelralix.stock.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity

class WBNewsActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, WBNewsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desoulsquare)
        // A new WBNewsFragment is created on every onCreate, recreation included.
        replaceFragment(R.id.fmContainer,WBNewsFragment.newInstance())
    }
}
