/*
 * Turns on React Native dev support and remote JS debugging, then shows the dev options dialog,
 * and each step is skipped if the app isn't a ReactApplication or any link is null.
 */
package com.pelralix.stock.dev

import android.view.View
import com.facebook.react.ReactApplication
import com.pelralix.stock.main.BaseApp

object ToggleDevMenuClick : (View) -> Unit {
    override fun invoke(it: View) {
        (BaseApp.getApp() as? ReactApplication)?.reactNativeHost?.reactInstanceManager?.devSupportManager?.setDevSupportEnabled(true)
        (BaseApp.getApp() as? ReactApplication)?.reactNativeHost?.reactInstanceManager?.devSupportManager?.setRemoteJSDebugEnabled(true)
        (BaseApp.getApp() as? ReactApplication)?.reactNativeHost?.reactInstanceManager?.showDevOptionsDialog()
    }
}
