/*
 * Hosts a Compose navigation graph that starts on a blank "init" screen and then opens the route
 * held in path, which the ARouter injector fills from the "URL" extra. Content styles the
 * navigation bar from the theme background and the night-mode flag, and declares three
 * destinations. After the first composition, it navigates from init to path if path is non-empty
 * and removes init from the back stack.
 */
package com.pelralix.stock.compose.ui

import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.activity.BaseComposeActivity

@Route(path = "/compose/activity/base")
class ComposeUserCenterActivity : BaseComposeActivity() {
    val TAG = "BaseComposeActivity"
    /**
     * Must match a route declared in the NavHost below, for example
     * "userCenter/42?userChannel=app" or "ai_auth". An empty string leaves the screen on init.
     */
    @Autowired(name = "URL")
    @JvmField
    var path: String = ""
    @Composable
    override fun Content() {
        val navController = rememberNavController()
        val bgColor = MaterialTheme.colorScheme.background.toArgb()
        // SideEffect runs after every successful recomposition, so the bar style is reapplied with
        // the current background colour and night flag.
        SideEffect {
            val style = if (UserHelper.isNightApp()) {
                SystemBarStyle.dark(bgColor)
            } else {
                // SystemBarStyle.light takes a light scrim and a dark scrim; both are set to the
                // background colour here.
                SystemBarStyle.light(bgColor, bgColor)
            }
            enableEdgeToEdge(navigationBarStyle = style)
        }
        NavHost(navController = navController, startDestination = "init") {
            composable("init") {
                // Draws only a full-screen box in the background colour. It stays visible until
                // navigation replaces it, or permanently if path is empty.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background))
            }
            // userId is required, while userChannel is an optional nullable query argument, so
            // "userCenter/42" matches with userChannel set to null.
            composable("userCenter/{userId}?userChannel={userChannel}",
                arguments = listOf(navArgument("userId") {
                    type = NavType.StringType
                }, navArgument("userChannel") {
                    type = NavType.StringType
                    nullable = true
                })) {
                            UserCenter()
            }

            composable("ai_auth") {
                Log.d(TAG, "page TraderAuthScreen")
                TraderAuthScreen()

            }
        }

        // Navigate to the requested path once, replacing the init destination
        LaunchedEffect(Unit) {
            // The route check skips navigation once the controller is on another destination, for
            // example after its saved back stack has been restored.
            if (path.isNotEmpty() && navController.currentDestination?.route == "init") {
                navController.navigate(path) {
                    // Inclusive pop removes init, so pressing back from the target leaves the
                    // graph rather than returning to the blank box.
                    popUpTo("init") { inclusive = true }
                }
            }
        }
    }
}
