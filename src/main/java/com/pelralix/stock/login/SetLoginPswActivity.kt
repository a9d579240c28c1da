/*
 * Collects and confirms a new login password to finish a registration whose account, area code,
 * key, invite code and captcha arrive as intent extras written by start and read back in onCreate.
 * The activity is the view for both a LoginPresenter and a RegisterPresenter and hands them its
 * values through the getter overrides. One TextWatcher, shared by both password fields, re-checks
 * the rules on every edit to drive three indicators and the submit button. Submitting validates,
 * compares the two fields and calls register, and the result comes back through onRegisterError or
 * onRegisterSuccess. A LoginEvent subscriber can also adjust the area code or close the screen.
 */
package com.pelralix.stock.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.pelralix.core.common.RnPageConstans
import com.pelralix.core.help.SpHelper
import com.pelralix.core.pop.GLPopup
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.NightModeHelper
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.ClickUtils
import com.pelralix.stock.common.utils.CommonStatusBarUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.common.utils.RxCountdown
import com.pelralix.stock.common.utils.StringUtils
import com.pelralix.stock.common.utils.ValidateUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.user.presenter.LoginPresenter
import com.pelralix.stock.user.presenter.RegisterPresenter
import com.pelralix.stock.user.view.ILoginView
import com.pelralix.stock.user.view.IRegisterView
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import kotlinx.android.synthetic.main.activity_set_login_psw.*
import org.greenrobot.eventbus.Subscribe

/**
 * Implements TextWatcher itself so one afterTextChanged serves both password fields, and
 * implements both presenter view interfaces so either presenter can be built with this.
 */
class SetLoginPswActivity : BaseActivity(),View.OnClickListener,ILoginView ,IRegisterView, TextWatcher {
    companion object{
        @JvmStatic
        val ACTION_LOGIN = "ACTION_LOGIN"//登录
        @JvmStatic
        val ACTION_REGISTER = "ACTION_REGISTER"//注册
        @JvmStatic
        fun start(context: Context, isPhoneAction: Boolean,area:String,account:String,key:String,mInviteCode:String,mCaptcha:String){
            val starter = Intent(context,SetLoginPswActivity::class.java)
                    .putExtra("isPhoneAction",isPhoneAction).putExtra("number",account).putExtra("AREACODE",area).putExtra("KEY",key)
                    .putExtra("INVITECODE",mInviteCode).putExtra("CAPTCHA",mCaptcha)
            context.startActivity(starter)
        }
    }
    override fun isRegisterEventBus(): Boolean = true
    /**
     * View callback for the presenters; it just closes this screen.
     */
    override fun finishActivity() {
        finish()
    }

    /**
     * Both presenters are assigned at the top of onCreate, before any listener that uses them is
     * attached; touching them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mLoginPresenter:LoginPresenter//登录关键类
    lateinit var mRegisterPresenter:RegisterPresenter//注册关键类

    lateinit var inAnimation: Animation
    lateinit var outAnimation: Animation
    lateinit var noChangeAnimation: Animation
    var isRegisterPhoneRight = false
    /**
     * Null until startCountdown first runs; resetCaptcha disposes whatever subscription is held
     * here.
     */
    var mCountdownDisposable: Disposable? = null


    //传过来的数据
    var mAreaCode:String = ""
    /**
     * Filled from the starting intent in onCreate and returned unchanged by getUserName; with
     * mAreaCode it also forms the chartPair key.
     */
    var mAccount:String = ""
    var mCaptcha:String = ""
    var mInviteCode:String = ""

    var mLoginAccountType = 1//登录方式：1 = 手机 ，2 = 邮箱
    var mRegisterAccountType = 1//注册方式：1 = 手机 ，2 = 邮箱
    /**
     * onCreate sets this to false whenever an intent is present, so getPassword returns the field
     * text on this screen unless tvChangeType flips it back.
     */
    var isLoginAction = true//是否是登录页，否为注册页
    var themeColor = ColorHelper.getColor(R.color.theme_red)//界面颜色

    /**
     * Read from the intent with false as the default, so a launch without the extra is treated as
     * the email path.
     */
    var isPhoneAction: Boolean = true//是否是手机注册


