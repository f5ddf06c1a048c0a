/*
 * Holds typed references to the views of the activity_printed_photo layout and to its two included
 * bindings, includeToolbar and discardBar. A subclass locates them and passes them to the
 * constructor. No variables or setters are declared here, so all binding behaviour comes from
 * ViewDataBinding and the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

/**
 * Binding of layout activity_printed_photo, as the data binding compiler generates it: the
 * printed photos list, the short-selection checkbox, the send button, the progress bar, the
 * toolbar and the discard bar; no variables.
 */
public abstract class ActivityPrintedPhotoBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBodyUpper;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbContinueWithCurrentSelection;

  @NonNull
  public final IncludePhotoPrintDiscardBarBinding discardBar;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the field order, with btnNext first and discardBar last; each
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityPrintedPhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbContinueWithCurrentSelection, IncludeToolbarWithHomeButtonBinding includeToolbar,
      LinearLayout bottomBodyUpper, RecyclerView recyclerView, ProgressBar progressBar,
      IncludePhotoPrintDiscardBarBinding discardBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbContinueWithCurrentSelection = cbContinueWithCurrentSelection;
    this.includeToolbar = includeToolbar;
    this.bottomBodyUpper = bottomBodyUpper;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.discardBar = discardBar;
  }
}
