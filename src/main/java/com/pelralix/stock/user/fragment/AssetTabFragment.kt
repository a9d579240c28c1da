/*
 * Hosts an asset sub-fragment in flAsset1 and flips a view switcher between two children, picking
 * the slide direction by comparing the current and target child indices. The sub-fragment's switch
 * callback runs a category toggle on the main thread while a parallel timer shows a loading
 * indicator only if the toggle takes longer than three seconds. EventBus events, delivered on the
 * main thread because isRegisterEventBus returns true, drive both flipping (PushEvent) and
 * reloading (LoginEvent).
 */
package com.pelralix.stock.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.helper.CloudUIHelp
import com.pelralix.stock.main.event.LoginEvent
import com.pelralix.stock.main.event.PushEvent
import com.pelralix.stock.user.presenter.UserAssetViewModel
import kotlinx.android.synthetic.main.fragment_asset_tab2.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.time.Duration.Companion.seconds

class AssetTabFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity.
     */
    val assetModel: UserAssetViewModel by activityViewModels()

    /**
     * Both paths use tag "asset" in flAsset1, so each call replaces the previous sub-fragment;
     * isNow picks replaceFragmentNow over replaceFragment.
     */
    private fun initSubFragment(isNow:Boolean=false) {
        val assetFragment = CloudUIHelp.getAssetFragment()
        assetFragment.onSwitchClick = {
            GlobalScope.launch(Dispatchers.Main) {
                val ac = CoreConstants.currentAc as? BaseActivity
                // Only show the loading indicator if the toggle takes longer than 3 seconds
                val montior = async {
                    delay(3.seconds)
                    ac?.showLoading("")
                }
                val d = async {
                    assetFragment.viewModel.toggleAccountCategory()
                }
                d.await()
                // A toggle that finishes within three seconds cancels the timer before showLoading
                // runs; hideLoading is still called either way.
                montior.cancel()
                ac?.hideLoading()
            }

        }
        if(isNow){
            replaceFragmentNow(R.id.flAsset1,assetFragment,"asset")
        }else{
            replaceFragment(R.id.flAsset1,assetFragment,"asset")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_asset_tab2, container, false)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view?.id == R.id.tvContent) {
            // 0 becomes 1, and any other child becomes 0.
            val index = if (viewSwitcher.displayedChild == 0) 1 else 0
            setTransformAnim(index)
            viewSwitcher.displayedChild = index
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushEvent) {
        if (event.eventId == PushEvent.EVENT_ID_SWITCH_ASSET_TAB) {
            // contentStr carries the target child index; an empty string or the already shown
            // index leaves the switcher untouched.
            if (!TextUtils.isEmpty(event.contentStr) && viewSwitcher.displayedChild != event.contentStr.toInt()) {
                val index = event.contentStr.toInt()
                setTransformAnim(index)
                viewSwitcher.displayedChild = index
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initSubFragment()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Must run before displayedChild changes, since it compares the old child with the target:
     * going from 1 to 0 uses the left-in and right-out slides, otherwise the right-in and left-out
     * slides.
     */
    fun setTransformAnim(index: Int) {
        if (viewSwitcher.displayedChild > index) {
            viewSwitcher.setInAnimation(requireContext(), R.anim.slide_left_in)
            viewSwitcher.setOutAnimation(requireContext(), R.anim.slide_right_out)
        } else {
            viewSwitcher.setInAnimation(requireContext(), R.anim.slide_right_in)
            viewSwitcher.setOutAnimation(requireContext(), R.anim.slide_left_out)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        when(event.eventId){
            // Reloads the shared model's data and swaps in a fresh sub-fragment with the immediate
            // replace.
            101, 102, 103 -> {
                assetModel.initData()
                initSubFragment(true)
            }
        }
    }
    override fun isRegisterEventBus(): Boolean = true
}
