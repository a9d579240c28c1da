/*
 * ARouter provider contract for a hook given an optional scene plus any of a view, fragment or
 * activity.
 */
package com.pelralix.core.services

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface IBusinessHook : IProvider {
    fun hook(scene: String?=null,view: View?=null,fragment: Fragment?=null,activity: Activity?=null)
    /**
     * Suspending variant; its default body does nothing.
     */
    suspend fun hook2(scene: String?=null,view: View?=null,fragment: Fragment?=null,activity: Activity?=null){

    }
}
