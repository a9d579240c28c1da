/*
 * Hosts a Compose trade screen and provides two row composables for it. MoreMarketTradeActivity
 * hands its activity-scoped MoreMarketTradeViewModel and a finish callback to
 * MoreMarketTradeScreen, and its KEY_ constants are string keys for the buy flag, market, stock
 * code, name, price and amount. InfoText draws a clickable label beside a value. TradeInputRow
 * keeps its own TextFieldValue and keyboard options, copies the caller's value into that state,
 * and sends edits back through onValueChange. For Number or Decimal keyboards it switches to a
 * text keyboard on focus and restores the numeric type 100 ms later.
 */
package com.pelralix.stock.trade.activity

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.pelralix.stock.main.activity.BaseComposeActivity
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.pelralix.stock.compose.ext.getString
import kotlinx.coroutines.delay

class MoreMarketTradeActivity : BaseComposeActivity() {
    companion object {
        const val KEY_IS_BUY = "isBuy"
        const val KEY_MARKET = "market"
        const val KEY_STOCK_CODE = "stockCode"
        const val KEY_STOCK_NAME = "stockName"
        const val KEY_PRICE = "price"
        const val KEY_AMOUNT = "amount"
    }

    /**
     * The viewModels delegate creates the model lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel by viewModels<MoreMarketTradeViewModel>()

    @Composable
    override fun Content() {
        MoreMarketTradeScreen(
            viewModel,
            {
                finish()
            }
        )
    }
}

// Draws a row with a clickable label text and a value text.
@Composable
fun InfoText(
    text: String,
    value: String,
    isShowUnderLine: Boolean,
    onItemClick: (() -> Unit) = {}
) {
    // The underline applies only to the label, never the value.
    val textDecoration = when {
        isShowUnderLine -> TextDecoration.Underline
        else -> TextDecoration.None
    }
    Row(
        modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label reacts to clicks; the default onItemClick does nothing.
        Text(
            modifier = Modifier.clickable { onItemClick() },
            text = text,
            style = MaterialTheme.typography.bodySmall,
            fontSize = 12.sp,
            textDecoration = textDecoration,
            color = getColor(R.color.text_h3)
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodySmall,
            fontSize = 12.sp,
            color = getColor(R.color.text_h3)
        )
    }
}

// Trade input row: a label, an editable field with keyboard and focus handling,
// and an optional suffix.
@Composable
fun TradeInputRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Next,
    onImeAction: (() -> Unit)? = null,
    suffix: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    onFocusLost: (() -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Held in state so the keyboard type can be swapped temporarily while the keyboardType
    // parameter remains the type to restore.
    var currentKeyboardOptions by remember {
        mutableStateOf(
            KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            )
        )
    }
    // Reruns whenever keyboardType or imeAction change, because remember alone would keep the
    // options from the first composition.
    LaunchedEffect(keyboardType, imeAction) {
        currentKeyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
    }
    var textFieldValue by remember {
        // The cursor starts at the end, e.g. value "12.5" gives TextRange(4).
        mutableStateOf(TextFieldValue(value, TextRange(value.length)))
    }
    // Keep the field in sync when the caller changes the value
    if (textFieldValue.text != value) {
        // Only the text is replaced, so the current selection is kept; after a local edit the
        // caller's value already matches and nothing is overwritten.
        textFieldValue = textFieldValue.copy(text = value)
    }
    // Remembers the last reported focus so the focus-gain branch below runs only on a change from
    // unfocused to focused.
    var isFocused by remember {
        mutableStateOf<Boolean>(false)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeftText(label)
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The hint checks the caller's value, not the local state, and is drawn beneath the
            // field.
            if (value.isEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = getString(R.string.please_input),
                    color = getColor(R.color.text_h3),
                    style = MaterialTheme.typography.bodyLarge,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                )
            }

            // Stores the full value, selection included, before notifying the caller, so an echo
            // of the same text leaves the sync check above with nothing to do.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValue = newValue
                    onValueChange(newValue.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        if (it.isFocused) {
                            if (isFocused == false) {
                                // Switch numeric keyboards to text first; restored after focus settles
                                if (keyboardType == KeyboardType.Number || keyboardType == KeyboardType.Decimal) {
                                    // Example: focusing a Decimal field makes the options Text at
                                    // once; 100 ms later the effect below puts Decimal back and
                                    // shows the keyboard.
                                    currentKeyboardOptions = currentKeyboardOptions.copy(keyboardType = KeyboardType.Text)
                                }
                                // Moves the cursor to the end of the text on each focus gain.
                                textFieldValue = textFieldValue.copy(
                                    selection = TextRange(
                                        textFieldValue.text.length
                                    )
                                )
                            }

                        }
                        // Updated after the branch so the check above compares against the
                        // previous focus state.
                        isFocused = it.isFocused
                        if (it.isFocused.not()) {
                            // Called whenever the reported state is unfocused.
                            onFocusLost?.invoke()
                        }
                    },
                readOnly = false,
                textStyle = TextStyle(
                    color = getColor(R.color.text_h1),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                ),
                keyboardOptions = currentKeyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (onImeAction != null) {
                            // A caller action replaces clearing focus rather than adding to it.
                            onImeAction()
                        } else {
                            focusManager.clearFocus()
                        }

                    },
                    onNext = {
                        onImeAction?.invoke() ?: focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                singleLine = true
            )
            // The effect exists only while focused, so LaunchedEffect(Unit) starts once per focus
            // gain and is cancelled if focus leaves first.
            if (isFocused) {
                if (keyboardType == KeyboardType.Number || keyboardType == KeyboardType.Decimal) {
                    LaunchedEffect(Unit) {
                        // If focus is lost within these 100 ms the coroutine is cancelled and the
                        // options stay Text until the next focus gain repeats the switch.
                        delay(100)
                        currentKeyboardOptions = currentKeyboardOptions.copy(keyboardType = keyboardType)
                        // keyboardController may be null, in which case only the options are
                        // restored.
                        keyboardController?.show()
                    }
                }
            }
        }
        // With a null suffix neither the 8 dp spacer nor the text is added.
        if (suffix != null) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = suffix,
                color = getColor(R.color.text_h1),
                fontSize = 14.sp,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
