/*
 * Launches RewardActivity through TestActivity's launcher with its iChoose value under CHOOSE_KEY,
 * and nothing starts while launcher is null.
 */
package com.pelralix.stock.dev

import android.content.Intent
import android.view.View
import com.pelralix.stock.trade.activity.RewardActivity

class StartRewardClick(private val testActivity: TestActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        val intent = Intent(testActivity, RewardActivity::class.java)
        intent.putExtra(RewardActivity.CHOOSE_KEY, testActivity.iChoose)
        testActivity.launcher?.launch(intent)
    }
}
