/*
 * Test screen that only shows the activity_test_lottile layout; start launches it from any Context
 * through an explicit Intent without extras.
 */
package com.pelralix.stock.dev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity

class TestLottileAc:BaseActivity(){
    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,TestLottileAc::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_lottile)
    }

}
