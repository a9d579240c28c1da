/*
 * Reacts to each asset summary from the fragment's view model by picking the header background
 * image and deciding whether the Lottie animation shows. UserHelper's account checks choose one of
 * three branches. Only open non-TRS accounts read the summary, where the sign of the daily wave
 * total picks the image. Views are looked up again through requireView on every emission, so this
 * must run only while the fragment has a view.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.user.bean.WbAssetFullSummary
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class AssetSummaryCollector(private val fragment:AssetSubFragment):
    FlowCollector<WbAssetFullSummary?> {
    override suspend fun emit(value: WbAssetFullSummary?) {
        // Checked first, so an AI account never reaches the summary branch even if it is also
        // open; the emitted value is not used here.
        if (UserHelper.isAiAccount()) {
            //Ai account
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)?.setImageResource(R.drawable.bg_asset_top_logged_expert);
            fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)?.visibility =
                View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBgAi)?.visibility =
                View.VISIBLE
        }  else if(UserHelper.isOpenAccount() && !UserHelper.isTRSAccount()) {
            // Each branch sets both background views because the same views persist across
            // emissions, and an earlier branch may have hidden either one.
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBgAi)?.visibility =
                View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)?.visibility =
                View.VISIBLE
            // A null summary or a missing total counts as zero and shows the empty background.
            var totalWaveDaily: BigDecimal = value?.totalItem?.totalWaveDaily ?: BigDecimal.ZERO
            // The comparisons use compareTo, which ignores scale, so a total of 0.00 counts as
            // zero and reaches the final else.
            if(totalWaveDaily < BigDecimal.ZERO) {
                //亏
                fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)
                    ?.setImageResource(R.drawable.bg_asset_top_loss);
                fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                    View.GONE
            } else if(totalWaveDaily > BigDecimal.ZERO) {
                //盈
                fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)
                    ?.setImageResource(R.drawable.bg_asset_top);
                fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)?.visibility =
                    View.VISIBLE
                // Without this check, every later positive emission would call playAnimation again
                // while the animation is already running.
                if (!fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)!!.isAnimating) {
                    fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)!!.playAnimation();
                }
            } else {
                //零
                fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)!!
                    .setImageResource(R.drawable.bg_asset_top_empty);
                fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility =
                    View.GONE
            }
        } else {
            // Accounts that are neither AI nor open non-TRS get a fixed empty background, whatever
            // the summary holds.
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBgAi)?.visibility =
                View.GONE
            fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)?.visibility =
                View.VISIBLE
            if (UserHelper.isTRSAccount()) {
                fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)!!.setImageResource(R.drawable.bg_asset_top_empty_trs);
            } else {
                fragment.requireView().findViewById<ImageView>(R.id.ivCatBg)!!.setImageResource(R.drawable.bg_asset_top_empty);
            }
            fragment.requireView().findViewById<LottieAnimationView>(R.id.animation_view)!!.visibility = View.GONE
        }
    }

}
