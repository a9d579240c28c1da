/*
 * Builds a developer test screen: a ViewPager2 of three pages, whose first page wires many
 * buttons, switches and radio groups to shared settings, environment and skin switching, routing,
 * popups, push handling and crash reporting. onCreate fills a BaseQuickAdapter with three
 * placeholder JSON objects, maps each position to one of three layouts, and leaves the binding of
 * page controls to convert. Most stateful controls first read the current value from
 * CoreConstants, SpHelper preferences or SkinPreference, and only then get a listener that writes
 * changes back. Results from the face check screen return through onActivityResult with request
 * code 7, and RewardActivity results come through the registered launcher into iChoose.
 */
package com.pelralix.stock.dev

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.idl.face.example.HomeActivity
import com.baidu.idl.face.example.network.OKHttpUtil
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.facebook.react.ReactApplication
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.bugly.crashreport.CrashReport
import com.pelralix.core.common.HTSkinLoaderStrategy
import com.pelralix.core.constant.BSConfig
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.init.CommonModule
import com.pelralix.core.pop.GLPopup
import com.pelralix.core.utils.FileUtils
import com.pelralix.core.utils.JsonUtils
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.bean.MainTabKey
import com.pelralix.stock.common.constant.Config
import com.pelralix.stock.common.helper.AppHelper
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.helper.DownloadImage
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UpdateHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.MainActivity
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.main.socket.subscribe.SubscribeManager
import com.pelralix.stock.main.widget.dialog.FirstInMoneyDialog
import com.pelralix.stock.main.widget.dialog.IPODialog
import com.pelralix.stock.main.widget.dialog.LuckDialog
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog
import com.pelralix.stock.push.PushEntry
import com.pelralix.stock.push.PushHelp
import com.pelralix.stock.rn.module.NavigatorModule
import com.pelralix.stock.trade.activity.RewardActivity
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean
import com.pelralix.stock.trade.bean.ProductPart
import com.pelralix.stock.trade.dialog.USOptionExecDialog
import com.pelralix.stock.trade.utils.PageUtils
import com.pelralix.stock.user.activity.TestPicActivity
import com.pelralix.stock.user.net.IMResBean
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileInputStream
import java.util.UUID

import kotlin.jvm.JvmStatic

import org.json.JSONObject

import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference

/**
 * Implements DefaultHardwareBackBtnHandler so React Native pages opened from here can hand an
 * unhandled back press to this activity. Holds the shared state iChoose and launcher, which
 * onCreate sets up.
 */
class TestActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    /**
     * Set once in onCreate and never replaced. It stays null until that call has run.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Handles the result of HomeActivity.start(this, 7, true) from the btnTestFace button. The
     * liveness data is read from the IntentUtils singleton rather than from the returned Intent,
     * so it is fetched before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val livenessResult = IntentUtils.getInstance().livenessResult
        // 7 matches the request code passed by btnTestFace. Other request codes fall through with
        // no action.
        if (requestCode == 7) {
            // 调用成功resultCode为0
            if (resultCode == 0 && livenessResult != null) {
                // Runs before either request is built. Both requests below depend on state
                // prepared by OKHttpUtil and the liveness result.
                OKHttpUtil.decodeSecVideo()
                val requestInfo = livenessResult.requestInfo
                // Reads the file at requestInfo.path fully into Base64 on the calling thread
                // before the request is made. A missing file throws here, before the subscription
                // exists. A missing "data" field in requestInfo.data becomes an empty string.
                UserRetrofit.getInstance().uploadBaiduVideo(requestInfo.sKey,requestInfo.data?.optString("data")?:"",
                    requestInfo.xDeviceId,FileUtils.readInputBase64(FileInputStream(File(requestInfo.path)))).subscribe(object : BaseSingleObserver<String>(){
                    override fun onSuccess(t: String) {
                        System.out.println(t)


                    }
                    override fun handleError(e: Throwable) {
                        // 上传视频失败
                    }
                })
                // Independent of the upload above; neither waits for the other. observeOn moves
                // onSuccess to the main thread because it writes to an ImageView.
                UserRetrofit.getInstance().decodeSecImage().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSingleObserver<String>(){
                    override fun onSuccess(t: String) {
                        System.out.println(t)
                        // The server reply is treated as Base64 image bytes. The bitmap is decoded
                        // from the whole array, from offset 0 to decode.size, and shown in
                        // tvTestRes.
                        val decode = Base64.decode(t, Base64.DEFAULT)
                        findViewById<ImageView>(R.id.tvTestRes).setImageBitmap(BitmapFactory.decodeByteArray(decode,0,decode.size))
                    }

                    override fun handleError(e: Throwable) {

                    }
                })


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the base class restores no saved view
        // or fragment state when the activity is recreated.
        super.onCreate(null)


        setContentView(R.layout.activity_test2)
        // Three distinct JSONObject instances. getItemType and convert find a page by indexOf, so
        // the pages must stay distinct objects for each to resolve to its own position.
        val testIt = listOf(JSONObject(),JSONObject(),JSONObject())
        val adapter = ViewPagerAdapter(testIt)
        adapter.setMultiTypeDelegate(object : MultiTypeDelegate<JSONObject>(){
            // Maps position to view type. With 3 items: index 0 gives 0 (it is not last), index 1
            // gives 2 (neither first nor last), index 2 gives 1 (last). A single-item list gives
            // 2, because its only item is both first and last.
            override fun getItemType(t: JSONObject): Int {
                return if(testIt.indexOf(t) == 0){
                    if(testIt.indexOf(t)+1 == testIt.size)2 else 0
                }else if(testIt.indexOf(t)+1 == testIt.size){
                    1
                }else{
                    2
                }
            }
        })
        // Registers types 0, 1 and 2 in that order. So the first page uses item_test1, the last
        // uses item_test2 and any middle page uses item_test3.
        adapter.multiTypeDelegate.registerItemTypeAutoIncrease(
            R.layout.item_test1,
            R.layout.item_test2,
            R.layout.item_test3)
        findViewById<ViewPager2>(R.id.vp2).adapter = adapter

        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // sits in onCreate and not in a click handler.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),object :
            ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                // Only RewardActivity.RESULT_CODE is handled. Other result codes leave iChoose
                // unchanged.
                if (result.resultCode == RewardActivity.RESULT_CODE) {
                    val data = result.data
                    val choose = data?.getIntExtra(RewardActivity.CHOOSE_KEY, 0)
                    // A null Intent or a missing extra both give 0, so iChoose is never null.
                    iChoose = choose ?: 0
                   ToastHelper.show("choose : " + choose)
                }
            }
        })

    }

    /**
     * Binds the controls of each page in convert. It is an inner class so handlers can use the
     * activity's context, assets and findViewById.
     */
    inner class ViewPagerAdapter(private val data: List<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(data){
        /**
         * The position is recovered from mData by indexOf instead of being passed in. The when
         * branches must match the types from getItemType: 0 for the first page, 1 for the last, 2
         * for the middle.
         */
        override fun convert(helper: BaseViewHolder?, item: JSONObject?){
            LogUtil.info("shh conver index ${mData.indexOf(item)}")
            when(getItemViewType(mData.indexOf(item))){
                0->{
                    helper?.getView<View>(R.id.btn108)?.onClick { }
                    helper?.getView<View>(R.id.btn103)?.onClick { }
                    helper?.getView<View>(R.id.btn107)?.onClick { }
                    helper?.getView<View>(R.id.btn104)?.onClick { }
                    helper?.getView<View>(R.id.btn100)?.onClick { }
                    // Inflates a fresh toast view on each tap. Random numbers in title and content
                    // make consecutive toasts easy to tell apart.
                    helper?.getView<View>(R.id.btn101)?.setOnClickListener {
                        val view = LayoutInflater.from(it.context).inflate(R.layout.layout_toast1, null)
                        val tvContent = view.findViewById<TextView>(R.id.tvContent)
                        tvContent.text = "content:  ${Math.random() * 100}"
                        ToastHelper.showView("title ${Math.random() * 100}", view)
                    }
                    helper?.getView<View>(R.id.btn102)?.onClick { }
                    val swShowQQ = helper?.getView<SwitchCompat>(R.id.swShowQQ)
                    // Sets the switch from the in-memory config before attaching the listener
                    // below, so restoring the state does not write it back. A missing config or
                    // setting shows as unchecked.
                    swShowQQ?.isChecked = CoreConstants.bsConfig?.functionSetting?.needShowOption ?: false
                    helper?.getView<SwitchCompat>(R.id.swShowQQ)?.setOnCheckedChangeListener { buttonView, isChecked ->
                        CoreConstants.bsConfig?.functionSetting?.needShowOption = isChecked
                    }
                    // Same order as above: the saved preference is shown first and persisted only
                    // on user change. It defaults to false.
                    helper?.getView<SwitchCompat>(R.id.swCapturePackage)?.isChecked = SpHelper.getCommonBoolean(PreferenceKey.NET_CAPTURE_PACKAGE, false)
                    helper?.getView<SwitchCompat>(R.id.swCapturePackage)?.setOnCheckedChangeListener { buttonView, isChecked ->
                        SpHelper.putCommonBoolean(PreferenceKey.NET_CAPTURE_PACKAGE, isChecked)
                    }
                    helper?.getView<View>(R.id.btnTestBg4)?.onClick { }
                    // Shows rb1 when isCloudApp2() is true, otherwise rb2. The matching listener
                    // is attached further down, after every initial check, so this call does not
                    // rewrite the config.
                    helper?.getView<RadioGroup>(R.id.rgCloud)?.check(
                        if (CoreConstants.isCloudApp2()){
                            R.id.rb1
                        }else{
                            R.id.rb2
                        }
                    )

                    // Cloud config takes priority over the stored skin name. Otherwise theme01,
                    // theme02 and theme03 map to rb2, rb3 and rb4, and any other name, including
                    // the default skin, maps to rb1.
                    if(CoreConstants.useCloudConfig){
                        helper?.getView<RadioGroup>(R.id.rgCloudTheme)?.check(R.id.rb4)
                    }else{
                        helper?.getView<RadioGroup>(R.id.rgCloudTheme)?.check(
                            when(SkinPreference.getInstance().getSkinName()){
                                "theme01.skin"->R.id.rb2
                                "theme02.skin"->R.id.rb3
                                "theme03.skin"->R.id.rb4
                                else-> R.id.rb1
                            }
                        )
                    }

                    // The flags are tested in order and later ones win. If both IS_TEST_ENV and
                    // IS_DEV_ENV are true, rb4 is shown.
                    var id = R.id.rb1
                    if(Config.IS_PREVIEW_ENV){
                        id = R.id.rb2
                    }
                    if(Config.IS_TEST_ENV){
                        id = R.id.rb3
                    }
                    if(Config.IS_DEV_ENV){
                        id = R.id.rb4
                    }
                    // check runs before the listener is set. Otherwise showing the current
                    // environment would itself save a value and restart the app.
                    helper?.getView<RadioGroup>(R.id.rgEnv)?.check(id)
                    // Stores "1" to "4" for rb1 to rb4, then restarts. Any other id saves nothing
                    // but still restarts.
                    helper?.getView<RadioGroup>(R.id.rgEnv)?.setOnCheckedChangeListener { _, checkedId ->
                        if(checkedId == R.id.rb1){
                            SpHelper.putCommonString(PreferenceKey.ENV_TYPE,"1")
                        }else if(checkedId == R.id.rb2){
                            SpHelper.putCommonString(PreferenceKey.ENV_TYPE,"2")
                        }else if(checkedId == R.id.rb3){
                            SpHelper.putCommonString(PreferenceKey.ENV_TYPE,"3")
                        }else if(checkedId == R.id.rb4){
                            SpHelper.putCommonString(PreferenceKey.ENV_TYPE,"4")
                        }
                        // The 300 ms delay lets the radio change and the toast appear before
                        // BaseApp.restartApp(true) tears the process state down.
                        Handler().postDelayed({
                            ToastHelper.show("切换成功，正在重启应用")
                            BaseApp.restartApp(true)
                        }, 300)

                    }
                    // currentStockType 0 and 1 both show rbSelf1, 2 shows rbSelf2 and any other
                    // value shows rbSelf3.
                    helper?.getView<RadioGroup>(R.id.rgSelf)?.check(
                        when(CoreConstants.currentStockType){
                            0,1->R.id.rbSelf1
                            2 -> R.id.rbSelf2
                            else -> R.id.rbSelf3
                        }
                    )

                    if(CoreConstants.useOffline){
                        helper?.getView<RadioGroup>(R.id.rgOffline)?.check(R.id.rbOfflineOpen)
                    }else{
                        helper?.getView<RadioGroup>(R.id.rgOffline)?.check(R.id.rbOfflineClose)
                    }
                    // Persists the choice under "USE_WEB_OFFLINE". CoreConstants.useOffline, read
                    // above, is not changed here.
                    helper?.getView<RadioGroup>(R.id.rgOffline)?.setOnCheckedChangeListener { _, checkedId ->
                        if(checkedId == R.id.rbOfflineOpen){
                            SpHelper.putCommonBoolean("USE_WEB_OFFLINE",true)
                        }else if(checkedId == R.id.rbOfflineClose){
                            SpHelper.putCommonBoolean("USE_WEB_OFFLINE",false)
                        }
                    }


                    helper?.getView<View>(R.id.btnTestRestart)?.onClick { }
                    // 点击事件
                    helper?.getView<View>(R.id.btnReqPanel1)?.onClick { }
                    helper?.getView<View>(R.id.testOptA)?.onClick { }

                    helper?.getView<View>(R.id.btnTestReport)?.onClick { }
                    helper?.getView<View>(R.id.testNewDefault)?.onClick { }

                    helper?.getView<View>(R.id.btnReqPanel2)?.onClick { }
                    // rb1 sets appType, channelType and channelVersion all to "CTFEX". Any other
                    // id keeps appType "CTFEX" but sets both channel fields to "HT". Only the
                    // in-memory bsConfig changes, and nothing happens if it is null.
                    helper?.getView<RadioGroup>(R.id.rgCloud)?.setOnCheckedChangeListener { _, checkedId ->
                        if(checkedId == R.id.rb1){
                            CoreConstants.bsConfig?.localSetting?.appType = "CTFEX"
                            CoreConstants.bsConfig?.localSetting?.channelType = "CTFEX"
                            CoreConstants.bsConfig?.localSetting?.channelVersion = "CTFEX"
                        }else{
                            CoreConstants.bsConfig?.localSetting?.appType = "CTFEX"
                            CoreConstants.bsConfig?.localSetting?.channelType = "HT"
                            CoreConstants.bsConfig?.localSetting?.channelVersion = "HT"
                        }
                    }

                    // USE_CLOUD_CONFIG is cleared first on every change, and only the rb4 branch
                    // sets it back to true. This keeps the flag consistent with the initial check
                    // above, where cloud config shows as rb4.
                    helper?.getView<RadioGroup>(R.id.rgCloudTheme)?.setOnCheckedChangeListener { group, checkedId ->
                        SpHelper.putCommonBoolean(PreferenceKey.USE_CLOUD_CONFIG,false)
                        if(checkedId == R.id.rb2){
                            CommonModule.of(this@TestActivity).loadSkin(this@TestActivity,"theme01.skin",0)
                        }else if(checkedId == R.id.rb3){
                            CommonModule.of(this@TestActivity).loadSkin(this@TestActivity,"theme02.skin",0)
                        }else if(checkedId == R.id.rb4){
                            SpHelper.putCommonBoolean(PreferenceKey.USE_CLOUD_CONFIG,true)
                            CommonModule.of(this@TestActivity).loadSkin(this@TestActivity,"theme03.skin",HTSkinLoaderStrategy.Companion.TYPE_HT)
                        }else{
                            // An empty skin name is the fallback for rb1 or any unknown id.
                            CommonModule.of(this@TestActivity).loadSkin(this@TestActivity,"")
                        }
                    }

                    // rbSelf1 to rbSelf3 write styleType 1 to 3. Any unmatched id also falls to 3.
                    helper?.getView<RadioGroup>(R.id.rgSelf)?.setOnCheckedChangeListener { _, checkedId ->
                        if(checkedId == R.id.rbSelf1){
                            CoreConstants.bsConfig?.uiSetting?.styleType = 1
                        }else if(checkedId == R.id.rbSelf2){
                            CoreConstants.bsConfig?.uiSetting?.styleType = 2
                        }else{
                            CoreConstants.bsConfig?.uiSetting?.styleType = 3
                        }
                    }

                    helper?.getView<View>(R.id.btnUpdateTest)?.setOnClickListener {
                        // Pairs with btnCreatG and btnChat below. It uses the same symbol but a
                        // different second argument than they do.
                        SubscribeManager.INSTANCE.unsubscribe("OXY231020C00064000", 2107)
                    }
                    helper?.getView<View>(R.id.btnUpdateTest2)?.setOnClickListener {
                        // Shows the update dialog on BaseApp.currentActivity with fixed sample
                        // text and version.
                        UpdateHelper.showUpdateDialog(BaseApp.currentActivity, "xxxxxxxxxxxxxxxxxxxxx\nnxxxxx", "xxxx", true, "3.1.2200")
                    }
                    helper?.getView<View>(R.id.btnChangeApp)?.setOnClickListener {
                        // Replaces the whole in-memory bsConfig with the one parsed from the
                        // bundled config.json. Any edits made by the switches above are lost.
                        CoreConstants.bsConfig = JsonUtils.json2Object(
                            FileUtils.readFileToString(assets.open("config.json")),
                            BSConfig::class.java
                        )
                    }

                    helper?.getView<View>(R.id.btnCreatG)?.setOnClickListener {
                        // Subscribes the symbol with 2102. btnChat undoes it with the same pair of
                        // arguments.
                        SubscribeManager.INSTANCE.subscribe("OXY231020C00064000", 2102)
                    }
                    helper?.getView<View>(R.id.btnChat)?.setOnClickListener {
                        SubscribeManager.INSTANCE.unsubscribe("OXY231020C00064000", 2102)
                    }
                    helper?.getView<View>(R.id.btnGif)?.setOnClickListener {
                        // A sample position built mostly of nulls, just enough to open the
                        // exercise dialog.
                        USOptionExecDialog(this@TestActivity, OptUSOrderPositionBean(null, null, null, null, null, null, null,
                            ProductPart(null, "Call", null, null, null, null, null, null, null, null, null, 20.0, null, null, null),
                            100, null, null, null, null, null, null, null), null).show()
                    }
                    helper?.getView<View>(R.id.btnTestImg)?.setOnClickListener {

                        // Uses the top activity of the stack rather than this one, so the save
                        // still has a live context if another screen is in front.
                        DownloadImage.downloadImg2Sys(ActivityStackManager.getInstance().getTopActivity(),
                            "https://img1.baidu.com/it/u=3598104138,3632108415&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800");
                    }

                    helper?.getView<View>(R.id.btnSetBg)?.setOnClickListener {
                        // The key is looked up in mapSkins. A missing or empty name shows a toast
                        // and changes nothing.
                        val defaultSkin: String? = CoreConstants.mapSkins.get("THEME_02")
                        if (!TextUtils.isEmpty(defaultSkin)) {
                            // The skin name and strategy 0 are committed before restart, so the
                            // new skin applies on the next launch.
                            SkinPreference.getInstance().setSkinName(defaultSkin)
                                .setSkinStrategy(0)
                                .commitEditor()
                            BaseApp.restartApp()
                        } else {
                            ToastHelper.show("not support skin")
                        }
                    }


                    helper?.getView<View>(R.id.btnChangeLanguage)?.setOnClickListener{
                        // The language is saved first and applied by the restart that follows.
                        UserHelper.setLocalLanguage("zh-HK")
                        BaseApp.restartApp()
                    }

                    helper?.getView<View>(R.id.btnSetBg1)?.setOnClickListener {
                        // Same flow as btnSetBg, but with the "THEME_01" key.
                        val defaultSkin: String? = CoreConstants.mapSkins.get("THEME_01")
                        if (!TextUtils.isEmpty(defaultSkin)) {
                            SkinPreference.getInstance().setSkinName(defaultSkin)
                                .setSkinStrategy(0)
                                .commitEditor()
                            BaseApp.restartApp()
                        } else {
                            ToastHelper.show("not support skin")
                        }
                    }
                    helper?.getView<View>(R.id.btnCheckOut)?.setOnClickListener{

                    }
                    helper?.getView<View>(R.id.btndaNew)?.setOnClickListener{
                    }

                    helper?.getView<View>(R.id.btnFirstM)?.setOnClickListener{
                        // Sends three dialog-style push entries in a row, two of them for the same
                        // page. Each gets a fresh UUID msgId, so they are treated as separate
                        // messages.
                        PushHelp.performBean(PushEntry().apply{
                            page = "OPTIONS_HISTORY"
                            showType = PushEntry.SHOW_TYPE_DIALOG
                            msgId = UUID.randomUUID().toString()
                            action = PushEntry.ACTION_OPEN_PAGE
                            pageType = PushEntry.PAGE_TYPE_PAGE_KEY
                            content = "test 记录"
                        })
                        PushHelp.performBean(PushEntry().apply {
                            page = "ASSET_CHARGE_RECORD"
                            msgId = UUID.randomUUID().toString()
                            showType = PushEntry.SHOW_TYPE_DIALOG
                            action = PushEntry.ACTION_OPEN_PAGE
                            pageType = PushEntry.PAGE_TYPE_PAGE_KEY
                            content = "test 记录"
                        })
                        PushHelp.performBean(PushEntry().apply{
                            page = "OPTIONS_HISTORY"
                            msgId = UUID.randomUUID().toString()
                            showType = PushEntry.SHOW_TYPE_DIALOG
                            action = PushEntry.ACTION_OPEN_PAGE
                            pageType = PushEntry.PAGE_TYPE_PAGE_KEY
                            content = "test 记录"
                        })
                    }

                    helper?.getView<View>(R.id.btnLXD)?.setOnClickListener {
                        // Clears the protocol-notice flag first so that showServicePromp treats
                        // the notice as not yet shown.
                        SpHelper.putCommonBoolean("APP_PROTOCOL_NOTICE",false)
                        AppHelper.showServicePromp(ActivityStackManager.getInstance().getTopActivity());
                        // wait2Show queues each dialog on the top activity, one per call.
                        IPODialog(ActivityStackManager.getInstance().getTopActivity()).wait2Show()
                        FirstInMoneyDialog(ActivityStackManager.getInstance().getTopActivity()).wait2Show()
                        LuckDialog(ActivityStackManager.getInstance().getTopActivity()).wait2Show()
                        TitleAlertDialog(ActivityStackManager.getInstance().getTopActivity()).apply {
                            // The block configures the alert, making it cancelable with at most 10
                            // message lines, as part of the wait2Show call.
                            wait2Show{
                                setCancelable(true)
                                setMessageMaxLines(10)
                            }
                        }
                    }

                    helper?.getView<View>(R.id.btnToChart)?.setOnClickListener{
                        MainRouter.jumpPage("PK_IM_HOME")
                    }

                    helper?.getView<View>(R.id.btTestMeActivity)?.setOnClickListener{
                        MainRouter.jumpPage("USER")
                    }
                    helper?.getView<View>(R.id.btnMoreMarket)?.setOnClickListener{
                        // Route parameters for a sample German listing: market, code and name.
                        MainRouter.jumpPage("PK_MORE_MARKET_TRADE", mapOf(
                            "market" to "DE",
                            "stockCode" to "ADS.DE",
                            "stockName" to "阿迪达斯"
                        ))
                    }

                    helper?.getView<View>(R.id.btDarkTheme)?.setOnClickListener{
                        UserHelper.changeSkin(true)
                    }

                    // The !! throws if the holder is null or the page lacks these views. Both
                    // buttons are forced visible whatever the layout says.
                    val btnRnTest = helper?.getView<View>(R.id.btnRnTest)!!
                    val btnRnTestMenu = helper?.getView<View>(R.id.btnRnTestDialog)!!
                    btnRnTest.visibility = View.VISIBLE
                    btnRnTestMenu.visibility = View.VISIBLE
                    btnRnTest.setOnClickListener {
                        // Opens the React Native developer settings by class name.
                        PageUtils.navigateToActivity(
                            this@TestActivity,
                            "com.facebook.react.devsupport.DevSettingsActivity"
                        )
                    }
                    btnRnTestMenu.setOnClickListener {
                        val app = CoreConstants.APP
                        // Assumes CoreConstants.APP is a ReactApplication. Any other type throws
                        // ClassCastException here.
                        val mReactNativeHost = (app as ReactApplication).reactNativeHost
                        val reactInstanceManager = mReactNativeHost.reactInstanceManager
                        // The developer menu is shown only when a dev support manager exists.
                        if (reactInstanceManager.devSupportManager != null) {
                            reactInstanceManager.devSupportManager.showDevOptionsDialog()
                        }
                    }

                    helper?.getView<View>(R.id.btTestMe)?.setOnClickListener{
                        // Opens MainActivity on the MINE tab, then finishes whichever activity was
                        // on top.
                        val curAc =  ActivityStackManager.getInstance().getTopActivity()
                        val intent = Intent(curAc, MainActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("MAIN_TAB_KEY", MainTabKey.MINE.name)
                        intent.putExtras(bundle)
                        curAc.startActivity(intent)
                        curAc?.finish()
                    }
                    helper?.getView<View>(R.id.btnAppGet)?.setOnClickListener{
                        // findViewById here is the activity's, so it searches the whole window,
                        // not just this page. The result also goes to btnAppGet in all three
                        // resource tests.
                        val find: ImageView = findViewById(R.id.ivTest)
                        // Loads the drawable and color through the Application context.
                        // btnActivityGet and btnAppWrappyGet repeat this with other contexts for
                        // comparison.
                        find.setImageDrawable(BaseApp.getApp().getDrawable(R.drawable.im_tab_seleced))

                        val resources = BaseApp.getApp().getResources()
                        if (resources != null) {
                            val color = resources.getColor(R.color.page_background)
                            findViewById<Button>(R.id.btnAppGet).setTextColor(color)
                        }

                    }
                    helper?.getView<View>(R.id.btnActivityGet)?.setOnClickListener{
                        val find: ImageView = findViewById(R.id.ivTest)
                        // Same as btnAppGet, but with the activity's own Resources.
                        find.setImageDrawable(getResources()?.getDrawable(R.drawable.im_tab_seleced))

                        val resources = getResources()
                        if (resources != null) {
                            val color = resources.getColor(R.color.page_background)
                            findViewById<Button>(R.id.btnAppGet).setTextColor(color)
                        }

                    }
                    helper?.getView<View>(R.id.btnAppWrappyGet)?.setOnClickListener{
                        //  getResource() 方法
                        val find: ImageView = findViewById(R.id.ivTest)
                        // The third variant: the Application context wrapped with
                        // R.style.BaseInternalTheme, so its resources carry that theme.
                        val themedA =  ContextThemeWrapper(BaseApp.getApp(), R.style.BaseInternalTheme)
                        val resources1 = themedA.resources
                        val resources = resources1
                        val drawable2 = resources.getDrawable(R.drawable.im_tab_seleced)
                        find.setImageDrawable(drawable2)

                        val color = resources.getColor(R.color.page_background)
                        findViewById<Button>(R.id.btnAppGet).setTextColor(color)

                    }
                    helper?.getView<View>(R.id.btnTestChageSkin)?.setOnClickListener{
                        // Toggles between the default skin and theme01.skin, then restarts.
                        if (SkinCompatResources.getInstance().isDefaultSkin()) {
                            SkinCompatManager.getInstance().loadSkin("theme01.skin")
                        } else {
                            SkinCompatManager.getInstance().restoreDefaultTheme()
                        }
                        BaseApp.restartApp()
                    }

                    helper?.getView<View>(R.id.btnTestFace)?.setOnClickListener{
                        // 7 is the request code that onActivityResult checks to upload the
                        // liveness video.
                        HomeActivity.start(this@TestActivity,7, true)

                    }
                    helper?.getView<View>(R.id.btnTestVideo)?.setOnClickListener{
                        //获取 MediaPlayer 对象并播放
                        val mp: MediaPlayer =
                            MediaPlayer.create(this@TestActivity,
                                R.raw.price_reminder
                            )
                        // Releases the player once playback ends. A new player is created on each
                        // tap.
                        mp.setOnCompletionListener { it.release() }
                        mp.start()

                    }
                    helper?.getView<View>(R.id.btnTeach)?.setOnClickListener{
                        val bundle = Bundle()
                        // Passes the bundle to the "Teach" React page through NavigatorModule.
                        bundle.putString("TEACH_ID", "图书馆")
                        NavigatorModule.startReactPage(this@TestActivity,"Teach",bundle)
                    }

                    helper?.getView<View>(R.id.btnPick)?.setOnClickListener{
                        startActivity(Intent(this@TestActivity, TestPicActivity::class.java))
                    }

                    helper?.getView<View>(R.id.btnExc)?.setOnClickListener{
                        // Forces a Java crash through the crash-report library.
                        CrashReport.testJavaCrash()
                    }

                    helper?.getView<View>(R.id.btnBugReport)?.onClick { }
                    helper?.getView<View>(R.id.btnEditZX)?.onClick { }

                    helper?.getView<View>(R.id.testJumpPage)?.setOnClickListener{
                        val tvTestJumpPage = findViewById<TextView>(R.id.testJumpPage)
                        // Disables the view so repeated taps cannot start several navigations.
                        // Only onArrival enables it again.
                        tvTestJumpPage.setEnabled(false)
                        Log.d("shh", "setOnClickListener: 1")
                        // Route path and extras for a sample stock detail page.
                        ARouter.getInstance().build("/stock/activity/detail")
                            .withString("ASSET_ID", "00700.HK").withString("STOCK_NAME", "疼疼").withInt("STOCK_SUB_TYPE", 0)
                            .navigation(this@TestActivity, object : NavCallback() {
                                override fun onArrival(postcard: Postcard) {
                                    findViewById<TextView>(R.id.testJumpPage).isEnabled = true
                                }
                            })
                    }

                    helper?.getView<View>(R.id.btn6)?.onClick { }
                    helper?.getView<View>(R.id.btn7)?.onClick { }
                    helper?.getView<View>(R.id.btn8)?.onClick { }

                    helper?.getView<View>(R.id.btn9)?.onClick { }
                    helper?.getView<View>(R.id.btn10)?.onClick { }
                    helper?.getView<View>(R.id.btn11)?.onClick { }

                    helper?.getView<View>(R.id.btnLocalH5)?.onClick { }

                    helper?.getView<View>(R.id.btnLocalOnpeAccountH5)?.onClick { }

                    helper?.getView<View>(R.id.initOffline)?.onClick { }

                    helper?.getView<View>(R.id.updateOffline)?.onClick { }

                    helper?.getView<View>(R.id.btn12)?.onClick { }

                    // A local counter captured per bind, so each rebind of the page starts it
                    // again at 1.
                    var i = 1
                    helper?.getView<View>(R.id.btn13)?.onClick { i++ }

                    helper?.getView<View>(R.id.btnkline)?.onClick { }

                    helper?.getView<View>(R.id.btnTestBg1)?.onClick { }

                    helper?.getView<View>(R.id.btnTestBg2)?.onClick { }
                    helper?.getView<View>(R.id.btnTestBg3)?.onClick { }
                    helper?.getView<View>(R.id.reqIM)?.setOnClickListener {
                        // Ties the request to this activity's lifecycle, so the subscription
                        // follows it.
                        val transformer = getLifecycleTransformer<IMResBean>()
                        UserRetrofit.getInstance().imRes().observeOn(AndroidSchedulers.mainThread()).`as`(transformer).subscribe(object :BaseSingleObserver<IMResBean>(){
                            override fun onSuccess(t: IMResBean) {
                                LogUtil.info(t.toString())
                            }

                            override fun handleError(e: Throwable) {
                                LogUtil.info(e.toString())
                                "0sdf".split("00")
                            }

                        });
                    }
                    helper?.getView<View>(R.id.btnGLPopupTest1)?.setOnClickListener {
                        // Keeps the popup's bottom dialog in BaseApp.currentD so other code can
                        // reach it.
                        BaseApp.currentD =
                            GLPopup.Builder(this@TestActivity)
                                .isHasTitle(true)
                                .isTitleWithBack(true)
                                .setContent("测试1")
                                .asBottomPop().show().bottomDialog

                    }
                    helper?.getView<View>(R.id.btnGLPopupTest2)?.setOnClickListener {
                        // Same bottom popup, but with a title text and no back arrow.
                        GLPopup.Builder(this@TestActivity)
                            .isHasTitle(true)
                            .setTitleContent("标题名称1")
                            .isTitleWithBack(false)
                            .setContent("测试4")
                            .asBottomPop().show()

                    }



                    helper?.getView<View>(R.id.btnGLCenterPopupTest)?.setOnClickListener {
                        // Two-button centered popup. The right button calls MainRouter.openCa, and
                        // isAutoDismiss(true) closes it on a button click.
                        GLPopup.Builder(this@TestActivity)
                            .isHasTitle(true)
                            .setTitleContent(ResourceHelper.getString(R.string.sfrz))
                            .setContent(ResourceHelper.getString(R.string.sfrz_tip))
                            .isSingleButton(false)
                            .isAutoDismiss(true)
                            .setDbBtnLeftContent(ResourceHelper.getString(R.string.cancel))
                            .setDbBtnLeftColor(ColorHelper.getColor(R.color.theme_red))
                            .setDbBtnLeftBg(R.drawable.coner_btn_normal_cancel)
                            .setDbBtnRightContent(ResourceHelper.getString(R.string.internal_2pi))
                            .setDbBtnRightColor(ColorHelper.getColor(R.color.white))
                            .setDbBtnRightBg(R.drawable.skin_theme_coner_btn_select)
                            .setDbBtnRightClickListener(object :
                                GLPopup.OnDbBtnRightClickListener {
                                override fun onDbBtnRightClick() {
                                    MainRouter.openCa()
                                }
                            })
                            .asCenterPop()
                            .show()
                    }


                    helper?.getView<View>(R.id.btnGLPopupTest)?.setOnClickListener {
                        // Single-button centered popup with an image title instead of text, red
                        // content and the button text size taken from R.dimen.fontB.
                        GLPopup.Builder(this@TestActivity)
                            .isHasTitle(true)

                            .isTitleText(false)
                            .setTitleImgSrc(R.drawable.icon_error)
                            .setContent("1233333")
                            .setContentColor(ColorHelper.getColor(R.color.theme_red))
                            .isSingleButton(true)
                            .setSingleBtnSize(ResourceHelper.getDimensionPixelSize(R.dimen.fontB).toFloat())
                            .setSingleBtnContent(ResourceHelper.getString(R.string.know))
                            .setSingleBtnBg(R.drawable.skin_theme_coner_btn_select)
                            .isAutoDismiss(true)
                            .asCenterPop()
                            .show()
                    }

                    helper?.getView<View>(R.id.btnTestBg5)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    })

                    helper?.getView<View>(R.id.btnTestBg6)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    })

                    helper?.getView<View>(R.id.btnTestBg7)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    })

                    helper?.getView<View>(R.id.exdSplash)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    })

                    helper?.getView<View>(R.id.logined2Home)?.onClick { }


                    helper?.getView<View>(R.id.rewardAcTest)?.onClick { }
                    helper?.getView<View>(R.id.btnLogReport)?.onClick { }
                    helper?.getView<View>(R.id.btnReturnRes)?.onClick { }
                    helper?.getView<View>(R.id.btnJumpFlutter)?.onClick { }
                    helper?.getView<View>(R.id.btnJumpSecurity)?.onClick { }




                }
                // Type 1 is the last page, which uses item_test2.
                1->{
                    helper?.getView<View>(R.id.btnTestRn)?.onClick { }
                }
                // Type 2 is any middle page, which uses item_test3.
                2->{

                    helper?.getView<View>(R.id.btnTest3_1)?.onClick { }
                }
            }
        }
    }

    companion object{
        /**
         * Exposed as a static method so Java callers can write TestActivity.start(context).
         */
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    /**
     * Written only by the launcher callback. It holds RewardActivity's CHOOSE_KEY extra, or 0.
     */
    var iChoose: Int = 0

    /**
     * refreshConfig runs after the base teardown, each time this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CoreConstants.refreshConfig()
    }

    /**
     * Called by React Native when its JavaScript side does not consume a back press. The press is
     * passed to the activity's normal back handling.
     */
    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }



    /**
     * Takes a View so it can act as a click handler, and shows an error-style toast on this
     * activity.
     */
    fun onBtErrorToastView(v: View) {
        ToastHelper.showErrorView(this, "go go go")
    }
}
