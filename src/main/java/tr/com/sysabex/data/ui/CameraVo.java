/*
 * Holds observable camera-screen state for data binding: the captured bitmap, which camera faces,
 * and the flash mode. Each setter stores its value and then calls notifyPropertyChanged with a
 * fixed id so bound views refresh. cycleFlashState and toggleFacing move between the allowed
 * values through those setters. The icon getters map a state passed in to a drawable.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.akillidepo.R;

public class CameraVo extends BaseObservable {

  public static final int FACING_BACK = 0;
  public static final int FACING_FRONT = 1;

  public static final int FLASH_AUTO = 0;
  public static final int FLASH_OFF = 1;
  public static final int FLASH_ON = 2;

  /**
   * Sets the cycle order AUTO, OFF, ON that cycleFlashState follows; reordering the list changes
   * which mode comes next.
   */
  private static final List<Integer> FLASH_STATES;

  private Bitmap capturedBitmap;
  private int facingState = FACING_BACK;
  private int flashState = FLASH_AUTO;

  static {
    FLASH_STATES = new ArrayList<>();
    FLASH_STATES.add(FLASH_AUTO);
    FLASH_STATES.add(FLASH_OFF);
    FLASH_STATES.add(FLASH_ON);
  }

  @Bindable
  public Bitmap getCapturedBitmap() {
    return capturedBitmap;
  }

  public void setCapturedBitmap(Bitmap capturedBitmap) {
    this.capturedBitmap = capturedBitmap;
    notifyPropertyChanged(49);
  }

  @Bindable
  public int getFacingState() {
    return facingState;
  }

  public void setFacingState(int facingState) {
    this.facingState = facingState;
    notifyPropertyChanged(149);
  }

  public Drawable getFacingIcon(@NonNull Context context, int facingState) {
    // Reads the facingState argument, not the field; only FACING_FRONT picks the first drawable,
    // and any other value picks the second.
    return ContextCompat.getDrawable(context, facingState == FACING_FRONT ? R.drawable.ic_camera_2 : R.drawable.ic_camera_3);
  }

  @Bindable
  public int getFlashState() {
    return flashState;
  }

  public void setFlashState(int flashState) {
    this.flashState = flashState;
    notifyPropertyChanged(159);
  }

  public Drawable getFlashIcon(@NonNull Context ctx, int flashState) {
    int iconRes;

    switch (flashState) {
      case FLASH_AUTO:
        iconRes = 2131231905;
        break;
      case FLASH_OFF:
        iconRes = 2131231906;
        break;
      case FLASH_ON:
        iconRes = R.drawable.ic_camera;
        break;
      // Any value that is not a known flash state gets the same resource as FLASH_AUTO.
      default:
        iconRes = 2131231905;
    }

    return ContextCompat.getDrawable(ctx, iconRes);
  }

  public void cycleFlashState() {
    // indexOf returns -1 for a value missing from the list, so such a state moves to index 0,
    // which is FLASH_AUTO. Trace: ON sits at index 2 and becomes 3, which equals the size and
    // wraps to 0, which is AUTO.
    int index = FLASH_STATES.indexOf(flashState) + 1;

    if (index >= FLASH_STATES.size()) {
      index = 0;
    }

    setFlashState(FLASH_STATES.get(index));
  }

  public void toggleFacing() {
    // Any value other than FACING_FRONT, including an unexpected one, switches to FACING_FRONT.
    if (facingState == FACING_FRONT) {
      setFacingState(FACING_BACK);
    } else {
      setFacingState(FACING_FRONT);
    }
  }

}
