/*
 * Shows one news feed inside a header bar. The feed type and the title come from the intent that
 * start builds.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.constant.BundleKey
import com.pelralix.stock.main.widget.InternalHeaderBar
import com.pelralix.stock.quotation.fragment.FollowNewsFragment
import com.pelralix.stock.quotation.fragment.FollowNewsMTSFragment

import kotlin.jvm.JvmStatic

class NewsListActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, newsType: String, title: String) {
            val intent = Intent(context, NewsListActivity::class.java)
                    .putExtra("type", newsType)
                    .putExtra(BundleKey.TITLE, title)
            context.startActivity(intent)
        }

        const val TYPE_GLOBAL = "GLOBAL"
        const val TYPE_IMPORTANT = "IMPORTANT"

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block_list)
        val newsType = intent.getSerializableExtra("type") as String?
        val tipTitle = intent.getSerializableExtra(BundleKey.TITLE) as String?
        findViewById<InternalHeaderBar>(R.id.headerBar).setTitle(tipTitle)

        // The match ignores case, so "important" also selects FollowNewsFragment. Any other value,
        // including TYPE_GLOBAL or a missing extra, gets FollowNewsMTSFragment.
        if (TYPE_IMPORTANT.equals(newsType, true)) {
            replaceFragment(R.id.flContainer, FollowNewsFragment.newInstance())
        } else {
            replaceFragment(R.id.flContainer, FollowNewsMTSFragment.newInstance())
        }

    }
}
