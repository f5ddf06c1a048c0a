/*
 * Drives a speed-dial menu of option rows around a floating button. showButton maps an integer
 * screen code to one to four rows, or to a message when the screen has no menu. The show helpers
 * place each row through animateToDx, fade in the overlay view and turn the button by 45 degrees,
 * and hideButtons reverses all of that for all seven rows. isButtonsVisible is set by the show
 * helpers and cleared by hideButtons, so a caller can toggle between them.
 */
package tr.com.sysabex.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.SnackBarManager;

class FloatingButtonsController {

  /**
   * Milliseconds for every row and overlay animation; rotateFab does not use it and keeps the
   * animator's default duration.
   */
  private static final int ANIMATION_DURATION = 300;
  private static final int FAB_ROTATION_ANGLE = 45;

  @NonNull
  private final ImageView fab;
  @NonNull
  private final MainActivityFloatingBinding floatingButtonsBinding;
  /**
   * Overlay that is faded in and made clickable while rows are open, then faded out and made
   * unclickable by hideButtons.
   */
  @NonNull
  private final View closeContextView;
  @NonNull
  private final SnackBarManager snackBarManager;

  /**
   * Stays unchanged for screen codes that open no rows.
   */
  private boolean isButtonsVisible;

  FloatingButtonsController(@NonNull MainActivityFloatingBinding floatingButtonsBinding,
      @NonNull View closeContextView, @NonNull ImageView fab,
      @NonNull SnackBarManager snackBarManager) {
    this.fab = fab;
    this.floatingButtonsBinding = floatingButtonsBinding;
    this.closeContextView = closeContextView;
    this.snackBarManager = snackBarManager;
  }

  /**
   * Resets all seven rows, not only those last shown, so it works whatever screen opened the menu.
   */
  void hideButtons() {
    isButtonsVisible = false;
    closeContextView.setClickable(false);
    closeContextView.animate()
        .setDuration(ANIMATION_DURATION)
        .alpha(0f);
    initialStateFloat(floatingButtonsBinding.llTakePhoto);
    initialStateFloat(floatingButtonsBinding.llUpload);
    initialStateFloat(floatingButtonsBinding.llCreateStory);
    initialStateFloat(floatingButtonsBinding.llNewFolder);
    initialStateFloat(floatingButtonsBinding.llCreateAlbum);
    initialStateFloat(floatingButtonsBinding.llUploadFromLifebox);
    initialStateFloat(floatingButtonsBinding.llSpotifyImport);
    rotateFab(0);
  }

  private void initialStateFloat(final View view) {
    view.animate()
        .setDuration(ANIMATION_DURATION)
        .translationX(0f)
        .translationY(0f)
        .alpha(0f)
        .scaleX(0f)
        .scaleY(0f);
    // Taps are cut off at once, not at the end of the fade, so a row that is leaving cannot be
    // pressed.
    view.setClickable(false);
    view.setEnabled(false);
  }

  // The screen type decides which set of buttons is shown
  void showButton(int currentTab) {
    // Set before the switch, so codes 13, 14, 15 and 18 also make the overlay clickable without
    // changing its alpha.
    closeContextView.setClickable(true);
    switch (currentTab) {

      case 0:
        showFourButtons(floatingButtonsBinding.llTakePhoto,
            floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llCreateStory,
            floatingButtonsBinding.llNewFolder);
        break;

      case 2:
        showOneButton(floatingButtonsBinding.llUpload);
        break;

      case 7:
        showTwoButtons(floatingButtonsBinding.llTakePhoto,
            floatingButtonsBinding.llCreateStory);
        break;

      case 4:
        showFourButtons(floatingButtonsBinding.llTakePhoto,
            floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llCreateStory,
            floatingButtonsBinding.llCreateAlbum);
        break;

      case 6:
        showThreeButtons(floatingButtonsBinding.llTakePhoto,
            floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llUploadFromLifebox);
        break;

      case 8:
      case 9:
        showTwoButtons(floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llNewFolder);
        break;

      case 5:
      case 11:
        showFourButtons(floatingButtonsBinding.llTakePhoto,
            floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llCreateStory,
            floatingButtonsBinding.llCreateAlbum);
        break;

      case 16:
      case 17:
        showTwoButtons(floatingButtonsBinding.llNewFolder,
            floatingButtonsBinding.llUpload);
        break;

      case 10:
        showOneButton(floatingButtonsBinding.llCreateStory);
        break;

      case 1:
        showTwoButtons(floatingButtonsBinding.llSpotifyImport,
            floatingButtonsBinding.llUpload);
        break;

      case 3:
        showTwoButtons(floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llUploadFromLifebox);
        break;

      case 13:
        // no buttons for this screen
        break;

      case 14:
      case 15:
      case 18:
        snackBarManager.showNonCriticalMessage(fab, R.string.private_share_plus_button_no_action);
        break;
      // Code 12 and any unlisted code get the same four rows as code 0.
      case 12:
      default:
        showFourButtons(floatingButtonsBinding.llTakePhoto,
            floatingButtonsBinding.llUpload,
            floatingButtonsBinding.llCreateStory,
            floatingButtonsBinding.llNewFolder);
        break;
    }
  }

