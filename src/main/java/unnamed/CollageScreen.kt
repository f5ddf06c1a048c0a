/*
 * Builds a collage editing screen from one UI state object and a set of callbacks. It shows a
 * title toolbar, then the caller's collage content, then either an information hint or an edit
 * hint with a bottom sheet of actions. The state decides which lower part appears. Every user
 * action leaves through a callback, so the screen holds no state of its own.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun CollageScreen(
    collageScreenUiState: CollageScreenUiState,

    onReleaseFocus: () -> Unit,
    onBackArrowPressed: () -> Unit,
    onChangeTitle: (String) -> Unit,

    onImageChangeClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onSaveClicked: () -> Unit,

    onPreloadDialogStateChange: (Boolean) -> Unit,

    modifier: Modifier = Modifier,

    collageContent: @Composable () -> Unit,
) {
    // This runs on every recomposition, not only when visibility changes, so the receiver gets the
    // same value repeatedly and must tolerate repeats.
    onPreloadDialogStateChange(collageScreenUiState.isPreloadDialogVisible())

    Column(
        modifier = modifier
            .pointerInput(Unit) {
                // A tap on any part of the column that does not consume it reports onReleaseFocus,
                // so the caller decides how focus is dropped.
                detectTapGestures(onTap = { onReleaseFocus() })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar clears focus directly through this manager, while taps elsewhere go through
        // onReleaseFocus instead.
        val focusManager = LocalFocusManager.current

        CollageToolbar(
            title = collageScreenUiState.toolbarTitle,
            toolbarHint = collageScreenUiState.toolbarHint,

            onBackArrowPressed = onBackArrowPressed,
            onClearFocus = { focusManager.clearFocus() },
            onChangeTitle = onChangeTitle,

            isRed = collageScreenUiState.isWarningShown(),
        )

        // In the info branch a second weighted spacer follows the text, so free space splits
        // evenly and the content sits centred. In the edit branch only this spacer grows, pushing
        // everything toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        collageContent()

        // One item without an image state is enough to show the info hint. An empty list makes
        // any() false, so it shows the edit hint and bottom sheet.
        if (collageScreenUiState.collageItems.any { it.collageImageUiState == null }) {
            InformationText(
                collageScreenUiState.collageInfoText,
                modifier = Modifier.padding(16.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
        } else {

            InformationText(
                collageScreenUiState.collageEditText,
                modifier = Modifier.padding(16.dp)
            )

            CollageBottomSheet(
                uuid = collageScreenUiState.chosenCollageItemUUID,
                changeText = collageScreenUiState.changeText,
                deleteText = collageScreenUiState.deleteText,
                saveText = collageScreenUiState.saveText,
                cancelText = collageScreenUiState.cancelText,

                onChangeClicked = onImageChangeClicked,
                onDeleteClicked = onDeleteClicked,
                onCancelClicked = onCancelClicked,
                onSaveClicked = onSaveClicked,

                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }

        // Always enabled, so the system back press is taken while this screen is composed and goes
        // to the same handler as the toolbar arrow.
        BackHandler(true) {
            onBackArrowPressed()
        }
    }
}

@Composable
fun InformationText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, with no content description, and is tinted onPrimary to match
        // the text colour.
        Image(
            painter = painterResource(AppDrawables.drawable.ic_information),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body1
        )
    }
}
