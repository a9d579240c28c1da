/*
 * Checks whether the logged-in user with an opened account has a pending mainland-ID declaration,
 * and if so shows one sign-reminder dialog over the top activity. Entry calls made off the main
 * thread are handed to BaseApp.postDelay and come back through small wrappers. requesting and
 * requestingUserId stop duplicate status requests for the same user. dialogShowing and alertDialog
 * stop dialogs from stacking. skippedKeys remembers per-user "later" choices until markSigned or a
 * forced call. The open-file button clears the dialog state and launches PdfActivity with the
 * matched declaration.
 */
package com.pelralix.stock.common.helper

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.text.TextUtils

import com.pelralix.stock.R
import com.pelralix.stock.common.manager.ActivityStackManager
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.activity.PdfActivity
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.dialog.TitleAlertDialog
import com.pelralix.stock.user.bean.DeclarationStatusBean
import com.pelralix.stock.user.net.UserRetrofit

import io.reactivex.android.schedulers.AndroidSchedulers

object DeclarationSignHelper {
    // 声明状态接口请求中，避免并发触发移动端声明检查重复弹窗
    private var requesting = false

    /**
     * The user whose status request is in flight. A response clears the flags only if they still
     * carry its own user, so user A's late reply cannot unblock a request started for user B.
     */
    internal var requestingUserId: String? = null

    // 当前是否已经有声明弹窗在展示，避免重复叠加相同提醒
    private var dialogShowing = false

    // 保存当前弹窗对象，用于判断弹窗是否仍在展示
    private var alertDialog: Dialog? = null

    // 记录用户点击“以后处理”的声明类型，同一用户同一声明不再弹出
    private val skippedKeys = linkedSetOf<String>()

    /**
     * @param force true 时忽略本地“以后处理”记录，仍弹出提醒。
     */
    fun showDeclarationAlertIfNeeded(force: Boolean = false) {
        // Off the main thread the call is passed to BaseApp.postDelay with zero delay, and the
        // wrapper calls this method again, which repeats the looper check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            log("post showDeclarationAlertIfNeeded to main thread force=$force")
            BaseApp.postDelay({
                showDeclarationAlertIfNeededOnMain(force)
            }, 0)
            return
        }