  private void showFourButtons(LinearLayout view1,
      LinearLayout view2,
      LinearLayout view3,
      LinearLayout view4) {
    isButtonsVisible = true;
    // With a 100 px button: distance 60, distance2 0.6 and fb 75, so the outer rows end at y -75
    // and the inner pair at -285 (75 × 3.8) plus half their height.
    float distance = fab.getWidth() * 0.6f;
    float distance2 = distance * 0.01f;
    float fb = fab.getWidth() * 0.75f;
    closeContextView.animate()
        .setDuration(ANIMATION_DURATION)
        .alpha(1f);
    animateToDx(view1, -distance, -fb, true, false);
    animateToDx(view2, -distance2, -fb * 3.8f, true, true);
    animateToDx(view3, distance2, -fb * 3.8f, false, true);
    animateToDx(view4, distance, -fb, false, false);
    rotateFab(FAB_ROTATION_ANGLE);
  }

  /**
   * Uses ViewCompat's animator with an explicit start(), unlike the row animations.
   */
  private void rotateFab(float angle) {
    ViewCompat.animate(fab).rotation(angle).start();
  }

  private void showThreeButtons(LinearLayout view1, LinearLayout view2, LinearLayout view3) {
    isButtonsVisible = true;
    float distance = fab.getWidth() * 0.6f;
    float fb = fab.getWidth() * 0.75f;
    // Integer half width; with isRight true the middle row's x is this minus half its own width,
    // which is 0 when both rows are equally wide.
    float distance2 = view1.getWidth() / 2;
    closeContextView.animate()
        .setDuration(ANIMATION_DURATION)
        .alpha(1f);
    animateToDx(view1, -distance, -fb, true, false);
    animateToDx(view2, distance2, -fb * 3.8f, true, true);
    animateToDx(view3, distance, -fb, false, false);
    rotateFab(FAB_ROTATION_ANGLE);
  }

  private void showTwoButtons(final LinearLayout view1, final LinearLayout view2) {
    isButtonsVisible = true;
    float distance = fab.getWidth() * 0.6f;
    float fb = fab.getWidth() * 0.75f;
    closeContextView.animate()
        .setDuration(ANIMATION_DURATION)
        .alpha(1f);
    animateToDx(view1, -distance, -fb, true, false);
    animateToDx(view2, distance, -fb, false, false);
    rotateFab(FAB_ROTATION_ANGLE);
  }

  private void showOneButton(final LinearLayout view) {
    isButtonsVisible = true;
    float fb = fab.getWidth() * 0.75f;
    // With isRight true below, x = -width/2 + width/2, which is 0 for any width, so the row rises
    // straight up.
    float distance2 = view.getWidth() / 2;
    closeContextView.animate()
        .setDuration(ANIMATION_DURATION)
        .alpha(1f);
    animateToDx(view, distance2, -fb * 3.8f, true, true);
    rotateFab(FAB_ROTATION_ANGLE);
  }

  /**
   * The fab parameter is a vertical offset that shadows the field. Example: width 200, distance
   * -60 and isRight true give x = -100 - 60 = -160; with fab -285, height 80 and isUp true, y =
   * -285 + 40 = -245.
   */
  private void animateToDx(final View view,
      final float distance,
      final float fab,
      final boolean isRight,
      final boolean isUp) {
    // The half width is integer division done before the float add, so a width of 101 contributes
    // 50.
    float x = (isRight ? -view.getWidth() : view.getWidth()) / 2 + distance;
    float y = isUp ? fab + view.getHeight() / 2 : fab;
    view.animate()
        .setDuration(ANIMATION_DURATION)
        .translationX(x)
        .translationY(y)
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f);
    view.setClickable(true);
    view.setEnabled(true);
  }

  boolean isButtonsVisible() {
    return isButtonsVisible;
  }
}