    var lastAccount = ""//上一次输入的账号
    var lastAreaCode = ""//上一次选择的区域码
    var isEdt1PswType = true//输入框1隐藏密码
    /**
     * True means masked; the eye listeners flip it before applying, so the first tap reveals the
     * text.
     */
    var isEdt2PswType = true//输入框2隐藏密码
    var isEdt3PswType = true//输入框3隐藏密码
    //获取国家区域号,去除“+”号
    private fun removePlusSign(areaCode: String): String {
        // Strips a single leading plus, for example "+12" becomes "12" and "++1" becomes "+1";
        // empty input is returned as is.
        var plusCode = areaCode
        if(!TextUtils.isEmpty(plusCode)){
            if(plusCode.startsWith("+")){
                plusCode = plusCode.substring(1,plusCode.length)
            }
        }
        return plusCode
    }

    //清空界面数据
    private fun resetData(){
        // setText fires the TextWatcher, so clearing the fields also dims and disables btnSubmit
        // and resets the three indicators.
        etCode2.setText("")
        etCode3.setText("")
    }


    //切换注册方式：手机号注册，邮箱注册
    private fun switchRegisterWay(){
        // Toggles between 1 and 2, for example 1 becomes 2 and 2 becomes 1, then pushes the new
        // type to the presenter.
        mRegisterAccountType = if(mRegisterAccountType == 1) 2 else 1
        mRegisterPresenter.changeAccountType(mRegisterAccountType)
    }

