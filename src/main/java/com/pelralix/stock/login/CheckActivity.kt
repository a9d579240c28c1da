/*
 * Shows a face image fetched from the server. Tapping the camera view opens HomeActivity with
 * request code 7. When that returns, decodeSecImage supplies a Base64 string, which is decoded,
 * cropped round and shown at 175dp in ivFace. Separately, touch dispatch hides the soft keyboard
 * when a press lands outside the focused EditText.
 */
package com.pelralix.stock.login

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.baidu.idl.face.example.HomeActivity
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.helper.UIHelper
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.main.net.BaseSingleObserver
import com.pelralix.stock.user.net.UserRetrofit
import io.reactivex.android.schedulers.AndroidSchedulers

class CheckActivity : BaseActivity() {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard hides as a tap starts. The event still
        // reaches super, so the touched view handles it normally.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = getCurrentFocus()
            if (view != null && isShouldHideInput(view, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判定当前是否需要隐藏
     */
    fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        // Builds the field's box from its window position plus size. For example, a field at (40,
        // 200) sized 300x60 covers x 40..340 and y 200..260, so a touch at (100, 300) returns
        // true. Strict comparisons count a touch on the edge as outside.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7 matches the request code passed in onCreate. resultCode and data are not read, so any
        // return with that code triggers the fetch.
        if (requestCode == 7) {
            // Results are observed on the main thread because onSuccess changes views.
            UserRetrofit.getInstance().decodeSecImage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSingleObserver<String>() {
                    override fun onSuccess(t: String) {
                        println(t)
                        val b = Base64.decode(t, Base64.DEFAULT)
                        // The cast assumes ivFace sits in a FrameLayout. The existing params are
                        // resized to 175dp before the bitmap is set.
                        findViewById<ImageView>(R.id.ivFace).layoutParams.apply {
                            this as FrameLayout.LayoutParams
                            width = UIHelper.dp2px(175f)
                            height = UIHelper.dp2px(175f)
                        }
                        findViewById<ImageView>(R.id.ivFace).setImageBitmap(ResourceHelper.toRoundBitmap(BitmapFactory.decodeByteArray(b, 0, b.size)))
                    }

                    // Errors are only printed, and ivFace keeps whatever it showed before.
                    override fun handleError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, action: String) {
            val i = Intent(context, CheckActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check)
        findViewById<ImageView>(R.id.ivCamera).setOnClickListener {
            // Request code 7 is the one onActivityResult waits for.
            HomeActivity.start(BaseApp.currentActivity, 7, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
