/*
 * Lets the user add another login account, or bind one when third-party extras are passed in.
 * onCreate reads those extras and creates an AddAccountPresenter. The presenter reads the inputs
 * back through the ILoginView getters here and reports errors through the setters. mAccountType (1
 * phone, 2 email, 3 sub-account) is the shared state that the mode switches rewrite, along with
 * the label, hint and input type. A tag on the area-code label keeps the last chosen code so phone
 * mode can restore it; codes arrive through onActivityResult or LoginEvent 106, and event 107
 * closes the screen.
 */
package com.pelralix.stock.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import butterknife.ButterKnife

import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.user.presenter.AddAccountPresenter
import com.pelralix.stock.user.view.ILoginView

import kotlinx.android.synthetic.main.activity_add_account_internal.*

import org.greenrobot.eventbus.Subscribe

class InternalAddAccountActivity : BaseActivity(), ILoginView, TextWatcher {
    private var mLoginPresenter: AddAccountPresenter? = null

    /**
     * Stays -1 when the intent has no KEY_THIRD_TYPE extra, which gives plain add-account mode.
     * Any other value gives bind mode and is passed to thirdBindLogin with thirdToken and openId.
     */
    private var thirdType = 0
    private var thirdToken: String? = null
    private var openId: String? = null
    //账号类型：手机 phone = 1; 邮箱 email = 2; 子账号 sub account = 3
    private var mAccountType = 1
    /**
     * Shown as the label text at start and copied into the label's tag in initViews.
     */
    private var phoneCode = "+86"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_account_internal)
        // Replaces the layout set just above: the jh layout when the selected channel differs from
        // HT_CHANNEL, the internal one when they match. ButterKnife binds after this final
        // setContentView, so it binds to the chosen layout's views.
        val jhChannel = PreferenceKey.HT_CHANNEL != SpHelper.getSelectChannel()
        setContentView(if (jhChannel) R.layout.activity_add_account_jh else R.layout.activity_add_account_internal)
        ButterKnife.bind(this)

        thirdType = intent.getIntExtra(BundleKey.KEY_THIRD_TYPE, -1)
        thirdToken = intent.getStringExtra(BundleKey.KEY_THIRD_TOKEN)
        openId = intent.getStringExtra(BundleKey.KEY_OPEN_ID)

        mLoginPresenter = AddAccountPresenter(this)
        initViews()
    }

    private fun initViews() {
        tvLoginAreaCodeLabel.text = this.phoneCode
        // With thirdType -1 the screen is worded for adding and shows the phone/email toggle.
        // Otherwise it is worded for binding and the toggle is hidden, so the type stays phone.
        if (this.thirdType == -1) {
            headerBar.setTitle(R.string.add_account_title)
            tvLogin.setText(R.string.add_account)
            tvChangeLoginType.visibility = View.VISIBLE
        } else {
            headerBar.setTitle(R.string.bind_account)
            tvLogin.setText(R.string.bind)
            tvChangeLoginType.visibility = View.GONE
        }

        // The area code is kept in the tag as well as the text, because email and sub-account
        // modes overwrite the text; phoneNumberLogin reads it back from here.
        tvLoginAreaCodeLabel.setTag(R.id.tvLoginAreaCodeLabel, tvLoginAreaCodeLabel.text.toString())
        etAccount.addTextChangedListener(this)
        etPassword.addTextChangedListener(this)

        // This test is equality with HT_CHANNEL, the reverse of the layout check in onCreate, so
        // the sub-account entry is shown only alongside the internal layout.
        val jhChannel = PreferenceKey.HT_CHANNEL == SpHelper.getSelectChannel()
        if (jhChannel) {
            tvAddSubAccount.visibility = View.VISIBLE
            tvAddSubAccount.isEnabled = true
        }
    }

    //=============================================================================
    //==========================实现ILoginView接口的方法============================

    override fun setAccountError(error: String?) {
        if (error != null)
            ToastHelper.show(error)
    }

    override fun setPasswordError(error: String?) {
        if (error != null)
            ToastHelper.show(error)
    }

    override fun resetCaptcha() {

    }


    override fun getCaptcha(): Nothing? {
        return null
    }

    override fun getAreaCode(): String? {
        // The label holds a value such as "+86", and the presenter strips the plus sign from it.
        return mLoginPresenter!!.removePlusSign(tvLoginAreaCodeLabel.text.toString())
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun getUserName(): String? {
        // Every space is removed, so "138 0000 1111" becomes "13800001111".
        return etAccount.text.toString().replace(" ", "")
    }

    override fun getPassword(): String? {
        val str = etPassword.text.toString()
        // Trims characters at or below a space from both ends only; inner spaces are kept.
        return str.trim { it <= ' ' }
    }

    override fun startCountdown() {

    }

    override fun showLoginFailedError(errorCode: Int, errorMsg: String?) {
        if (errorMsg != null) {
            ToastHelper.show(errorMsg)
        }
    }

    override fun finishActivity() {
        finish()
    }


    //=============================================================================
    //===============================事件监听=======================================
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after edits to either field, since both have this watcher; the button is enabled
        // only when both fields are non-empty.
        tvLogin.isEnabled = !TextUtils.isEmpty(etAccount.text.toString()) && !TextUtils.isEmpty(etPassword.text.toString())
        // The tip shows for a non-empty account of at most 3 characters: "abc" shows it, while
        // "abcd" and "" hide it. Its text is the email rule for type 2 and the phone rule for
        // types 1 and 3.
        tvLoginTip.visibility = if (!TextUtils.isEmpty(etAccount.text.toString()) && etAccount.text.toString().length <= 3) View.VISIBLE else View.INVISIBLE
        tvLoginTip.text = ResourceHelper.getString(if (mAccountType == 2) R.string.internal_email_ruler_error else R.string.internal_phone_ruler_error)
    }

    fun onClick(view: View) {
        when (view.id) {
            // validData must pass first. Add mode sends the current type (1, 2 or 3), while bind
            // mode sends only the third-party values.
            R.id.tvLogin -> if (mLoginPresenter!!.validData()) {
                //登录
                if (thirdType == -1) {
                    mLoginPresenter!!.login(mAccountType)
                } else {
                    //第三方登录时调用
                    mLoginPresenter!!.thirdBindLogin(thirdType, thirdToken, openId)
                }
            }
            R.id.tvChangeLoginType -> {
                // The account is cleared because its format changes. The toggle flips phone (1) to
                // email (2), and any other type goes to phone.
                etAccount.setText("")
                if (mAccountType == 1) {
                    emailLogin()
                } else {
                    phoneNumberLogin()
                }
            }
            // Opens the country picker; the chosen code returns through onActivityResult or
            // LoginEvent 106.
            R.id.tvRegisterAreaCodeLabel, R.id.tvLoginAreaCodeLabel -> CountryCodeActivity.startActivity(this)
            R.id.tvAddSubAccount -> switchSubAccountLogin()
        }
    }


    //国家代码管理页面返回
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only for request code 8 with a non-empty "phoneCode" extra: "852" becomes "+852".
        // The value goes into both text and tag so a later switch back to phone keeps it.
        if (requestCode == 8 && data != null && !StringUtils.isEmpty(data.getStringExtra("phoneCode"))) {
            val areaCode = "+" + data.getStringExtra("phoneCode")
            tvLoginAreaCodeLabel.text = areaCode
            tvLoginAreaCodeLabel.setTag(R.id.tvLoginAreaCodeLabel, areaCode)
        }
    }


    fun emailLogin() {
        mAccountType = 2
        tvChangeLoginType.setText(R.string.login_add_by_phone)
        tvLoginAreaCodeLabel.isClickable = false
        tvLoginAreaCodeLabel.text = getString(R.string.email)
        tvLoginAreaCodeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etAccount.setHint(R.string.please_enter_email)
        etAccount.inputType = InputType.TYPE_CLASS_TEXT
    }

    fun phoneNumberLogin() {
        mAccountType = 1
        tvChangeLoginType.setText(R.string.login_add_by_email)
        tvLoginAreaCodeLabel.isClickable = true
        // Restores from the tag rather than phoneCode, so a code picked before switching to email
        // survives the round trip.
        tvLoginAreaCodeLabel.text = tvLoginAreaCodeLabel.getTag(R.id.tvLoginAreaCodeLabel).toString()
        tvLoginAreaCodeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0)
        etAccount.setHint(R.string.please_enter_telephone)
        etAccount.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Holds the type that was in force before sub-account mode (3). Only switchSubAccountLogin
     * sets or reads it.
     */
    var lastAccountType: Int? = null

    fun switchSubAccountLogin() {
        // On leaving mode 3, lastAccountType was saved on entry, so the !! holds. phoneNumberLogin
        // or emailLogin then re-applies the label, hint and input type. On entry, the current type
        // is saved and the phone/email toggle is hidden, so only this method can leave mode 3.
        if (mAccountType == 3) {
            mAccountType = lastAccountType!!
            tvChangeLoginType.visibility = View.VISIBLE
            tvChangeLoginType.isClickable = true
            tvAddSubAccount.text = resources.getString(R.string.trs_add_sub_account)
            if (lastAccountType != null && lastAccountType == 1) {
                phoneNumberLogin()
            } else {
                emailLogin()
            }
        } else {
            lastAccountType = mAccountType
            mAccountType = 3
            tvChangeLoginType.visibility = View.GONE
            tvChangeLoginType.isClickable = false
            tvAddSubAccount.text = resources.getString(R.string.trs_add_normal_account)
            tvLoginAreaCodeLabel.isClickable = false
            tvLoginAreaCodeLabel.text = getString(R.string.khh)
            tvLoginAreaCodeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            etAccount.setHint(R.string.please_enter_khh)
            etAccount.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when (loginEvent.eventId) {
            // The event's code has no plus sign, so addPlusSign adds one. The result is stored in
            // both text and tag, as in onActivityResult.
            106 -> {
                //选中的国家代码
                val areaCode = mLoginPresenter!!.addPlusSign(loginEvent.areaCode)
                tvLoginAreaCodeLabel.text = areaCode;
                tvLoginAreaCodeLabel.setTag(R.id.tvLoginAreaCodeLabel, areaCode);
            }
            107 -> {
                finish()
            }
        }
    }

    companion object {

        /**
         * Passes no extras, so thirdType reads -1 and the screen opens in add-account mode.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, InternalAddAccountActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Puts the third-party values as extras, which opens bind mode unless thirdType is -1.
         */
        fun startActivity(context: Context, thirdType: Int, thirdToken: String?, openId: String?) {
            val intent = Intent(context, InternalAddAccountActivity::class.java)
            intent.putExtra(BundleKey.KEY_THIRD_TYPE, thirdType)
            intent.putExtra(BundleKey.KEY_THIRD_TOKEN, thirdToken)
            intent.putExtra(BundleKey.KEY_OPEN_ID, openId)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the channel selection that onCreate and initViews read to choose the layout and
        // the sub-account entry.
        SpHelper.resetSelectChannel()
    }
}
