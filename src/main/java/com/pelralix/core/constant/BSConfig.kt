/*
 * Holds a configuration's id, icon directory and setting groups; toString returns its JSON form
 * through JsonUtils, and @Keep keeps code shrinking from removing or renaming it.
 */
package com.pelralix.core.constant

import androidx.annotation.Keep
import com.pelralix.core.utils.JsonUtils

@Keep
data class BSConfig constructor(
    var id: String?,
    var iconsDir: String?,
    var uiSetting: UISetting?,
    val iconSetting: IconSetting?,
    val functionSetting: FunctionSetting?,
    val localSetting: LocalSetting?
) {
    override fun toString(): String {
        return JsonUtils.object2Json(this)
    }
}
