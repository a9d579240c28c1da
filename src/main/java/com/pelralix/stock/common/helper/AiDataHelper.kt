/*
 * Launches an activity in another installed app through an ActivityResultLauncher and routes its
 * result to caller-supplied callbacks, or shows a bottom sheet offering a download when that app
 * is absent. launchAiAuth stores the three callbacks in this singleton's shared fields and clears
 * currentData before launching. handleAiAuthResult must then be called from the launcher's result
 * callback to dispatch on the result code. Because the callbacks live in one object, each launch
 * replaces the callbacks of the one before it.
 */
package com.pelralix.stock.common.helper

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.core.widget.GLBigButton
import com.pelralix.stock.R
import com.pelralix.stock.common.utils.AppUtilsKotlin
import com.pelralix.stock.main.router.MainRouter

/**
 * AI认证数据助手
 * 管理与曼波应用（com.traderwtf.traderwtf）的跨应用通信
 * 
 * 功能：
 * - 启动曼波App的AI选择页面
 * - 处理结果回调（成功/取消/错误）
 * - 管理回调数据
 * 
 * 使用方式：
 * ```
 * AiDataHelper.launchAiAuth(
 *      activityResultLauncher,
 *      context,
 *      onSuccess = { data -> /* 处理认证成功数据 */ },
 *      onCancel = { /* 处理用户取消 */ },
 *      onError = { code, msg -> /* 处理错误 */ }
 * )
 * ```
 */
object AiDataHelper {

    // 回调数据
    var currentData: String? = null

    // 成功回调
    var onSuccess: ((String?) -> Unit)? = null

    // 取消回调
    var onCancel: (() -> Unit)? = null

    // 错误回调
    var onError: ((Int, String?) -> Unit)? = null

    /** com.traderwtf.traderwtf */
    const val TRADER_WTF_PACKAGE = "com.traderwtf.traderwtf"

    /** com.pelralix.ai.ChooseAIListActivity */
    const val CHOOSE_AI_ACTIVITY = "com.pelralix.ai.ChooseAIListActivity"

    /**
     * 构建 AI 认证请求 Intent
     * com.traderwtf.traderwtf
     */
    private fun createAiAuthIntent(context: Context): Intent {
        // The explicit component addresses a single package and class, so only that activity can
        // receive the request.
        return Intent().apply {
            // 目标 Activity：com.traderwtf.traderwtf/com.pelralix.ai.ChooseAIListActivity
            component = ComponentName(TRADER_WTF_PACKAGE, CHOOSE_AI_ACTIVITY)
            addCategory(Intent.CATEGORY_DEFAULT)

            // 传递调用来源/扩展参数
            putExtra("source", "wealth_broker")
            // Along with the fixed source and request_type values, the target receives this app's
            // own package name under callback_package.
            putExtra("request_type", "ai_auth")
            // 告诉目标 App 需要回调的包名
            putExtra("callback_package", context.packageName)
        }
    }

    /**
     * 配置底部弹窗的窗口
     */
    private fun configureBottomSheetWindow(dialog: BottomSheetDialog, view: View, di: DialogInterface) {
        // The ?.let skips all window setup when the dialog has no window, leaving only the insets
        // listener below.
        dialog.window?.let { window ->
            // 设置全屏标志
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            // Drawing behind the system bars lets the sheet reach the screen bottom, and the
            // insets listener below then pads the content above the navigation bar.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            // Light navigation bar icons are requested only when the app is not in night mode.
            windowInsetsController.isAppearanceLightNavigationBars = !UserHelper.isNightApp()

            // 设置刘海屏模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attrs = window.attributes
                attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        // Captured once, when the dialog is shown, before any insets have been added.
        val initialBottomPadding = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, initialBottomPadding)
            applySystemBarsBottomPadding(v, insets)
        }
    }

    private fun applySystemBarsBottomPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers both status and navigation bars, and only its bottom value is used.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom + systemBars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    /**
     * 完整的请求处理方法
     * 使用 registerForActivityResult 处理返回结果
     *
     * @param launcher ActivityResultLauncher 实例（在 Activity 的 registerForActivityResult 中注册）
     * @param context 应用上下文
     * @param onSuccess 认证成功回调
     * @param onCancel 用户取消回调
     * @param onError 错误回调
     */
    fun launchAiAuth(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        onSuccess: ((String?) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onError: ((Int, String?) -> Unit)? = null
    ) {
        // 检查目标 App 是否安装
        if (!AppUtilsKotlin.isAppInstalled(TRADER_WTF_PACKAGE)) {
            // Returns before the callbacks are stored, so earlier callbacks stay in place and
            // nothing is invoked for this call.
            showReqAiInstallDialog(context)
            return
        }

        // 存储回调函数，供 handleAiAuthResult 使用
        AiDataHelper.onSuccess = onSuccess
        // Each field is overwritten even with null, so omitting a callback clears the one from an
        // earlier launch.
        AiDataHelper.onCancel = onCancel
        AiDataHelper.onError = onError

        // 清除之前的数据
        currentData = null

        // 启动认证
        launcher.launch(createAiAuthIntent(context))
    }

    /**
     * 处理 AI 认证返回结果
     * 在 registerForActivityResult 的回调中调用，用于处理返回数据
     *
     * @param result registerForActivityResult 返回的 ActivityResult
     */
    fun handleAiAuthResult(result: ActivityResult) {
        // RESULT_CANCELED goes to onCancel, and it is also the code delivered when the target
        // finishes without setting a result. Only 200 counts as success, and every other code,
        // including RESULT_OK, goes to onError.
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                // 用户取消操作
                onCancel?.invoke()
            }

            // A missing result intent or a missing USER_INFO extra yields null, which is stored
            // and still passed to onSuccess.
            200 -> {
                // 认证成功，获取返回的数据
                val data =
                    result.data?.getStringExtra("USER_INFO")
                // 保存数据供后续使用
                currentData = data
                // The callbacks are not cleared after dispatch and stay set until the next
                // launchAiAuth.
                onSuccess?.invoke(data)
            }

            else -> {
                // 启动失败或其他错误
                onError?.invoke(result.resultCode, result.data?.getStringExtra("error_message"))
            }
        }
    }
    /**
     * 打开弹窗 显示去安装
     */
    fun showReqAiInstallDialog(context: Context) {
        val dialog = BottomSheetDialog(context, R.style.TransparentBottomSheetDialog)
        val dialogView = dialog.layoutInflater.inflate(R.layout.dialog_req_ai_install, null)

        // If the layout lacks either id, the ?. skips that button's handler. The install button
        // opens the download address in the browser and closes the sheet.
        dialogView.findViewById<GLBigButton>(R.id.btnInstall)?.onClick {
            //直接跳转链接去去下载
            MainRouter.openBrowser("https://downloads.example/ai/app/app_0.1.0.apk")
            dialog.dismiss()
        }

        // 关闭按钮
        dialogView.findViewById<ImageView>(R.id.ivClose)?.onClick {
            dialog.dismiss()
        }


        dialog.setContentView(dialogView)
        // The sheet can be dismissed with back or by touching outside it, and no callback fires
        // either way.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // 配置窗口膨胀（处理系统栏）
        dialog.setOnShowListener { di ->
            configureBottomSheetWindow(dialog, dialogView, di)
        }
        // The show listener registered above runs after this call, so configureBottomSheetWindow
        // works on a shown dialog's window.
        dialog.show()
    }
}
