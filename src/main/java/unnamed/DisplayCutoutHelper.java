/*
 * Writes the given mode value into a window layout's layoutInDisplayCutoutMode field.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int value) {
        lp.layoutInDisplayCutoutMode = value;
    }
}
