/*
 * Hosts the option list screen: start() launches it from any Context, and onCreate inflates the
 * container layout and places an OptionFragment in it.
 */
package com.pelralix.stock.option

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity

/**
 * 期权列表
 */
class OptionActivity : BaseActivity(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_option)

        // Both arguments are empty strings, and newInstance does not use them.
        replaceFragment(R.id.fmContainer, OptionFragment.newInstance("",""))
    }

    companion object{

        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, OptionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
