/*
 * Draws an elevated toolbar whose centered single-line text field edits a title owned by the
 * caller. Each keystroke goes out through onChangeTitle, and the field shows only the title passed
 * back in. The start icon calls onBackArrowPressed, and the keyboard action key calls
 * onClearFocus. An end icon, present only while the title is non-empty, hides the software
 * keyboard. A half-transparent hint stands in for an empty title, and the text color animates to
 * red while isRed is true.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CollageToolbar(
    title: String,
    toolbarHint: String,
    onBackArrowPressed: () -> Unit,
    onClearFocus: () -> Unit,
    onChangeTitle: (String) -> Unit,
    modifier: Modifier = Modifier,
    isRed: Boolean = false,
    @DrawableRes
    startIconRes: Int = AppDrawables.drawable.ic_back_arrow,
    @DrawableRes
    endIconRes: Int = AppDrawables.drawable.ic_toolbar_end
) {
    // The controller can be null, which is why the end icon calls hide through a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // Each flip of isRed animates between red and onPrimary. The start icon's tint below stays
    // plain onPrimary and never turns red.
    val color by animateColorAsState(if (isRed) Color.Red else MaterialTheme.colors.onPrimary)
    // One style serves both the field and the hint, so the hint matches typed text in size, color
    // and centering.
    val textStyle = MaterialTheme.typography.body1.copy(color = color, textAlign = TextAlign.Center)
    Surface(
        modifier = modifier,
        elevation = 4.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 44.dp - 15.dp leaves a 29dp gap above the icon row.
            Spacer(Modifier.height(44.dp - 15.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Padding comes before clickable, so only the icon itself reacts to taps, not its
                // 16dp margin.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(16.dp)
                        .clickable(onClick = onBackArrowPressed),
                    painter = painterResource(id = startIconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onPrimary)
                )
                // remember keeps the same FocusRequester instance across recompositions.
                val focusRequester = remember {
                    FocusRequester()
                }

                // Transparent selection colors hide the selection highlight and handles, for this
                // field only.
                CompositionLocalProvider(
                    LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent),
                ) {
                    // The value comes straight from title, so an edit the caller does not pass
                    // back is dropped on the next recomposition. Because singleLine is set, Enter
                    // does not add a line break; the keyboard action runs onClearFocus instead.
                    BasicTextField(
                        value = title,
                        onValueChange = onChangeTitle,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.Center)
                            .focusRequester(focusRequester),
                        textStyle = textStyle,
                        keyboardActions = KeyboardActions { onClearFocus() },
                        singleLine = true,
                        cursorBrush = SolidColor(Color.Unspecified),
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.TopStart) {
                                // The hint shares a Box with innerTextField and is drawn beneath
                                // it, so on empty input the caret sits over the hint.
                                if (title.isEmpty()) {
                                    Text(
                                        text = toolbarHint,
                                        style = textStyle,
                                        modifier = Modifier.alpha(0.5f)
                                    )
                                }
                                innerTextField()
                            }
                        },
                    )
                }
                // The end icon leaves composition whenever the title is empty. A tap only hides
                // the keyboard and does not clear the title or focus. Unlike the start icon, it
                // has no tint.
                if (title.isNotEmpty()) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(16.dp)
                            .clickable { keyboard?.hide() },
                        painter = painterResource(id = endIconRes),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
