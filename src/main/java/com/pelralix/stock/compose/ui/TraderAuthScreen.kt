/*
 * Renders a consent screen with the app and TraderWTF logos, a permission heading, two permission
 * bullets, and Reject and Next buttons. Reject hands control straight to the caller's
 * onRejectClick. Next starts AISelectionActivity through an activity-result launcher. That
 * launcher's callback either routes to the AIDeSoulList page and finishes the host Activity, shows
 * a toast, or only logs. If the activity cannot be started, a remembered MutableState flag is set,
 * and the AlertDialog drawn after the Scaffold appears. The dialog is driven only through
 * setShowInstallDialog and isShowInstallDialog, and every way of closing it clears the flag.
 */
package com.pelralix.stock.compose.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import com.pelralix.stock.common.utils.JsonUtils
import com.pelralix.stock.compose.ui.theme.fontE
import com.pelralix.stock.compose.ui.theme.fontI
import com.pelralix.stock.compose.ui.theme.fontM
import com.pelralix.stock.compose.ui.theme.fontP
import com.pelralix.stock.main.router.MainRouter

/**
 * Trader Auth Screen
 *
 * @param onAgreeClick Callback invoked when user confirms in the install dialog
 * @param onRejectClick Callback invoked when user clicks Reject (I don't agree)
 * @param onAISelected Callback for an AISelectionResult; not invoked by this screen
 */
