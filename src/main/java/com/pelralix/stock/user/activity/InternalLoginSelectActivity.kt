/*
 * Picks the login channel and forwards to the right login or add-account screen. With useBABIModel
 * off, it passes straight to WealthLoginActivity. Otherwise it chooses a channel by itself when it
 * can: from the logged-in user's channel, or the HT channel when needShowInfast is off. It stays
 * open for a manual choice only when it cannot choose. onClick saves the channel under
 * CURRENT_APP, then isAddAccount decides between InternalAddAccountActivity and the login screen.
 */
package com.pelralix.stock.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.login.WealthLoginActivity
import com.pelralix.stock.main.event.LoginEvent

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe

@Route(path = "/login/activity/login_select")
class InternalLoginSelectActivity : BaseActivity() {
    /**
     * Read from the ACTION_ADD_ACCOUNT extra in onCreate and onNewIntent, and false when the extra
     * is absent.
     */
    var isAddAccount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            isAddAccount = intent.getBooleanExtra(ACTION_ADD_ACCOUNT, false)
        }

        // The add-account flag is forwarded so the other screen keeps the same mode. The return
        // skips setting a layout on an activity that is finishing.
        if (!CoreConstants.useBABIModel) {
            val intent = Intent(this, WealthLoginActivity::class.java)
            intent.putExtra(ACTION_ADD_ACCOUNT, isAddAccount)
            startActivity(intent)
            finish()
            return
        }

        setContentView(R.layout.activity_login_select_internal)
        // When adding an account with needShowInfast on, the screen stays open so the user picks a
        // channel.
        if(isAddAccount && CoreConstants.needShowInfast){
            return
        }

        if (UserHelper.isLogin()) {
            // The channel is compared ignoring case, so "infast" also picks tvJHLogin. onClick
            // then runs as if that button were tapped, and this screen closes.
            val id = if ("INFAST".equals(UserHelper.getUserChannel(), true)) R.id.tvJHLogin else R.id.tvHtLogin
            onClick(findViewById<Button>(id))
            finish()
        } else if (!CoreConstants.needShowInfast) {
            onClick(findViewById<Button>(R.id.tvHtLogin))
            finish()
        }
    }



    override fun isRegisterEventBus(): Boolean =true


    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            // Events 101 and 107 close the screen; other ids are ignored.
            101, 107 -> finish()
        }
    }


    companion object {
        val ACTION_ADD_ACCOUNT = "ACTION_ADD_ACCOUNT"

        @JvmStatic
        fun startActivity(context: Context) {
            startActivity(context, false)
        }

        @JvmStatic
        fun startActivity(context: Context, isAddAccount: Boolean = false, needBack: Boolean = true) {
            if (CoreConstants.useBABIModel) {
                val intent = Intent(context, InternalLoginRegisterCloudActivity::class.java)
                intent.putExtra(ACTION_ADD_ACCOUNT, isAddAccount)
                intent.putExtra("NEED_BACK", needBack)
                intent.putExtra("INTERNAL_LOGIN_ACTION", InternalLoginRegisterCloudActivity.ACTION_LOGIN)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, WealthLoginActivity::class.java)
                intent.putExtra(ACTION_ADD_ACCOUNT, isAddAccount)
                intent.putExtra("NEED_BACK", needBack)
                context.startActivity(intent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the flag is updated; the automatic choice in onCreate does not run again, so the
        // new value applies on the next onClick.
        if (intent != null) {
            isAddAccount = intent.getBooleanExtra(ACTION_ADD_ACCOUNT, false)
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            // The channel is saved before the next screen starts. Views with other ids save
            // nothing but still start the next screen.
            R.id.tvJHLogin -> {
                SpHelper.commitCommonString("CURRENT_APP", "INFAST")
            }
            R.id.tvHtLogin -> {
                SpHelper.commitCommonString("CURRENT_APP", PreferenceKey.HT_CHANNEL)
            }
        }

        if (isAddAccount) {
            InternalAddAccountActivity.startActivity(this)
        } else {
            InternalLoginRegisterActivity.start(this, InternalLoginRegisterActivity.ACTION_LOGIN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
