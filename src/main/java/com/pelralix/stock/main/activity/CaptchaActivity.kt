/*
 * Runs the screen where the user types a verification code sent to a phone number or an account,
 * then opens the password-setting screen once the code is accepted. `start` packs the account data
 * into the intent, and `onCreate` reads it back into the `m*` fields. `onCreate` also seeds the
 * presenter's `chartPair` map with the key. When all code boxes are filled,
 * `RegisterPresenter.checkYZM` runs and the result comes back through `onCheckResult`. A resend
 * countdown drives the tip text that `onBackClick` tests. The time of each send is saved under
 * area code plus account, so a reopened screen resumes the remaining seconds.
 */
package com.pelralix.stock.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.widget.ImageView

import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.widget.GLCaptchaEdt
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.RxCountdown
import com.pelralix.stock.common.utils.SpannableUtils
import com.pelralix.stock.login.SetLoginPswActivity
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.widget.IndividualHeaderBar2
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.presenter.RegisterPresenter
import com.pelralix.stock.user.view.ILoginView
import com.pelralix.stock.user.view.IRegisterView

import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver

import kotlinx.android.synthetic.main.activity_captcha.*

import kotlin.jvm.JvmStatic

/**
 * Intent extra names shared by `start` and `onCreate`; `onCreate` also reads the key with the
 * literal "KEY", which equals `KEY`.
 */
const val KEY = "KEY"
const val INVITECODE = "INVITECODE"
const val AREACODE = "AREACODE"
const val CAPTCHA = "CAPTCHA"
const val CaptchaActivity_NUMBER = "number"
const val CaptchaActivity_TAG = "tag"

/**
 * Values for the `CaptchaActivity_TAG` extra; they choose the heading text in `onCreate`, and a
 * missing extra counts as `LOGIN_TAG`.
 */
const val LOGIN_TAG = 1
const val REGISTER_TAG = 2

class CaptchaActivity : BaseActivity(), ILoginView, IRegisterView {
    companion object {
        @JvmStatic
        fun start(context: Context, isPhoneAction: Boolean, area: String, account: String, key: String, mInviteCode: String, tag:Int) {
            // Every argument goes into an extra; `onCreate` turns absent strings into "" and an
            // absent flag into false.
            context.startActivity(Intent(context, CaptchaActivity::class.java)
                    .putExtra("isPhoneAction", isPhoneAction) //是否是手机验证
                    .putExtra(CaptchaActivity_NUMBER, account)
                    .putExtra(CaptchaActivity_TAG, tag)
                    .putExtra(AREACODE, area)
                    .putExtra(KEY, key)
                    .putExtra(INVITECODE, mInviteCode))
        }
        @JvmStatic
        val ACTION_LOGIN = "ACTION_LOGIN"
        @JvmStatic
        val ACTION_REGISTER = "ACTION_REGISTER"
    }

    var isPhoneAction = false
    /**
     * Holds the running countdown so a resend or `onDestroy` can cancel it.
     */
    var mCountdownDisposable: Disposable?=null
    lateinit var mLoginPresenter: LoginPresenter
    lateinit var mRegisterPresenter: RegisterPresenter
    var mAreaCode = ""
    var mAccount = ""
    var mCaptcha = ""
    var mInviteCode = ""
    /**
     * Starts as the intent key and is replaced in `onCheckResult` by the value stored in
     * `chartPair`.
     */
    var mKey = ""
    private fun onBackClick() {

        // The tip shows `captcha_again_get` only after a countdown has completed or failed, so
        // leaving then needs no confirmation; during a countdown a confirm popup appears and only
        // its right button finishes the activity.
        if (tvCaptchaTip.text == getString(R.string.captcha_again_get))
            finish()
        else
            GLPopup.Builder(this)
                .isHasTitle(false).setContent(ResourceHelper.getString(R.string.captcha_quit))
                .setContentColor(ColorHelper.getColor(R.color.black1)).isSingleButton(false)
                .isAutoDismiss(true).setDbBtnLeftContent(ResourceHelper.getString(R.string.cancel))
                .setDbBtnLeftColor(ColorHelper.getColor(R.color.theme_red))
                .setDbBtnLeftBg(R.drawable.bg_pg_r100_stroke).setDbBtnRightContent(ResourceHelper.getString(R.string.quit))
                .setDbBtnRightColor(ColorHelper.getColor(R.color.fit_white2))
                .setDbBtnRightBg(R.drawable.bg_theme_bg_r100_stroke).setDbBtnRightClickListener(object : GLPopup.OnDbBtnRightClickListener {
                    override fun onDbBtnRightClick() = finish()
                }).asCenterPop().show()
    }

