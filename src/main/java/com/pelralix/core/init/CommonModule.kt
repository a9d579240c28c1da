/*
 * Exposes the initialized module and the configuration steps that run after startup: recording
 * build info, reading the night-mode flag, loading a skin and rebuilding CoreConstants.bsConfig.
 * loadSkin chooses a skin name and a loading strategy from its arguments, SkinPreference and the
 * cloud setting, then hands them to SkinCompatManager. On every outcome it calls onLoad and then
 * the optional listener. onLoad re-reads config.json, preferring the copy in the active skin's
 * resources. When cloud config is off, it then overlays a few fields from the user's stored custom
 * config.
 */
package com.pelralix.core.init

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.startup.AppInitializer
import com.pelralix.core.base.BaseModule
import com.pelralix.core.common.HTSkinLoaderStrategy
import com.pelralix.core.constant.BSConfig
import com.pelralix.core.constant.CoreConstants
import com.pelralix.core.help.PreferenceKey
import com.pelralix.core.help.SpHelper
import com.pelralix.core.utils.FileUtils
import com.pelralix.core.utils.JsonUtils
import java.io.File
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.content.res.SkinCompatResources
import skin.support.design.app.SkinMaterialViewInflater
import skin.support.utils.SkinPreference

open class CommonModule : BaseModule() {
    companion object {
        /**
         * Returns the instance from AppInitializer, which runs CommonInitializer.create the first
         * time and reuses its result after that.
         */
        fun of(context: Context): CommonModule {
            return AppInitializer.getInstance(context).initializeComponent(
                CommonInitializer::class.java
            )
        }
    }

    /**
     * Copies the host app's build values into CoreConstants; code that reads VERSION_NAME,
     * VERSION_CODE or DEBUG sees them only after this call.
     */
    fun initBuildConfig(buildVersionName: String, buildVersionCode: Int, debug: Boolean) {
        CoreConstants.VERSION_NAME = buildVersionName
        CoreConstants.VERSION_CODE = buildVersionCode
        CoreConstants.DEBUG = debug
    }


    fun isNightApp(): Boolean {
        // A stored USE_NIGHT value wins. When none is stored, the default is true only if the
        // configured defaultTheme is BLACK, compared ignoring case.
        return SpHelper.getCommonBoolean(
            "USE_NIGHT",
            "BLACK".equals(CoreConstants.defaultTheme, true)
        )
    }

    @JvmOverloads
    fun loadSkin(
        context: Context,
        skinName: String? = SkinPreference.getInstance()?.skinName,
        skinStrategy: Int? = SkinPreference.getInstance()?.skinStrategy,
        onListener: (() -> Unit)? = null
    ) {
        Log.d("testInitApp", "loadSkin $skinName")
        CoreConstants.refreshConfig()
        val skinCompatManager = SkinCompatManager.getInstance()
        // Without a SkinCompatManager instance no skin is loaded: the config is rebuilt, the
        // listener runs and skin resources are reset to the app's own.
        if (skinCompatManager == null) {
            onLoad()
            onListener?.invoke()
            SkinCompatResources.getInstance().reset()
        } else {
            val localConfigString = FileUtils.readFileToString(
                CoreConstants.APP.resources.assets.open("config.json")
            )
            val config = JsonUtils.json2Object(localConfigString, BSConfig::class.java)
            // When CoreConstants.userSkin is false, the default theme is restored and the
            // callbacks run at once, with no skin loaded.
            val skinDisabled = !CoreConstants.userSkin
            // An empty or null skinName is treated as the first run.
            val isFirstInit = TextUtils.isEmpty(skinName)
            if ((!isFirstInit && TextUtils.isEmpty(skinName)) || skinDisabled) {
                Log.d("testSkinLoad", "need not init")
                skinCompatManager.restoreDefaultTheme()
                onLoad()
                onListener?.invoke()
            } else {
                val hTSkinLoaderStrategy = HTSkinLoaderStrategy()
                // The cloud skin is used only if cloud config is on and theme03.skin already
                // exists at the strategy's path. The infix and does not short-circuit, so the file
                // check runs in both cases.
                val loadFromCloud = CoreConstants.useCloudConfig and
                        File(hTSkinLoaderStrategy.getSkinPath(context, "theme03.skin")).exists()
                // For example, with cloud config off on the first run, a stored strategy of -1
                // gives max(0, -1) = 0. With cloud config off, a set skinName and a null
                // skinStrategy, the result is also 0.
                val strategy: Int =
                    if (loadFromCloud) {
                        hTSkinLoaderStrategy.type
                    } else {
                        if (isFirstInit) {
                            Math.max(0, SkinPreference.getInstance().skinStrategy)
                        } else {
                            skinStrategy ?: 0
                        }
                    }

                // The name follows the same priority as the strategy: the cloud theme03 first,
                // then theme01 on the first run, otherwise the caller's name.
                val name: String? = if (loadFromCloud) {
                    "theme03.skin"
                } else if (isFirstInit) {
                    "theme01.skin"
                } else {
                    skinName
                }
                Log.d("testSkinLoad", "isFirstInit $isFirstInit strategy $strategy name $name")
                // The inflaters, status bar and window background skinning and the custom strategy
                // are registered on each call before loading.
                skinCompatManager.addInflater(SkinAppCompatViewInflater())
                    .addInflater(SkinMaterialViewInflater())
                    .addInflater(SkinConstraintViewInflater())
                    .addInflater(SkinCardViewInflater())
                    .setSkinStatusBarColorEnable(
                        true
                    ) // 开启状态栏换肤
                    .setSkinWindowBackgroundEnable(true) // 开启windowBackground换肤
                    .addStrategy(hTSkinLoaderStrategy)
                    .loadSkin(
                        name,
                        object : SkinCompatManager.SkinLoaderListener {
                            override fun onStart() {
                                Log.d("testSkinLoad", "start")
                            }

                            // Success and failure both rebuild the config and notify the listener,
                            // so callers learn that loading finished in either case.
                            override fun onSuccess() {
                                Log.d("testSkinLoad", "onSuccess")
                                onLoad()
                                onListener?.invoke()
                            }

                            override fun onFailed(errMsg: String?) {
                                Log.d("testSkinLoad", "onFailed $errMsg")
                                onLoad()
                                onListener?.invoke()
                            }
                        },
                        strategy
                    )
            }
        }
    }

