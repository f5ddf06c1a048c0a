/*
 * Draws a fixed-height bottom bar holding two tappable icon-and-caption actions, picked by whether
 * a UUID is given. CollageBottomSheet chooses the pair and wires each one to its callback, and the
 * private CollageBottomSheetItem draws a single action. Labels and click handlers all come from
 * the caller, so the sheet keeps no state of its own.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.util.UUID

/**
 * All four labels and callbacks are required, but only the pair matching the uuid case is shown or
 * can fire.
 */
@Composable
fun CollageBottomSheet(
  uuid: UUID?,
  changeText: String,
  deleteText: String,
  saveText: String,
  cancelText: String,
  onChangeClicked: () -> Unit,
  onDeleteClicked: () -> Unit,
  onSaveClicked: () -> Unit,
  onCancelClicked: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = TopRoundedCornerShape(16.dp),
) {
  // The shadow is drawn before clip so it stays outside the clipped shape; its 16.dp corner radius
  // matches the default TopRoundedCornerShape(16.dp), so a different shape will not match the shadow.
  Surface(
    modifier = modifier
      .advancedShadow(
        color = Color(0x80000000),
        blurRadius = 16.dp,
        cornerRadius = 16.dp,
        offsetY = 6.dp,
      )
      .clip(shape)
      .fillMaxWidth()
      .height(105.dp)
      .background(MaterialTheme.colors.surface, shape),
    elevation = 4.dp,
  ) {

    // The outer 24.dp end/start paddings add to each item's own 24.dp horizontal padding, leaving
    // 24 + 24 + 24 + 24 = 96.dp between the two content columns.
    Row(
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.Bottom,
    ) {

      // An existing item offers change/cancel, a new one save/delete
      if (uuid != null) {

        // Clickable comes after the outer padding, so that 24.dp gap is not tappable, while the
        // 24.dp/16.dp padding added inside the item is.
        CollageBottomSheetItem(
          changeText,
          AppDrawables.icons.changeIcon,
          Modifier
            .padding(end = 24.dp)
            .clickable { onChangeClicked() })

        CollageBottomSheetItem(
          cancelText,
          AppDrawables.icons.cancelIcon,
          Modifier
            .padding(start = 24.dp)
            .clickable { onCancelClicked() })

      } else {

        CollageBottomSheetItem(
          saveText,
          AppDrawables.icons.saveIcon,
          Modifier
            .padding(end = 24.dp)
            .clickable { onSaveClicked() })

        CollageBottomSheetItem(
          deleteText,
          AppDrawables.icons.deleteIcon,
          Modifier
            .padding(start = 24.dp)
            .clickable { onDeleteClicked() })
      }
    }
  }
}

@Composable
private fun CollageBottomSheetItem(
  text: String,
  @DrawableRes iconRes: Int,
  modifier: Modifier = Modifier
) {

  // The incoming modifier is applied first, so the caller's padding and click handling wrap this
  // inner padding.
  Column(
    modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {

    // With a null content description the icon is not announced, and the caption carries the
    // label; tinting with onSurface lets one drawable follow the theme.
    Image(
      painter = painterResource(id = iconRes),
      contentDescription = null,
      colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
    )

    Spacer(modifier = Modifier.height(4.dp))

    Text(
      text = text,
      color = MaterialTheme.colors.onSurface,
      style = MaterialTheme.typography.caption,
    )
  }
}