    private fun sendCaptchaWithTimestamp() {
        // Cancels the old countdown first so two timers never write the tip text.
        mCountdownDisposable?.dispose()
        val nowTimeStamp = System.currentTimeMillis()
        // Saves the send time under the same key that `onCreate` reads, so the 60-second wait
        // survives leaving and reopening the screen.
        SpHelper.putCommonLong(mAreaCode + mAccount, nowTimeStamp)
        mRegisterPresenter.sendCaptcha()
        glcaptchaedt.checkAllEdit()
        startCountdown()
    }

    /**
     * No-op view callbacks; in this screen only `onCheckResult` and `startCountdown` act.
     */
    override fun resetCaptcha() {
    }
    override fun setAccountError(errorTips: String?) {
    }
    override fun setPasswordError(errorTips: String?) {

    }

    override fun onCheckResult(action: String?, checkStatus: Int) {
        // Only "ACTION_CHECK_CHART" is handled; any other action or status is ignored.
        when (action) {
            "ACTION_CHECK_CHART" -> {
                when (checkStatus) {
                    0 -> {
                        // Looks up the key with the same scheme `onCreate` used to store it (area
                        // code plus account for phone, account alone otherwise); a missing entry
                        // gives "".
                        mKey = if(isPhoneAction)  mRegisterPresenter.chartPair[mAreaCode + mAccount] ?: ""
                        else{
                            mRegisterPresenter.chartPair[mAccount] ?: ""
                        }
                        SetLoginPswActivity.start(this,isPhoneAction,mAreaCode,mAccount,mKey,mInviteCode,mCaptcha)
                    }
                    1-> {
                        // Statuses 1 and -1 both mark the boxes as wrong and show the same tip.
                        glcaptchaedt.setErrorType()
                        tvError.text = ResourceHelper.getString(R.string.internal_yzm_error_tip)
                    }

                    -1->{
                        glcaptchaedt.setErrorType()
                        tvError.text = ResourceHelper.getString(R.string.internal_yzm_error_tip)
                    }
                }
            }
        }
    }

    override fun onRegisterSuccess() {
    }
    override fun onRegisterError(errorCode: Int, msg: String?) {}

    override fun finishActivity() {
    }

    override fun showLoginFailedError(errorCode: Int, msg: String?) {
    }

    override fun startCountdown() {
        // A fresh send always waits 60 seconds.
        startCountdown(60)
    }
    fun startCountdown(timeout:Int){
        // Each `onNext` value is shown as the remaining count and the tip stays unclickable;
        // completion or error restores `captcha_again_get` and makes it clickable for a resend.
        mCountdownDisposable = RxCountdown.countdown(timeout).`as`(getLifecycleTransformer()).subscribeWith(object : ResourceObserver<Int>() {
            override fun onNext(integer: Int) {
                tvCaptchaTip.text = ResourceHelper.getString(R.string.captcha_again_send, integer)
                tvCaptchaTip.setTextColor(ColorHelper.getColor(R.color.text_h3))
                tvCaptchaTip.isClickable = false
            }
            override fun onError(e: Throwable) {
                tvCaptchaTip.setText(R.string.captcha_again_get)
                tvCaptchaTip.setTextColor(ColorHelper.getColor(R.color.text_h1))
                tvCaptchaTip.isClickable = true
            }
            override fun onComplete() {
                tvCaptchaTip.setText(R.string.captcha_again_get)
                tvCaptchaTip.setTextColor(ColorHelper.getColor(R.color.text_h1))
                tvCaptchaTip.isClickable = true
            }
        })
    }

    /**
     * Values exposed through the view interfaces; the password is always empty here.
     */
    override fun getAreaCode() = mAreaCode
    override fun getPassword() =""
    override fun getUserName()= mAccount
    override fun getCaptcha()= mCaptcha
    override fun getInviteCode(): String? = mInviteCode

