/*
 * Loads a web page into the layout's web view each time the fragment reports itself visible. The
 * address arrives in the arguments under "URL". onViewCreated only stores the address and
 * onVisible does the loading, so the URL must be in the arguments before the view is created. In
 * EXF app builds, the fragment also exposes a JavaScript bridge to the page and may add a stored
 * token to the query string.
 */
package com.pelralix.stock.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.common.utils.LogUtil
import com.pelralix.stock.h5.JsInterfaceBase
import com.pelralix.stock.main.widget.MyAdvancedWebView

class WebViewFragment : BaseFragment() {

    /**
     * An empty string means no address was given, and onVisible then loads nothing.
     */
    var url = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("URL")?.apply {
            url = this
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (url != "") {
            val webview = requireView().findViewById<MyAdvancedWebView>(R.id.webview)
            if ("EXF" == CoreConstants.appType) {
                // The same bridge class is registered under two names, each with its own instance,
                // so pages that call either name reach it.
                webview.addJavascriptInterface(JsInterfaceBase(webview), "jsInterface")
                webview.addJavascriptInterface(JsInterfaceBase(webview), "Android")
                val exfToken = UserHelper.getEXFToken()
                // The token itself is not written to the log
                LogUtil.info("WebViewFragment", "exftoken1 present:${!exfToken.isNullOrEmpty()}")
                // In EXF builds a stored token is added to the query string of the loaded URL.
                if (exfToken.isNullOrEmpty()) {
                    webview.loadUrl(url)
                } else {
                    // An existing query string is kept: "a?x=1" gets "&token=…" and "a" gets
                    // "?token=…".
                    val separator = if (url.contains('?')) "&" else "?"
                    webview.loadUrl("$url${separator}token=$exfToken")
                }
            } else {
                webview.loadUrl(url)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }
}
