/*
 * Data binding class for the scanner layout, exposing its camera preview, the QR cutout image, the
 * four views around the cutout and the included toolbar's own binding. A concrete subclass
 * supplies the binding logic. The static bindView and inflate overloads all fall through to
 * ViewDataBinding with R.layout.scanner, and they fill in the default binding component when none
 * is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ScannerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomQrBackground;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final View leftQrBackground;

  @NonNull
  public final PreviewView previewContainer;

  @NonNull
  public final ImageView qrCodeCutout;

  @NonNull
  public final View rightQrBackground;

  @NonNull
  public final View topQrBackground;

  /**
   * The fields are final and assigned only here, so each binding keeps the views it was created
   * with.
   */
  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomQrBackground, IncludeToolbarBinding includeToolbar, View leftQrBackground,
      PreviewView previewContainer, ImageView qrCodeCutout, View rightQrBackground,
      View topQrBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomQrBackground = bottomQrBackground;
    this.includeToolbar = includeToolbar;
    this.leftQrBackground = leftQrBackground;
    this.previewContainer = previewContainer;
    this.qrCodeCutout = qrCodeCutout;
    this.rightQrBackground = rightQrBackground;
    this.topQrBackground = topQrBackground;
  }

  public static ScannerBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component, so this is the form to call when no custom
    // component is set.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from R.layout.scanner.
    return (ScannerBinding)ViewDataBinding.bind(component, view, R.layout.scanner);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached: the overload below passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannerBinding>inflateInternal(inflater, R.layout.scanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScannerBinding>inflateInternal(inflater, R.layout.scanner, null, false, component);
  }
}