    override fun gotoSlideCaptcha() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_captcha)
        // Routes the header's back icon through the same confirmation as the hardware back key.
        findViewById<IndividualHeaderBar2>(R.id.headerBar).findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClick() }
        if (intent != null) {
            mAreaCode = intent.getStringExtra(AREACODE)?:""
            mAccount = intent.getStringExtra(CaptchaActivity_NUMBER)?:""
            isPhoneAction = intent.getBooleanExtra("isPhoneAction", false)
            mInviteCode = intent.getStringExtra(INVITECODE) ?:""
            mKey = intent.getStringExtra(KEY)?:""
            // Phone accounts are shown with a "+" and the area code, and other accounts are shown
            // as given.
            if (isPhoneAction) tvNumber.text = ResourceHelper.getString(R.string.captcha_sended, " +$mAreaCode $mAccount")
            else tvNumber.text = ResourceHelper.getString(R.string.captcha_sended, mAccount)
            // Tag values other than the two constants leave `tvTag` unchanged.
            if (intent.getIntExtra(CaptchaActivity_TAG,LOGIN_TAG)== LOGIN_TAG){
            tvTag.text=ResourceHelper.getString(R.string.login_captcha)
            }else if (intent.getIntExtra(CaptchaActivity_TAG,LOGIN_TAG)== REGISTER_TAG){
                tvTag.text=ResourceHelper.getString(R.string.register_captcha)
            }
        }
        // Builds the agreement line and colours both named substrings; the two click spans open
        // the user-agreement or privacy page, and `LinkMovementMethod` lets those spans receive
        // taps.
        val textSpanned = SpannableUtils.getTextColorSpan(this,ResourceHelper.getString(R.string.internal_login_bottom_tip,ResourceHelper.getString(R.string.internal_fwxy),ResourceHelper.getString(R.string.internal_yszc)),ResourceHelper.getString(R.string.internal_yszc),ColorHelper.getColor(R.color.text_h1))
        SpannableUtils.getTextColorSpan(this,textSpanned,ResourceHelper.getString(R.string.internal_fwxy),ColorHelper.getColor(R.color.text_h1))
        SpannableUtils.getClickableSpan(this,textSpanned,ResourceHelper.getString(R.string.internal_fwxy),ColorHelper.getColor(R.color.secondary)){MainRouter.gotoUserAgreement(this)}
        SpannableUtils.getClickableSpan(this,textSpanned,ResourceHelper.getString(R.string.internal_yszc),ColorHelper.getColor(R.color.secondary)){MainRouter.gotoUserPrivacy(this)}
        tvMMBottomTip.text = textSpanned
        tvMMBottomTip.movementMethod = LinkMovementMethod.getInstance()
        mLoginPresenter = LoginPresenter(this)
        mRegisterPresenter = RegisterPresenter(this)

        // Account type 1 is used for phone and 2 for any other account.
        mRegisterPresenter.changeAccountType(if (isPhoneAction) 1 else 2)
        if (intent != null) {
            LogUtil.info("dev mAccount:$mAccount" )
            LogUtil.info("dev KEY present:${intent.getStringExtra("KEY") != null}")
            if (isPhoneAction ){
                // Stores the intent key under the lookup key that `onCheckResult` later reads.
                mRegisterPresenter.chartPair.put(mAreaCode+ mAccount,intent.getStringExtra("KEY") )
            }else{
            mRegisterPresenter.chartPair.put(mAccount,intent.getStringExtra("KEY") )
        }}
        tvCaptchaTip.setOnClickListener{
            sendCaptchaWithTimestamp()
        }

        glcaptchaedt.setAllEdtCheckListener(object :GLCaptchaEdt.OnAllEdtCheckListener{
            override fun onAllEdtCheck(captcha: String) {
                mCaptcha = captcha
                // Runs once the code view reports a full code; `mCaptcha` is set first because the
                // presenter reads it through `getCaptcha`.
                mRegisterPresenter.checkYZM()
            }
        })
        glcaptchaedt.setClearEditListener(object :GLCaptchaEdt.OnClearEditListener{
            override fun onClearEdit() {
                // Clearing the boxes also clears the error text set in `onCheckResult`.
                tvError.text=""
            }
        })

        glcaptchaedt.focusType = glcaptchaedt.editText1

      // With no saved time the default 0 makes the difference large, so a full 60-second countdown
      // starts.
      val lastTimeStamp = SpHelper.getCommonLong(mAreaCode+ mAccount, 0)
        val diffMillions = System.currentTimeMillis() - lastTimeStamp

        //如果小于60秒，继续60-diff秒数倒计时,如果大于等于60秒，从60秒开始倒计时
        if(diffMillions < 60 * 1000){
            // Example: a send 25,400 ms ago gives 25,400 / 1000 = 25 whole seconds, so the
            // countdown resumes from 60 - 25 = 35.
            val sec = 60 - diffMillions / 1000
            startCountdown(sec.toInt())
        }else{
            startCountdown()
        }

    }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Back shows the same confirmation as the header icon, and `super.onKeyDown` is not called, so
    // this method returns false for every key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onBackClick()
    }
    return false
  }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its observer no longer updates the views.
        mCountdownDisposable?.dispose()
    }
}
