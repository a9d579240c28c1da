/*
 * Opens a screen for one explore rank block and shows a title in its header bar. start() packs the
 * block name into the Intent, and onCreate reads the extras back and sets the header's title text.
 */
package com.pelralix.stock.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.main.widget.IndividualHeaderBar2

class ExploreRankMoreActivity : BaseActivity() {
    private var blockName: String? = null
    private var blockTitle: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context, blockName:String? = null) {
            // Both extras are filled from blockName, so the title shown is the block name.
            val intent = Intent(context, ExploreRankMoreActivity::class.java)
                .putExtra("block_name", blockName)
                .putExtra("block_title", blockName)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_explore_rank_more)

        // The extras are read only when an Intent is present; without one, the header title stays
        // as inflated.
        if (intent != null) {
            blockName = intent.getStringExtra("block_name")
            blockTitle = intent.getStringExtra("block_title")
            // The title TextView is looked up inside the header bar, so IndividualHeaderBar2 must
            // contain a view with R.id.title.
            findViewById<IndividualHeaderBar2>(R.id.headerBar).run {
                findViewById<TextView>(R.id.title).text = blockTitle
            }
        }
    }
}
