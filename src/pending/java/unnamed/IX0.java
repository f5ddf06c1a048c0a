/*
 * ImageViewTarget3 specialised to Drawable, whose getDrawable returns its argument unchanged; both
 * constructors only pass their arguments to the superclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.lang.Deprecated;

public class IX0 extends ImageViewTarget3<Drawable> {
  public IX0(ImageView view) {
    super(view);
  }

  @Deprecated
  public IX0(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  protected Drawable getDrawable(Drawable drawable) {
    return drawable;
  }
}
