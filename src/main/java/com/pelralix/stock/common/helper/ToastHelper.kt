package com.pelralix.stock.common.helper

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.hjq.toast.Toaster
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.main.net.ApiException
import java.io.IOException

/**
 * Short messages at the bottom of the screen. Texts that are null or empty show nothing.
 */
object ToastHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toaster.show(msg)
    }

    fun show(@StringRes resId: Int) {
        show(ResourceHelper.getString(resId))
    }

    /**
     * An ApiException shows the message that codeMsg gives for its code, else its own message;
     * other errors (no network, timeouts) show defaultMsg, else the network error text.
     */
    @JvmOverloads
    fun showNetExpToast(e: Throwable?, codeMsg: Map<Int, String>? = null, defaultMsg: String? = null) {
        val msg = when {
            e is ApiException -> codeMsg?.get(e.errorCode)?.takeIf { it.isNotEmpty() } ?: e.message
            e is IOException -> defaultMsg ?: ResourceHelper.getString(R.string.error_net_work)
            else -> defaultMsg ?: e?.message ?: ResourceHelper.getString(R.string.error_net_work)
        }
        show(msg)
    }

    /** A long toast of the given view, with title in its tvTitle text when it has one. */
    fun showView(title: String?, view: View) {
        runOnMain {
            view.findViewById<TextView>(R.id.tvTitle)?.text = title
            val toast = Toast(CoreConstants.getFirstContext())
            toast.view = view
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /** An error message in the middle of the activity. */
    fun showErrorView(activity: Activity?, msg: String?) {
        if (activity == null || activity.isFinishing || msg.isNullOrEmpty()) return
        runOnMain {
            val tv = TextView(activity)
            tv.text = msg
            tv.setTextColor(Color.WHITE)
            tv.setBackgroundColor(Color.parseColor("#E6E5484D"))
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            tv.setPadding(pad, pad / 2, pad, pad / 2)
            val toast = Toast(activity)
            toast.view = tv
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /** Title and subtitle of a signed declaration, one above the other. */
    fun showDeclarationSignSuccess(activity: Activity?, title: String?, subtitle: String?) {
        if (activity == null || activity.isFinishing) return
        runOnMain {
            val layout = LinearLayout(activity)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.setBackgroundColor(Color.parseColor("#CC000000"))
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            layout.setPadding(pad, pad, pad, pad)
            listOf(title, subtitle).filterNot { it.isNullOrEmpty() }.forEach {
                val tv = TextView(activity)
                tv.text = it
                tv.gravity = Gravity.CENTER
                tv.setTextColor(Color.WHITE)
                layout.addView(tv)
            }
            val toast = Toast(activity)
            toast.view = layout
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
