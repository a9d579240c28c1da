/*
 * Points skin-support's SD card loader at the app's private files/skins directory and reports its
 * own loader type number.
 */
package com.pelralix.core.common

import android.content.Context
import skin.support.load.SkinSDCardLoader
import java.io.File

/**
 * 加载云端下载的皮肤包（保存在 files/skins/ 下）
 */
class HTSkinLoaderStrategy : SkinSDCardLoader() {

    companion object {
        // 与 skin-support 自带的策略（-1、0、1、2）区分
        val TYPE_HT = 3
    }

    public override fun getSkinPath(context: Context, skinName: String): String {
        val dir = File(context.filesDir, "skins")
        // Creates the folder on first use, so the parent of the returned path exists.
        if (!dir.exists()) dir.mkdirs()
        return File(dir, skinName).absolutePath
    }

    override fun getType(): Int = TYPE_HT
}
