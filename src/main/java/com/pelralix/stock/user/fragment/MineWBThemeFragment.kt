/*
 * Shows the user center in a Compose fragment and picks one of two screens by a global flag. It
 * shares the activity-scoped UserViewModel and refreshes it whenever the fragment becomes visible.
 */
package com.pelralix.stock.user.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels

import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.compose.ui.BaseComposeFragment
import com.pelralix.stock.compose.ui.UserCenter
import com.pelralix.stock.compose.ui.UserCenterWBScreen
import com.pelralix.stock.user.presenter.UserViewModel

class MineWBThemeFragment : BaseComposeFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance and its state.
     */
    val viewModel: UserViewModel by activityViewModels()

    override fun onVisible() {
        super.onVisible()
        viewModel.onResume(viewLifecycleOwner)
    }

    @Composable
    override fun content() {
        // The flag is read on each composition, and only the older screen is handed the view
        // model.
        if (CoreConstants.userWBNewModel) {
            UserCenterWBScreen()
        } else {
            UserCenter(viewModel, false)
        }
    }

    companion object {
        fun newInstance(): MineWBThemeFragment {
            return MineWBThemeFragment()
        }
    }
}
