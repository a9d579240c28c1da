/*
 * Lets the user rename their IM nickname, using the shared IMHelp.REMOTE_CONFIG as the source of
 * the current name and of whether renaming is still allowed. When the config is already loaded,
 * onCreate fills the form; otherwise onResume runs the auto-login and fills it in the callback.
 * refreshUI attaches a watcher that asks the server about each non-empty name and updates the
 * warning icon and submit button. Submitting requires a password dialog, then updateName sends the
 * name, writes it into the config with isNickNameFlag cleared, posts a PushEvent and closes the
 * screen.
 */
package com.pelralix.stock.im

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.utils.InputUtils
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.im.helper.IMHelp
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.main.listener.TextWatcherAdapter
import com.pelralix.stock.main.net.ApiException
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.main.widget.dialog.CheckPassWordDialog
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_edit_nick_name_internal.*
import org.greenrobot.eventbus.EventBus

class InternalEditNickNameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_nick_name_internal)
        if (IMHelp.REMOTE_CONFIG != null) {
            refreshUI()
        }
    }

    /**
     * The submit button hides the keyboard and opens a password-check dialog; updateName runs only
     * when the dialog's callback receives true, so a cancelled or failed check leaves the name
     * unchanged.
     */
    fun onClick(v: View?) {
        when (v?.id) {
            R.id.bottomBtn -> {
                InputUtils.hideSoftInput()
                val dialog = CheckPassWordDialog(this)
                dialog.dialogTitle = getString(R.string.internal_qdxgqnc)
                dialog.cb = {
                    if (it == true) {
                        updateName()
                    }
                }
                dialog.show()
            }
            // Once refreshUI has attached the watcher, clearing the field fires it: onTextChanged
            // hides this icon and afterTextChanged disables the submit button for the empty text.
            R.id.ivDelete -> {
                etName.editableText.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback hides the loading indicator and fills the form after login, so the form
        // stays empty until the config exists.
        if (IMHelp.REMOTE_CONFIG == null) {
            IMHelp.autoLoginAndJoinG {
                hideLoading()
                refreshUI()
            }
        }
    }

    fun refreshUI() {
        hideLoading()

        // With a null config this inserts an empty string, leaving the field blank.
        etName.editableText.insert(0, IMHelp.REMOTE_CONFIG?.nickName ?: "")
        etName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The flag is cleared after a successful rename and locks the form at the end of
                // refreshUI; while it is false, edits skip both the server check and the button
                // update.
                if (IMHelp.REMOTE_CONFIG?.isNickNameFlag == false) {
                    return
                }
                // An empty name is never sent for checking; only the button line below runs for
                // it.
                if (s.toString().isNotEmpty()) {
                    val checkedName = s.toString()
                    UserRetrofit.getInstance().getNiceName(s.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`(getLifecycleTransformer())
                            .subscribe(object : BaseSingleObserver<Any>() {
                                override fun onSuccess(t: Any) {
                                    // A result for a name that is no longer in the field is ignored.
                                    if (checkedName != etName.editableText.toString()) {
                                        return
                                    }
                                    ivRenameTip.visibility = View.INVISIBLE
                                    bottomBtn.isEnabled = etName.editableText.isNotEmpty()
                                }

                                override fun handleError(e: Throwable) {
                                    ivRenameTip.visibility = View.VISIBLE
                                    bottomBtn.isEnabled = false
                                }

                            })
                }
                // This runs before any check result arrives, so a non-empty name enables the
                // button at once: typing "a" enables it, and a rejecting response then disables it
                // in handleError.
                bottomBtn.isEnabled = etName.editableText.isNotEmpty()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                s?.apply {
                    ivDelete.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        })
        // With the flag false the form is locked: the delete icon is removed from layout, the
        // field and button are disabled, and the button is relabelled.
        if (IMHelp.REMOTE_CONFIG?.isNickNameFlag == false) {
            ivDelete.visibility = View.GONE
            bottomBtn.isEnabled = false
            etName.isEnabled = false
            bottomBtn.text = ResourceHelper.getString(R.string.internal_yxg)
        }
    }

    /**
     * Called only from the password dialog's success callback.
     */
    private fun updateName() {
        val name = etName.editableText.toString()
        showLoading(ResourceHelper.getString(R.string.loading))
        if (name.isNotEmpty()) {
            UserRetrofit.getInstance().updateImNickName(name)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(getLifecycleTransformer())
                    .subscribe(object : BaseSingleObserver<Any>() {
                        override fun onSuccess(t: Any) {
                            hideLoading()
                            ivRenameTip.visibility = View.INVISIBLE
                            IMHelp.REMOTE_CONFIG?.apply {
                                //方便后面没调刷新换个昵称时有同样的校验
                                nickName = name
                                isNickNameFlag = false
                            }
                            LogUtil.info("updateImNickName--> $t")
                            // Sends the new name over EventBus to PushEvent subscribers, before
                            // the screen closes.
                            EventBus.getDefault().post(PushEvent(507, name))
                            finish()
                        }

                        override fun handleError(e: Throwable) {
                            hideLoading()
                            // The screen stays open: an ApiException shows the server's message,
                            // any other error the observer's network toast.
                            when (e) {
                                is ApiException -> {
                                    ToastHelper.show(e.errorMsg
                                            ?: "")
                                }
                            }
                        }
                    })
        }
    }

}
