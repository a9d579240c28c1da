/*
 * Developer test screen that cancels AutoSize density adaptation for itself, hosts
 * PersonalOrderFragment in flContent and wires buttons to resize a mask view, query the fragment's
 * height and jump to a route. The tab listener reaches each tab's inner TabView through
 * reflection, retints its icon and toggles fake bold on its title. A one-shot layout listener
 * centers tab content once tabs exist, then unregisters itself.
 */
package com.pelralix.stock.dev

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.facebook.stetho.common.ReflectionUtil
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.dp
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.user.fragment.PersonalOrderFragment
import kotlinx.android.synthetic.main.activity_empty2.*
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.AutoSizeUtils

class TestActivity2 : BaseActivity(), CustomAdapt {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TestActivity2::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the layout is inflated with the
        // activity's restored system density rather than an adapted one.
        AutoSize.cancelAdapt(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty2)
        // Zeroes fl_root's padding and returns the insets unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(fl_root) { v, insets ->
            v.setPadding(0, 0, 0, 0)
            insets
        }
        btnTestHeight.onClick {
            // This button and the next both set the mask to 812 dp through different conversions:
            // the project's dp extension here, AutoSizeUtils.dp2px below.
            vMask.layoutParams = vMask.layoutParams.also { it.height = 812.dp }
            vMask.requestLayout()
        }
        btnTestHeight2.onClick {
            vMask.layoutParams = vMask.layoutParams.also { it.height = AutoSizeUtils.dp2px(this, 812f) }
            vMask.requestLayout()
        }

        // Kept in a local so the btn handler calls getHeight on the same instance that was placed
        // in flContent.
        var personalOrderFragment = PersonalOrderFragment.newInstance()
        replaceFragment(R.id.flContent, personalOrderFragment)
        btn.onClick {
            personalOrderFragment.getHeight()
        }

        btn1.onClick {
            MainRouter.jumpPage("USER")
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Reads Tab's public "view" field; the casts below treat child 0 as the icon and
                // child 1 as the title.
                val field = TabLayout.Tab::class.java.getField("view")
                var tabView = (ReflectionUtil.getFieldValue(field, tab) as TabLayout.TabView?)
                tabView?.getChildAt(0)?.let {
                    it as ImageView
                    it.isSelected = false
                    // Unselected tabs get the common_icon tint; onTabSelected applies white
                    // instead.
                    it.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.common_icon))
                }
                // Reads the same field again before reaching the title child.
                tabView = (ReflectionUtil.getFieldValue(field, tab) as TabLayout.TabView?)
                tabView?.getChildAt(1)?.let {
                    it as TextView
                    it.paint.isFakeBoldText = false
                    it.invalidate()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val field = TabLayout.Tab::class.java.getField("view")
                var tabView = (ReflectionUtil.getFieldValue(field, tab) as TabLayout.TabView?)
                tabView?.getChildAt(0)?.let {
                    it as ImageView
                    it.isSelected = true
                    it.imageTintList = ColorStateList.valueOf(ColorHelper.getColor(R.color.white))
                }
                tabView = (ReflectionUtil.getFieldValue(field, tab) as TabLayout.TabView?)
                tabView?.getChildAt(1)?.let {
                    it as TextView
                    // Fake bold marks the selected title without changing its typeface; invalidate
                    // redraws it with the new paint flag.
                    it.paint.isFakeBoldText = true
                    it.invalidate()
                }
            }

        })

        // Once the tabs are laid out, center each tab's content and push its title down a little
        var globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Until tabs exist the listener stays registered and checks again on the next
                // layout pass.
                if (tabLayout.tabCount != 0) {
                    for (i in 0..tabLayout.tabCount) {
                        tabLayout.getTabAt(i)?.apply {
                            // Sets gravity on the tab's view property directly; the title lookup
                            // below still goes through reflection.
                            view.gravity = Gravity.CENTER_HORIZONTAL
                            val tabView = (ReflectionUtil.getFieldValue(TabLayout.Tab::class.java.getField("view"), this) as TabLayout.TabView?)
                            tabView?.getChildAt(1)?.let {
                                it as TextView
                                it.setPadding(0, 2.dp, 0, 0)
                            }
                        }
                    }
                    // Removed only after a pass that found tabs, so the adjustments run once.
                    tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * false makes AutoSize use height as the base for this CustomAdapt screen.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 0f
    }

    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = resources?.configuration
        return resources
    }

}