    fun onLoad() {
        val customConfig = SpHelper.getCommonString(PreferenceKey.CUSTOM_CONFIG)
        try {
            // A stored custom config that fails to parse yields null instead of ending the
            // rebuild.
            val tempBsConfig = if (!TextUtils.isEmpty(customConfig)) {
                try {
                    JsonUtils.json2Object(customConfig, BSConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // If the read from the skin or app assets below throws, the custom config text is kept
            // as the base; if that is empty too, the app's own config.json is read.
            var localConfigString = customConfig
            try {
                // skinResources is null when no skin is active, and then the app's own assets are
                // read.
                val skinResources: Resources? = SkinCompatResources.getInstance().skinResources
                localConfigString = FileUtils.readFileToString(
                    (skinResources ?: CoreConstants.APP.resources).assets.open("config.json")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(localConfigString)) {
                localConfigString = FileUtils.readFileToString(
                    CoreConstants.APP.resources.assets.open("config.json")
                )
            }
            // bsConfig is replaced as a whole here, and the overrides below then patch it.
            CoreConstants.bsConfig = JsonUtils.json2Object(localConfigString, BSConfig::class.java)

            // With cloud config on, stored custom values are ignored. Otherwise styleType,
            // appType, channelType, channelVersion, needShowFinance and needShowOption are copied,
            // each group only when the custom config has that section, and the ?. calls skip the
            // copy when bsConfig or its section is null.
            if (!CoreConstants.useCloudConfig) {
                if (tempBsConfig?.uiSetting != null) {
                    CoreConstants.bsConfig?.uiSetting?.styleType = tempBsConfig.uiSetting!!.styleType
                }
                if (tempBsConfig?.localSetting != null) {
                    CoreConstants.bsConfig?.localSetting?.appType = tempBsConfig.localSetting?.appType
                    CoreConstants.bsConfig?.localSetting?.channelType =
                        tempBsConfig.localSetting?.channelType
                    CoreConstants.bsConfig?.localSetting?.channelVersion =
                        tempBsConfig.localSetting?.channelVersion
                }
                if (tempBsConfig?.functionSetting != null) {
                    CoreConstants.bsConfig?.functionSetting?.needShowFinance =
                        tempBsConfig.functionSetting?.needShowFinance
                    CoreConstants.bsConfig?.functionSetting?.needShowOption =
                        tempBsConfig.functionSetting?.needShowOption
                }
            }
        } catch (e: java.lang.Exception) {
            CoreConstants.bsConfig
            // An error in any step, such as a missing config.json, is printed and leaves bsConfig
            // as it was before the step that failed.
            e.printStackTrace()
        }
    }
}
