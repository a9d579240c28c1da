/*
 * Activity with no logic of its own: on creation it only sets activity_lzqtest as its content
 * view.
 */
package com.pelralix.stock.main.activity

import android.os.Bundle
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity

public class lzqtestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lzqtest)
    }
}