    /**
     * The parameter is ignored and both fields are read directly, because the same watcher fires
     * for edits in either field.
     */
    override fun afterTextChanged(s: Editable?) {
        val inputPsw = etCode2.text.toString()
        // Only etCode2 decides whether the button is enabled; a mismatch with etCode3 is caught
        // only when btnSubmit is tapped.
        var isRightData = ValidateUtil.validPassword(inputPsw)
        val check_num = """[0-9]""".toRegex()
        val check_en = """[a-zA-Z]""".toRegex()
        // Each indicator tracks one rule on its own, for example "abc12345" lights all three,
        // while "abcdefgh" lights only the letter and length ones.
        ivMMTipSZ.isEnabled = inputPsw.contains(check_num)
        ivMMTipZM.isEnabled = inputPsw.contains(check_en)
        // The range is inclusive, so 8 and 12 characters pass while 7 or 13 do not.
        ivMMTipZF.isEnabled = inputPsw.length in 8..12
        // An empty field hides the character tip and leaves the button dimmed and disabled.
        if(TextUtils.isEmpty(etCode2.text.toString())){
            tvPswTip.visibility = View.GONE
            btnSubmit.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
            btnSubmit.isEnabled = false
        }else{
            // A failed character check shows tvPswTip; once the characters are allowed, the button
            // is enabled only if validPassword also accepts the whole string.
            if (ValidateUtil.validPswChar(inputPsw)) {
                tvPswTip.visibility = View.GONE
                if(isRightData){
                    btnSubmit.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme)
                    btnSubmit.isEnabled = true
                }else{
                    btnSubmit.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                    btnSubmit.isEnabled = false
                }
            }else{
                tvPswTip.visibility = View.VISIBLE
                btnSubmit.background = ResourceHelper.getDrawable(R.drawable.skin_bg_r222_theme_40p)
                btnSubmit.isEnabled = false
            }
        }
        // The eye icon shows whenever a field has text, but the clear icon shows only while that
        // field also has focus, which matches the focus listeners set up in onCreate.
        if(TextUtils.isEmpty(etCode2.text.toString())){
            ivGoneOrVisible2.visibility = View.GONE
            ivDeleteCode2.visibility = View.GONE
        }else{
            ivGoneOrVisible2.visibility = View.VISIBLE
            if(etCode2.hasFocus()){
                ivDeleteCode2.visibility = View.VISIBLE
            }else{
                ivDeleteCode2.visibility = View.GONE
            }
        }
        if(TextUtils.isEmpty(etCode3.text.toString())){
            ivGoneOrVisible3.visibility = View.GONE
            ivDeleteCode3.visibility = View.GONE
        }else{
            ivGoneOrVisible3.visibility = View.VISIBLE
            if(etCode3.hasFocus()){
                ivDeleteCode3.visibility = View.VISIBLE
            }else{
                ivDeleteCode3.visibility = View.GONE
            }
        }
    }
    /**
     * On a finger-down outside the focused EditText the soft keyboard is hidden; the event is
     * still passed to super, so the tap itself is handled as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            val view = currentFocus
            //调用方法判断是否需要隐藏键盘
            if (view != null && isShouldHideInput(view, ev)) {
                val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //隐藏键盘
                im.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Spaces are removed before the value is used, for example "ab c123" gives "abc123"; in login
     * mode the result is always empty.
     */
    override fun getPassword(): String = if(isLoginAction) {
            ""
        }else{
            etCode2.text.toString().replace(" ","")
        }

    /**
     * 判断触摸点是否落在输入框之外，是则需要隐藏键盘
     */
     fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            //获取当前获取焦点的view 在 window的位置,控件左上角的原点坐标
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            //控件右下角的原点坐标
            val bottom = top + v.height
            val right = left + v.width
            // Example: a field at left 40, top 200, 300 wide and 50 high keeps the keyboard for a
            // touch at (100, 230) but hides it for one at (100, 260).
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 8 && data != null){
            if(!StringUtils.isEmpty(data.getStringExtra("phoneCode"))){ //手机区域号
                data.getStringExtra("phoneCode")
            }
        }
    }

    /**
     * Routes taps by view id; a null view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            //切换手机/邮箱方式
            R.id.tvSubTitle1->{
                // Picking phone or email clears both fields first, then sets the login and
                // register types together and tells the register presenter.
                resetData()
                isPhoneAction = true
                mLoginAccountType = 1
                mRegisterAccountType = 1
                mRegisterPresenter.changeAccountType(mRegisterAccountType)
            }
            R.id.tvSubTitle2->{
                resetData()
                isPhoneAction = false
                mLoginAccountType = 2
                mRegisterAccountType = 2
                mRegisterPresenter.changeAccountType(mRegisterAccountType)
            }
            R.id.tvRegisterLogin,R.id.tvMMLogin->{
                resetData()
            }
            R.id.tvLoginRegister->{
            }
            // With no invite code the server check is skipped, and result 0 is passed straight to
            // onCheckResult.
            R.id.btnXyb->{
                if (!TextUtils.isEmpty(getInviteCode())){
                    mRegisterPresenter.checkYQM()
                }else{
                    onCheckResult("ACTION_CHECK_INVITA", 0)
                }

            }

            R.id.btnSyb,R.id.btnMMSyb->{
                resetData()
                // Both back ids clear the fields, but only btnMMSyb also stops the captcha
                // countdown.
                if(v?.id == R.id.btnMMSyb){
                    resetCaptcha()
                }
            }
            R.id.btnRegister->{
                if(mRegisterPresenter.validData()){
                    if (!ValidateUtil.validPassword1(getPassword())){
                        ToastHelper.show(getString(R.string.login_password_error_format))
                        return
                    }
                    mRegisterPresenter.register()

                }
            }
            R.id.tvForgetPsw->{
                var rnPage = RnPageConstans.RN_PAGE_FORGET
                NavigatorModule.startReactPage(this, rnPage, Bundle().apply {
                    putString("channel", SpHelper.getSelectChannel())
                })
            }
            R.id.tvCaptcha->{
                // On the phone path a code is requested only when isRegisterPhoneRight is set,
                // otherwise a toast is shown; on the email path it is always requested.
                if(isPhoneAction){
                    if(isRegisterPhoneRight){
                        mRegisterPresenter.sendCaptcha()
                    }else{
                        ToastHelper.show(ResourceHelper.getString(R.string.phone_not_right))
                    }
                }else{
                    mRegisterPresenter.sendCaptcha()
                }

            }
            R.id.btnLogin->{
                if(mLoginPresenter.validData()){
                    mLoginPresenter.login(mLoginAccountType)
                }
            }
            R.id.tvSubLogin->{
            }
            R.id.tvChangeLoginType->{
                resetData()
                if(mLoginAccountType == 1){
                    emailLogin()
                }else{
                    phoneNumberLogin()
                }
            }
            R.id.tvChangeWhy->{
                resetData()
                switchRegisterWay()
            }
            R.id.tvChangeType->{
                resetData()
                // Flipping this changes what getPassword returns: an empty string in login mode,
                // the typed text otherwise.
                isLoginAction = !isLoginAction
            }
            R.id.btnLoginOrRegister->{
                // The tap is ignored when ClickUtils.isNotFirstClick() returns false.
                if(!ClickUtils.isNotFirstClick()){
                    return
                }
                if(isLoginAction){
                    if(mLoginPresenter.validData()){
                        mLoginPresenter.login(mLoginAccountType)
                    }
                }else{
                    if(mRegisterPresenter.validData()){
                        if (!ValidateUtil.validPassword1(getPassword())){
                            ToastHelper.show(getString(R.string.login_password_error_format))
                            return
                        }
                        mRegisterPresenter.register()
                    }
                }
            }
            R.id.btnSubmit->{
                if(!ClickUtils.isNotFirstClick()){
                    return
                }
                // Checks run in a fixed order: presenter data, then the space-stripped password
                // rule, then an exact comparison of the two raw field texts, and only then
                // register.
                if(mRegisterPresenter.validData()){
                    if (!ValidateUtil.validPassword(getPassword())){
                        ToastHelper.show(getString(R.string.login_password_error_format))
                        return
                    }
                    // Example: "abc12345" against "abc1234" shows the register_set_psw3 toast and
                    // stops.
                    if (!etCode3.text.toString().equals(etCode2.text.toString())){
                        ToastHelper.show(getString(R.string.register_set_psw3))
                        return
                    }
                    mRegisterPresenter.register()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view reference such as etCode2 is touched
        // below.
        setContentView(R.layout.activity_set_login_psw)

        mLoginPresenter = LoginPresenter(this)
        mRegisterPresenter = RegisterPresenter(this)
        if(intent != null){
            isLoginAction = false
            //获取参数
            mAreaCode = intent.getStringExtra("AREACODE") ?: ""
            mAccount = intent.getStringExtra("number") ?: ""
            isPhoneAction = intent.getBooleanExtra("isPhoneAction", false)
            mInviteCode = intent.getStringExtra("INVITECODE") ?:""
            mCaptcha = intent.getStringExtra("CAPTCHA") ?:""
            LogUtil.info("dev intent:$mAreaCode $mAccount $isPhoneAction $mInviteCode")
            // The account type is set first; the KEY is then filed under area code plus account
            // for phone (for example "12" and "345" give "12345") or under the account alone for
            // email.
            mRegisterPresenter.changeAccountType(if(isPhoneAction) 1 else 2)
            if(isPhoneAction){
                mRegisterPresenter.chartPair[mAreaCode + mAccount] = intent.getStringExtra("KEY")
            }else{
                mRegisterPresenter.chartPair[mAccount] = intent.getStringExtra("KEY")
            }
        }
        //监听输入框的变化
        etCode2.addTextChangedListener(this)
        etCode3.addTextChangedListener(this)
        LogUtil.info("dev isDark "+NightModeHelper.isDark(this))
        if(UserHelper.isNightApp()){
            CommonStatusBarUtils.setupSysBar(this, false)
        }else{
            CommonStatusBarUtils.setWindowStatusBarColor(this, R.color.page_background_only)
        }

        // Changing inputType moves the cursor, so setEditSelection puts it back at the end after
        // each toggle.
        ivGoneOrVisible2.setOnClickListener {
            isEdt2PswType = !isEdt2PswType
            if (isEdt2PswType) {
                ivGoneOrVisible2.setImageResource(R.drawable.mine_psw_gone)
                etCode2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setEditSelection(etCode2)
            } else {
                ivGoneOrVisible2.setImageResource(R.drawable.mine_psw_visible)
                etCode2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                setEditSelection(etCode2)
            }
        }
        ivGoneOrVisible3.setOnClickListener {
            isEdt3PswType = !isEdt3PswType
            if (isEdt3PswType) {
                ivGoneOrVisible3.setImageResource(R.drawable.mine_psw_gone)
                etCode3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setEditSelection(etCode3)
            } else {
                ivGoneOrVisible3.setImageResource(R.drawable.mine_psw_visible)
                etCode3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                setEditSelection(etCode3)
            }
        }
        ivDeleteCode2.setOnClickListener {
            etCode2.setText("")
            ivDeleteCode2.visibility = View.GONE

        }
        // When the field loses focus the clear icon is hidden, and the row is dimmed to 0.4 alpha
        // only if it is still empty.
        etCode2.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                if(TextUtils.isEmpty(etCode2.text.toString())){
                    ivDeleteCode2.visibility = View.GONE
                }else{
                    ivDeleteCode2.visibility = View.VISIBLE
                }
                llCode2.alpha = 1f
            }else{
                ivDeleteCode2.visibility = View.GONE
                if(TextUtils.isEmpty(etCode2.text.toString())){
                    llCode2.alpha = 0.4f
                }else{
                    llCode2.alpha = 1f
                }
            }
        }
        ivDeleteCode3.setOnClickListener {
            etCode3.setText("")
            ivDeleteCode3.visibility = View.GONE

        }
        etCode3.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                if(TextUtils.isEmpty(etCode3.text.toString())){
                    ivDeleteCode3.visibility = View.GONE
                }else{
                    ivDeleteCode3.visibility = View.VISIBLE
                }
                llCode3.alpha = 1f
            }else{
                ivDeleteCode3.visibility = View.GONE
                if(TextUtils.isEmpty(etCode3.text.toString())){
                    llCode3.alpha = 0.4f
                }else{
                    llCode3.alpha = 1f
                }
            }
        }
        // The indicators start disabled because afterTextChanged has not run yet for the empty
        // fields.
        etCode2.requestFocus()
        ivMMTipSZ.isEnabled = false
        ivMMTipZM.isEnabled = false
        ivMMTipZF.isEnabled = false

        headerBar.setLight(false)
    }
    fun setEditSelection(editText: EditText){
        // Puts the cursor after the last character, for example at index 6 for six characters of
        // text.
        editText.setSelection(editText.text.toString().length)
    }
    /**
     * Kept empty; TextWatcher requires it, and all the work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun setPasswordError(s: String?) {
    }
    override fun gotoSlideCaptcha() {
    }
    override fun onCheckResult(action: String, canUse: Int) {
    }
    /**
     * These getters hand the values taken from the intent to the presenters that were given this
     * activity as their view.
     */
    override fun getCaptcha(): String = mCaptcha
    override fun getInviteCode(): String? = mInviteCode
    //获取手机号登录的国家区号
    override fun getAreaCode(): String? = mAreaCode
    //获取用户名/邮箱
    override fun getUserName(): String = mAccount
    //注册失败
    override fun onRegisterError(errorCode: Int, message: String?) {
        // Error code 7018, or a message equal to the fixed text, opens a popup whose one button
        // starts WealthLoginActivity on the same phone or email path and closes this screen.
        if(errorCode == 7018 || message.equals("账号已注册")){
            GLPopup.Builder(this).isHasTitle(false)
                .setContent(ResourceHelper.getString(R.string.registed_tip))
                .setContentColor(ColorHelper.getColor(R.color.theme_red))
                .isSingleButton(true)
                .setSingleBtnSize(14f)
                .setSingleBtnContent(ResourceHelper.getString(R.string.goto_login))
                .setSingleBtnColor(ColorHelper.getColor(R.color.fit_white))
                .setSingleBtnBg(R.drawable.bg_theme_bg_r100_stroke)
                .setSingleBtnClickListener(object : GLPopup.OnSingleBtnClickListener {
                    override fun onSingleBtnClick() {
                        WealthLoginActivity.start(this@SetLoginPswActivity, isPhoneAction)
                        finish()
                    }
                })
                .isAutoDismiss(true)
                .asCenterPop()
                .show()
        }
        // Any non-null message is also shown as a toast, including after the popup above.
        if(message!=null){
            ToastHelper.show(message)
        }
    }
    //注册成功
    override fun onRegisterSuccess() {
        // The custom toast and MainRouter.openAccount are posted with a delay of 500, while
        // jumpPage below runs at once.
        BaseApp.postDelay({
            val view = LayoutInflater.from(this).inflate(R.layout.layout_toast1,null)
            view.findViewById<TextView>(R.id.tvContent).text = ResourceHelper.getString(R.string.open_accpunt_tip)
            ToastHelper.showView(ResourceHelper.getString(R.string.register_success),view)
            MainRouter.openAccount(this)
        },500)
        MainRouter.jumpPage("TAB_MAIN_ASSET")
    }
    override fun resetCaptcha() {
        // Only disposes; the field keeps its reference, so a later startCountdown simply replaces
        // it.
        if (mCountdownDisposable !=null){
            mCountdownDisposable!!.dispose()
        }
    }

    override fun startCountdown() {
        // Counts down from 60 and binds to the activity lifecycle through getLifecycleTransformer;
        // the observer callbacks are empty, and the Disposable is kept only so resetCaptcha can
        // stop it.
        val ce = RxCountdown.countdown(60)
        mCountdownDisposable = ce.`as`(getLifecycleTransformer()).subscribeWith(object : ResourceObserver<Int>() {
            override fun onComplete() {

            }
            override fun onError(e: Throwable) {

            }

            override fun onNext(value: Int) {
            }
        })
    }

    override fun setAccountError(error: String?) {
    }

    override fun showLoginFailedError(errorCode: Int, message: String?) {
    }


    private fun emailLogin(){
        // Only records the type; login later passes it to the presenter.
        mLoginAccountType = 2
    }
    private fun phoneNumberLogin(){
        mLoginAccountType = 1
    }

    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        when(loginEvent.eventId){
            106 -> {
                mLoginPresenter.addPlusSign(loginEvent.areaCode)
            }
            101 -> {
                if(UserHelper.isLogin()){
                    if(!UserHelper.isInternalApp()){

                        UserHelper.changeInternal(true)
                    }
                }
                finish()
            }
        }
    }
    /**
     * Does nothing beyond the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