@Composable
fun TraderAuthScreen(
    onAgreeClick: () -> Unit = {},
    onRejectClick: () -> Unit = {},
    onAISelected: (AISelectionResult) -> Unit = {}
) {
    // Only the MutableState object is passed around, never its value, so the helpers below can
    // write it. Each write triggers recomposition of the check at the dialog, and remember keeps
    // the flag across recompositions.
    var showInstallDialog = remember { mutableStateOf(false) }
    val localContext = LocalContext.current
    // This is null when the composition's context is not an Activity, and then the success branch
    // routes without finishing anything.
    val currentActivity = localContext as? Activity
    
    // Launcher for the AI selection screen
    val aiSelectionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only the literal code 200 counts as success here, so a child that returns
            // Activity.RESULT_OK (-1) lands in the else branch.
            200 -> {
                // The extra may be absent, and the null is then forwarded unchanged into the route
                // map below.
                val userInfo: String? = result.data?.getStringExtra("USER_INFO")
                Log.d("TraderAuthScreen", "AI selection result - AI: ${JsonUtils.object2Json(userInfo)}")

                // The user info goes to the next page under the "ReactInitialProps" key. The map
                // is built fresh for each result.
                MainRouter.jumpPage("AIDeSoulList", mutableMapOf(
                    "ReactInitialProps" to userInfo,
                ))
                // Finishing after the jump removes this screen, so back navigation does not return
                // to it.
                currentActivity?.finish()
            }
            // This is the code a child Activity reports when it ends without setting a result, for
            // example when the user presses back.
            Activity.RESULT_CANCELED -> {
                Log.d("TraderAuthScreen", "AI selection cancelled")
                Toast.makeText(localContext, "AI选择已取消", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Any other code is logged. The user sees a toast only when the child supplied a
                // non-empty "error_message" extra; otherwise the result is silent.
                Log.w("TraderAuthScreen", "Unknown result code: ${result.resultCode}")
                val errorMessage = result.data?.getStringExtra("error_message")
                if (!errorMessage.isNullOrEmpty()) {
                    Toast.makeText(localContext, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    Scaffold (
        topBar = {
            traderAuthTopBar {}
        }
    ){
        // The background is applied before both paddings, so white fills the full size, including
        // the area under the Scaffold insets. The content is then inset by the Scaffold padding
        // and a further 20dp on each side.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(it)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Spacer(modifier = Modifier.height(30.dp))
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Image(
                    painter = painterResource(id = R.drawable.logo_wealth_broker),
                    contentDescription = "Wealth Broker Logo",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(9.dp))
                // The app name is read through ResourceHelper rather than stringResource, then
                // joined with the "request from" string by one space.
                Text(
                    text = "${ResourceHelper.getString(R.string.app_name)} ${stringResource(id = R.string.request_from)}",
                    fontSize = (fontE).sp,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The dark 24dp rounded square sits behind the TraderWTF logo, so it shows through
                // any transparent parts of the image.
                Box (
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            color = Color(0xFF0F1B09),
                            shape = RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ){
                    Image(
                        painter = painterResource(id = R.drawable.logo_trader_wtf),
                        contentDescription = "TraderWTF Logo",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "TraderWTF",
                    color = Color(0xFF222222),
                    fontSize = (fontE).sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.height(58.dp))
            Text(
                text = stringResource(id = R.string.request_permision),
                color = Color(0xFF222222),
                fontSize = (fontI).sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Each bullet is a tertiary-coloured dot followed by its text, 20dp apart vertically.
            permissionItem(stringResource(id = R.string.request_permision_1))
            Spacer(modifier = Modifier.height(20.dp))
            permissionItem(stringResource(id = R.string.request_permision_2))
            // Together with the next spacer, this leaves an 83dp gap between the last bullet and
            // the buttons.
            Spacer(modifier = Modifier.height(61.dp))
            Spacer(modifier = Modifier.height(22.dp))
            // Both buttons take weight 1f, so they split the width left after the 11dp gap. On a
            // 360dp-wide screen that is 360 − 40 padding − 11 = 309dp, or 154.5dp per button.
            Row (
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalAlignment = Alignment.Top
            ){
                // Reject calls the caller's callback directly, with no dialog or confirmation.
                OutlinedButton(
                    onClick = onRejectClick,
                    modifier = Modifier
                        .weight(1f)
                        .height(45.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color(0xFF222222),
                    ),
                    border = ButtonDefaults.outlinedButtonBorder.copy(
                        width = 1.dp,
                        brush = SolidColor(Color(0xFF222222))
                    ),
                ){
                    Text(
                        text = stringResource(id = R.string.request_permision_refuse),
                        fontWeight = FontWeight.W400,
                        fontSize = (fontM).sp,
                    )
                }
                // The Intent names AISelectionActivity explicitly. Its result comes back through
                // aiSelectionLauncher's callback above, not through this onClick.
                Button(
                    onClick = {
                        try {
                            aiSelectionLauncher.launch(Intent(localContext, AISelectionActivity::class.java))
                        } catch (e: ActivityNotFoundException) {
                            // A launch failure is caught instead of crashing and only raises the
                            // flag. The dialog then shows on the next recomposition.
                            setShowInstallDialog(showInstallDialog, true)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(45.dp),
                    shape = RoundedCornerShape(22.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.surface,
                    )
                ){
                    Text(
                        text = stringResource(id = R.string.request_permision_Next),
                        fontWeight = FontWeight.W400,
                        fontSize = (fontM).sp,
                    )
                }
            }
        }
    }

    // The dialog sits outside the Scaffold and is shown whenever the flag reads true. Reading it
    // here subscribes this scope to changes.
    if (isShowInstallDialog(showInstallDialog)) {
        // Tapping outside or pressing back closes the dialog without calling any callback.
        AlertDialog(
            onDismissRequest = {
                setShowInstallDialog(showInstallDialog, false)
            },
            icon = {
                Icon(Icons.Filled.Search, contentDescription = null)
            },
            title = {
                Text(text = stringResource(id = R.string.request_dialog_caution))
            },
            text = {
                Text(stringResource(id = R.string.request_dialog_content))
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        setShowInstallDialog(showInstallDialog, false)
                    }
                ) {
                    // This confirm-slot button only clears the flag.
                    Text(stringResource(id = R.string.request_dialog_install))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        setShowInstallDialog(showInstallDialog, false)
                        onAgreeClick()
                    }
                ) {
                    // This dismiss-slot button is the only path in the screen that calls
                    // onAgreeClick, and it hides the dialog first.
                    Text(stringResource(id = R.string.request_dialog_confirm))
                }
            }
        )
    }
}

/**
 * Renders the screen with no-op callbacks, so neither button press reaches any caller code.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun TraderAuthScreenPreview() {
    TraderAuthScreen(
        onAgreeClick = {},
        onRejectClick = {},
        onAISelected = {}
    )
}

/**
 * Draws a 4dp circular bullet and its text in the theme's tertiary colour, separated by 8dp,
 * vertically centred.
 */
@Composable
private fun permissionItem(text : String){
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(
                    color = MaterialTheme.colorScheme.tertiary,
                    shape = CircleShape
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.tertiary,
            fontSize = (fontE).sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * This is the single writer of the dialog flag. Setting true shows the dialog, and every dialog
 * exit passes false.
 */
private fun setShowInstallDialog(showInstallDialog: MutableState<Boolean>, flag : Boolean){
    showInstallDialog.value = flag
}
/**
 * Centre-aligned top bar whose bold title is 2sp larger than fontP and coloured with the theme's
 * primary colour. onBackClick is wired to the navigation IconButton, and the screen passes an
 * empty lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun traderAuthTopBar(
    onBackClick: () -> Unit
) {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = ResourceHelper.getString(R.string.request_account),
                fontWeight = FontWeight.Bold,
                fontSize = (fontP + 2).sp,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackClick
            ){
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            titleContentColor = MaterialTheme.colorScheme.primary
        )
    )
}

/**
 * Reads the flag's value. Calling it from a composable makes that scope recompose when the flag
 * changes.
 */
private fun isShowInstallDialog(showInstallDialog: MutableState<Boolean>) = showInstallDialog.value