        log("showDeclarationAlertIfNeeded start force=$force login=${UserHelper.isLogin()} open=${UserHelper.isOpenAccount()} openStatus=${UserHelper.getOpenStatus()}")
        if (!UserHelper.isLogin() || !UserHelper.isOpenAccount()) {
            log("skip: user is not ready")
            return
        }
        val userId = UserHelper.getUserId()
        // Captured now and used later by onSuccess, so the dialog attaches to the activity that
        // was on top when the check began, not when the reply arrives.
        val activity = ActivityStackManager.getInstance().topActivity
        if (activity == null) {
            log("skip: topActivity is null")
            return
        }
        log("topActivity=${activity.javaClass.simpleName} finishing=${activity.isFinishing}")
        // No reminder is raised over PdfActivity, which is the screen openDeclarationPdf launches.
        if (activity.isFinishing || activity is PdfActivity) {
            log("skip: invalid activity or already on PdfActivity")
            return
        }
        // A repeat call for the same user returns here. A different user falls through and
        // overwrites both tracking fields, for example B logging in while A's request is still
        // pending.
        if (requesting && requestingUserId == userId) {
            log("skip: declaration status request is checking")
            return
        }
        requesting = true
        requestingUserId = userId
        log("request declaration status")
        UserRetrofit.getInstance()
            .declarationStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSingleObserver<List<DeclarationStatusBean>>(false) {
                override fun onSuccess(data: List<DeclarationStatusBean>) {
                    // Flags are cleared before the user check, but only while they still belong to
                    // this request's user, so a dropped response still unblocks later checks.
                    if (requestingUserId == userId) {
                        requesting = false
                        requestingUserId = null
                    }
                    // The flags were already released above, so dropping a reply for a switched
                    // user still lets the next check run.
                    if (userId != UserHelper.getUserId()) {
                        log("ignore declaration status: user changed requestUser=$userId currentUser=${UserHelper.getUserId()}")
                        return
                    }
                    log("declaration status success size=${data.size} data=${data.joinToString { describeDeclaration(it) }}")
                    // 仅处理 isMainlandIdExistingClientPending 的声明
                    val pending = data.firstOrNull { it.isMainlandIdExistingClientPending }
                    if (pending == null) {
                        log("no pending mainland declaration")
                        return
                    }
                    log("pending declaration matched: ${describeDeclaration(pending)}")
                    // force is passed on unchanged, so the skip-cache decision is made only in
                    // showDeclarationDialog.
                    showDeclarationDialog(activity, pending, force)
                }

                // Errors only release the request flags; nothing retries, so the next call to
                // showDeclarationAlertIfNeeded makes a fresh request.
                override fun handleError(throwable: Throwable) {
                    if (requestingUserId == userId) {
                        requesting = false
                        requestingUserId = null
                    }
                    log("declaration status error ${throwable.javaClass.simpleName}: ${throwable.message}")
                }
            })
    }

    /**
     * 强制刷新声明状态弹窗（忽略“以后处理”记录）。
     */
    fun showCachedDeclarationAlert() {
        // Uses the same thread hop as showDeclarationAlertIfNeeded, then always runs it with force
        // set.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            log("post showDeclarationAlertFromNotice to main thread")
            BaseApp.postDelay({
                showCachedDeclarationAlertOnMain()
            }, 0)
            return
        }
        log("showDeclarationAlertFromNotice request with force")
        showDeclarationAlertIfNeeded(true)
    }

    /** 展示统一的声明签署弹窗 */
    /**
     * @param force 是否忽略“以后处理”本地缓存，强制再次弹出提醒。
     */
    internal fun showDeclarationDialog(activity: Activity, model: DeclarationStatusBean, force: Boolean) {
        // 如果已经在展示声明弹窗，则不再叠加
        if (dialogShowing && alertDialog?.isShowing == true) {
            log("skip show dialog: active dialog is showing finishing=${activity.isFinishing}")
            return
        }
        // 防止遗留的 dialogShowing 状态阻塞新的弹窗
        if (dialogShowing) {
            log("reset stale dialog state: currentShowing=${alertDialog?.isShowing}")
            // This covers the case where the flag is set but there is no live dialog. For example,
            // if showAlertDialog returned null, dialogShowing stays true with alertDialog null,
            // and it is cleared here.
            resetDialogState()
        }
        if (activity.isFinishing) {
            log("skip show dialog: activity finishing")
            return
        }
        // The key joins the current user id and the declaration type, for example "u1_X" for user
        // u1 and type X.
        val key = buildDialogKey(model)
        // 非 force 时按本地 skipped 缓存拦截
        if (!force && skippedKeys.contains(key)) {
            log("skip show dialog: user skipped before")
            return
        }
        // Set before the dialog is created; if no dialog comes back, the stale-state branch above
        // clears it on the next call.
        dialogShowing = true
        // 标题使用当前声明标题，内容为空时使用默认文案
        val title = ResourceHelper.getString(R.string.declaration_pending_title_format, model.formattedDisplayTitle())
        // A non-blank server message is used as is; a null or blank one falls back to the default
        // text, which is filled with the same display title.
        val content = model.message.takeIf { !it.isNullOrBlank() }
            ?: ResourceHelper.getString(R.string.declaration_pending_message, model.formattedDisplayTitle())
        log("show dialog title=$title messageEmpty=${content.isNullOrBlank()} model=${describeDeclaration(model)}")
        // The first callback records the key as skipped; the second clears the dialog state and
        // opens the PDF. Choosing the file does not add a skip, so the reminder can return while
        // the server still reports it pending.
        val dialog: TitleAlertDialog? = DialogUtils.showAlertDialog(
            activity,
            title,
            content,
            ResourceHelper.getString(R.string.declaration_open_read_file),
            ResourceHelper.getString(R.string.declaration_later_limited),
            true,
            false,
            { dialogInterface, which -> onLaterClicked(key, dialogInterface, which) },
            { dialogInterface, which -> onOpenPdfClicked(model, dialogInterface, which) }
        )
        // Kept so the next call can use isShowing to tell a live dialog from a leftover flag.
        alertDialog = dialog
        // “以后处理”按钮使用自定义背景
        dialog?.setNegativeBg(ResourceHelper.getDrawable(R.drawable.bg_declaration_later_button))
        // 文本颜色改为深灰
        dialog?.setNegativeTextColor(
            ColorHelper.getColor(R.color.color_222222)
        )
        // 监听弹窗关闭事件，统一重置 dialogShowing 状态
        dialog?.setOnDismissListener { dialogInterface ->
            onDialogDismissed(dialogInterface)
        }
    }

    /**
     * @param model 当前声明对象，为 null 时用通用 key 充当占位
     */
    // 标记某条声明已签署，清除其“以后处理”记录
    fun markSigned(model: DeclarationStatusBean?) {
        log("markSigned model=${model?.let { describeDeclaration(it) }}")
        // The key uses the user logged in now, so this only clears an entry for that user. A null
        // model gives an empty type, which matches only a skip recorded for an empty or null
        // declarationType.
        skippedKeys.remove(buildDialogKey(model))
    }

    private fun onLaterClicked(key: String, dialog: DialogInterface, which: Int) {
        log("dialog later clicked")
        // Held only in this object's memory; the linked set ignores repeated adds of the same key.
        skippedKeys.add(key)
        resetDialogState()
    }

    private fun onOpenPdfClicked(model: DeclarationStatusBean, dialog: DialogInterface, which: Int) {
        log("dialog open pdf clicked")
        // The state is cleared before opening, so a missing URL or missing activity still leaves
        // the dialog free to show again.
        resetDialogState()
        openDeclarationPdf(model)
    }

    private fun openDeclarationPdf(model: DeclarationStatusBean) {
        if (TextUtils.isEmpty(model.staticPdfUrl)) {
            log("skip open pdf: staticPdfUrl is empty")
            ToastHelper.show(ResourceHelper.getString(R.string.declaration_file_empty))
            return
        }
        // If the stack manager has no top activity, BaseApp.currentActivity is used instead.
        val topActivity = ActivityStackManager.getInstance().topActivity ?: BaseApp.currentActivity
        if (topActivity == null) {
            log("skip open pdf: activity is null")
            return
        }
        log("open declaration pdf activity=${topActivity.javaClass.simpleName} model=${describeDeclaration(model)}")
        PdfActivity.startDeclarationSignActivity(topActivity, model)
    }

    /**
     * 弹窗关闭时同步重置标记，防止遗留状态导致新弹窗被拦截
     */
    private fun onDialogDismissed(dialog: DialogInterface?) {
        log("dialog dismissed")
        resetDialogState()
    }

    private fun buildDialogKey(model: DeclarationStatusBean?): String {
        val userId = UserHelper.getUserId()
        val type = model?.declarationType ?: ""
        return "${userId}_$type"
    }

    /** 关闭弹窗后复位标记，便于下一轮展示 */
    private fun resetDialogState() {
        dialogShowing = false
        alertDialog = null
    }

    /**
     * Used only to build log strings. It reports whether a PDF URL exists rather than the URL
     * itself.
     */
    internal fun describeDeclaration(model: DeclarationStatusBean): String {
        return "type=${model.declarationType} title=${model.title} required=${model.required} signed=${model.signed} blocked=${model.blocked} status=${model.status} hasPdf=${!model.staticPdfUrl.isNullOrBlank()}"
    }

    // 日志输出已关闭
    internal fun log(message: String) {
    }

    /**
     * Calls the public entry again, which re-checks the looper and then runs with force.
     */
    private fun showCachedDeclarationAlertOnMain() {
        showCachedDeclarationAlert()
    }

    private fun showDeclarationAlertIfNeededOnMain(force: Boolean) {
        showDeclarationAlertIfNeeded(force)
    }


}
