/*
 * Holds one push message, with string constants for its show types, actions and page types. The
 * content field may be plain text or a JSON array of lang/value pairs. contentCurrent resolves
 * that array to the entry matching the device language, falling back to English and then Chinese.
 * hasAction reports whether an action is set, and toString serializes the whole bean back to JSON.
 */
package com.pelralix.stock.push

import android.text.TextUtils
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.common.utils.getSafeIsEmpty
import com.pelralix.stock.main.bean.BaseBean

class PushEntry : BaseBean() {

    companion object {
        val SHOW_TYPE_DIALOG = "DIALOG"
        val SHOW_TYPE_NOTIFICATION = "NOTIFICATION"
        val SHOW_TYPE_NOTICE = "NOTICE"
        val SHOW_TYPE_MESSAGE = "MESSAGE"
        val SHOW_TYPE_NONE = "NONE"

        val ACTION_NONE = "NONE"
        val ACTION_SHOW_DIALOG = "SHOW_DIALOG"
        val ACTION_OPEN_PAGE = "OPEN_PAGE"
        val ACTION_OPEN_PAGE_WITH_H5 = "OPEN_H5"
        val ACTION_OPEN_PAGE_WITH_RN = "OPEN_RN"
        val ACTION_OPEN_PAGE_WITH_FLUUTER = "OPEN_FLUTTER"

        val PAGE_TYPE_PAGE_KEY: String = "PAGE_KEY"
        val PAGE_TYPE_RELATE_URL: String = "RELATE_URL"
        val PAGE_TYPE_FULL_URL: String = "FULL_URL"
    }

    var msgId: String? = null

    var pushEvent: String? = null

    var title: String? = null

    var content: String? = null

    var showType
            : String? = null

    var action: String? = null

    var params: String? = null
        get() = if (TextUtils.isEmpty(field)) null else field

    var pageType: String? = null

    var page: String? = null

    var jsonDataStr: String? = null

    var save: String? = null

    var minVersion: String? = null

    var maxVersion: String? = null

    var channelVersion: String? = null

    var targetVersion: String? = null

    var location: String? = null

    var startTime: Long = 0L

    var endTime: Long = 0L

    var uid: String? = null

    var device: String? = null

    var checkStatus: Boolean = true

    /**
     * Returns the value of the first "en" entry when getSafeIsEmpty reports one exists. Otherwise
     * it returns the first "zh" entry's value, or null if there is neither.
     */
    private fun getFirstLaung(): String? {
        var list = JsonUtils.json2List(content, EntryContent::class.java)

        val enContent = list.firstOrNull { it.lang == "en" }
        val zhContent = list.firstOrNull { it.lang == "zh" }

        return if (getSafeIsEmpty(enContent)) {
            zhContent?.value
        } else {
            enContent?.value
        }
    }

    fun contentCurrent(): String? {
        if (getSafeIsEmpty(content)) {
            return null
        }

        // Only text wrapped in square brackets is parsed as a language list. Any other non-empty
        // content is returned unchanged.
        if (content?.startsWith("[") == true && content?.endsWith("]") == true) {
            var list = JsonUtils.json2List(content, EntryContent::class.java)
            var currentStr: String? = null
            // The loop never breaks, so the last matching entry wins. A null lang becomes "xx",
            // and an empty lang matches every language, because contains("") is true.
            list?.forEach {
                // The test is case-insensitive, so a local language of "en_US" matches an entry
                // with lang "EN".
                if (UserHelper.getLocalLanguage().contains(it?.lang ?: "xx", true)) {
                    currentStr = it?.value
                }
            }

            // With no matching entry, the result falls back to English, then Chinese.
            return if (getSafeIsEmpty(currentStr)) {
                getFirstLaung()
            } else {
                currentStr
            }
        } else {
            return content
        }
    }

    fun hasAction(): Boolean {
        // An action that is null, empty, or exactly "NONE" counts as no action.
        return action?.isNotEmpty() == true && action?.equals(SHOW_TYPE_NONE) != true
    }

    override fun toString(): String {
        return JsonUtils.object2Json(this);
    }

    /**
     * Represents one language variant of content, as parsed from the JSON array.
     */
    inner class EntryContent : BaseBean() {
        var lang: String? = null
        var value: String? = null
    }
}
