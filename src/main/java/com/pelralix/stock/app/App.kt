/*
 * Application class that sets the face SDK and app-type constants before the shared SDK setup, and
 * supplies the React Native host.
 */
package com.pelralix.stock.app

import com.baidu.idl.face.example.model.Config
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.microsoft.codepush.react.CodePush
import com.pelralix.stock.common.constant.Constants
import com.pelralix.stock.main.BaseApp
import com.pelralix.stock.rn.CustomReactPackage

open class App : BaseApp() {
    override fun initSdks(){
        // Both values are assigned before super.initSdks(), so the base initialisation runs with
        // them already set.
        Config.LICENSE_KEY = "YOUR_LICENSE_KEY"
        Constants.APP_TYPE = "INFAST"
        super.initSdks()
    }

    override fun getReactNativeHost(): ReactNativeHost? = reactNativeHost

    private val reactNativeHost: ReactNativeHost? = object : ReactNativeHost(this) {
        protected override fun getPackages(): List<ReactPackage> {
            // The autolinked packages from PackageList, plus CustomReactPackage.
            val packages: MutableList<ReactPackage> = PackageList(this).packages
            packages.add(CustomReactPackage())
            return packages
        }

        override fun getJSBundleFile(): String? {
            // CodePush decides the bundle location, and because developer support is off below, no
            // packager server is used.
            return CodePush.getJSBundleFile()
        }

        protected override fun getJSMainModuleName(): String {
            return "index"
        }

        override fun getUseDeveloperSupport(): Boolean {
            return false
        }
    }
}
