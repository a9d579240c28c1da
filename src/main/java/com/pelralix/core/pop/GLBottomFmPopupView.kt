/*
 * Shows a fragment inside a bottom popup. The caller hands in a fragment with setFmContent, and
 * onCreate swaps it into flContainer through the activity's support fragment manager; isFullScreen
 * picks the full or the min layout.
 */
package com.pelralix.core.pop

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pelralix.stock.lib_core.R

class GLBottomFmPopupView(context: Context, var isFullScreen: Boolean = true) : GLBasePopupView(context) {

    var fragment: Fragment? = null

    override fun onCreate() {
        super.onCreate()
        // The fragment is placed only when the context is a FragmentActivity and a fragment was
        // set; otherwise the container stays empty.
        if (getContext() is FragmentActivity && fragment != null) {
            val fragmentManager: FragmentManager = (getContext() as FragmentActivity).supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.flContainer, fragment!!)
            // Allowing state loss lets the commit go through even after the activity has saved its
            // state.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return if(isFullScreen)R.layout.gl_bottom_pop_fm else R.layout.gl_bottom_pop_fm_min
    }

    /**
     * 设置对应的fm页面
     */
    fun setFmContent(fragment:Fragment):GLBottomFmPopupView{
        // This must be called before onCreate, since the fragment is read only there; it returns
        // this for chaining.
        this.fragment = fragment
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
}
