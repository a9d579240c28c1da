/*
 * Shows InternalAccountListFragment in the flContainer frame under a header bar with a back
 * button. The screen closes itself when a LoginEvent with id 101 is posted.
 */
package com.pelralix.stock.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.quotation.fragment.InternalAccountListFragment

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_account_list_internal.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalCheckAccountListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_list_internal)

        replaceFragment(R.id.flContainer, InternalAccountListFragment.newInstance())

        headerBar.setLeftButton(R.drawable.title_bar_back)
    }

    override fun isRegisterEventBus(): Boolean =true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginEvent: LoginEvent){
        // Only id 101 closes the screen; other LoginEvent ids are ignored, and delivery is on the
        // main thread.
        if(loginEvent.eventId == 101){
            finish()
        }
    }

    companion object{

        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, InternalCheckAccountListActivity::class.java)
            context.startActivity(intent)
        }

    }
}
