/*
 * Shows a dialog that the user can't cancel. Its title, message and two button labels are kept in
 * plain fields and passed to a data-bound layout when show is called. The inner Builder writes
 * those fields on the dialog that encloses it, through the static setters, and resolves string
 * resource ids with the dialog's context. A click on either button runs that button's own
 * listener, then the shared event callback with true for positive or false for negative, and then
 * dismisses the dialog. Texts must be set before show, because the view data is built from them
 * only there.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CustomMaterialDialogVo;

@SourceDebugExtension({
    "SMAP\n"
    + "CustomMaterialDialog.kt\n"
    + "Kotlin\n"
    + "*S Kotlin\n"
    + "*F\n"
    + "+ 1 CustomMaterialDialog.kt\n"
    + "tr/com/sysabex/ui/dialogs/CustomMaterialDialog\n"
    + "+ 2 ColorDrawable.kt\n"
    + "androidx/core/graphics/drawable/ColorDrawableKt\n"
    + "*L\n"
    + "1#1,164:1\n"
    + "27#2:165\n"
    + "*S KotlinDebug\n"
    + "*F\n"
    + "+ 1 CustomMaterialDialog.kt\n"
    + "tr/com/sysabex/ui/dialogs/CustomMaterialDialog\n"
    + "*L\n"
    + "135#1:165\n"
    + "*E\n"
})
public final class CustomMaterialDialog extends AlertDialog {
  // Shared by both buttons. It receives true from the positive path and false from the negative
  // one, always after that button's own listener has run. When null, no callback runs.
  @Nullable
  private Function1<? super Boolean, Unit> onEventListener;

  // These four texts stay null unless set. They are read only when show builds the view data, so
  // changes made later never reach the displayed layout.
  @Nullable
  private String positiveButtonText;

  @Nullable
  private String negativeButtonText;

  @Nullable
  private String title;

  @Nullable
  private String message;

  // Optional. It is called with the clicked button view before the event callback and before the
  // dismiss.
  @Nullable
  private View.OnClickListener positiveListener;

  @Nullable
  private View.OnClickListener negativeListener;


  // Every instance uses the CustomDialogTheme style. Builder is an inner class, so a Builder can
  // only be created from an existing instance.
  public CustomMaterialDialog(@NotNull Context context) {
    super(context, R.style.CustomDialogTheme);
  }

  // Setters used by the builder
  public static final void setDialogMessage(CustomMaterialDialog dialog, String message) {
    dialog.message = message;
  }

  public static final void setNegativeClickListener(CustomMaterialDialog dialog, View.OnClickListener listener) {
    dialog.negativeListener = listener;
  }

  public static final void setNegativeButtonLabel(CustomMaterialDialog dialog, String text) {
    dialog.negativeButtonText = text;
  }

  public static final void setEventListener(CustomMaterialDialog dialog, Function1<? super Boolean, Unit> listener) {
    dialog.onEventListener = listener;
  }

  public static final void setPositiveClickListener(CustomMaterialDialog dialog, View.OnClickListener listener) {
    dialog.positiveListener = listener;
  }

  public static final void setPositiveButtonLabel(CustomMaterialDialog dialog, String text) {
    dialog.positiveButtonText = text;
  }

  public static final void setTitleText(CustomMaterialDialog dialog, String title) {
    dialog.title = title;
  }

  // Builds a new view object from the current texts. Fields that were never set pass through as
  // null.
  private final CustomMaterialDialogVo createViewData() {
    CustomMaterialDialogVo vo = new CustomMaterialDialogVo();
    vo.setTitle(this.title);
    vo.setMessage(this.message);
    vo.setPositiveButtonText(this.positiveButtonText);
    vo.setNegativeButtonText(this.negativeButtonText);
    return vo;
  }

  // Steps run in this order: the button listener, then the event callback with true, then dismiss.
  // Both callbacks therefore run while the dialog is still showing.
  private static final void onPositiveClick(CustomMaterialDialog dialog, View view) {
    View.OnClickListener listener = dialog.positiveListener;
    if (listener != null) {
      listener.onClick(view);
    }

    Function1 eventListener = dialog.onEventListener;
    if (eventListener != null) {
      eventListener.invoke(true);
    }

    dialog.dismiss();
  }

  // Same order as the positive handler, except that the event callback receives false.
  private static final void onNegativeClick(CustomMaterialDialog dialog, View view) {
    View.OnClickListener listener = dialog.negativeListener;
    if (listener != null) {
      listener.onClick(view);
    }

    Function1 eventListener = dialog.onEventListener;
    if (eventListener != null) {
      eventListener.invoke(false);
    }

    dialog.dismiss();
  }

  @Override
  public void show() {
    // Back presses and outside touches can't close the dialog, so the two button handlers are its
    // own way of dismissing it.
    this.setCancelable(false);
    // A fresh layout is inflated on each call with no parent, so it is attached only through
    // setView below.
    BaseDialogBinding binding = (BaseDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_custom_material, null, false);
    Window window = this.getWindow();
    // A ColorDrawable of 0 is fully transparent, so the window shows no theme background behind
    // the layout.
    window.setBackgroundDrawable(new ColorDrawable(0));
    // Set before super.show so the custom layout is in place when the dialog builds its content.
    this.setView(binding.getRoot());
    // Captured for the click lambdas, which pass it to the static handlers.
    final CustomMaterialDialog dialog = this;
    binding.positiveButton.setOnClickListener((view) -> {
    onPositiveClick(dialog, view);
  });
    binding.negativeButton.setOnClickListener((view) -> {
    onNegativeClick(dialog, view);
  });
    // Bound just before showing, so the layout gets the title, message and labels as they stand at
    // this moment.
    binding.setDialogVo(this.createViewData());
    super.show();
  }

  // Each Builder changes only the dialog it was created from. Every setter returns this, so calls
  // can be chained.
  public final class Builder {
    @NotNull
    public final CustomMaterialDialog getDialog() {
      return CustomMaterialDialog.this;
    }

    // A resource id of -1 leaves the text unset
    @NotNull
    public final Builder setTitleRes(@StringRes int titleRes) {
      // Example: setTitleRes(-1) keeps whatever title was set earlier, while a valid id replaces
      // it with the resolved string.
      if (titleRes != -1) {
        setTitleText(CustomMaterialDialog.this, getContext().getString(titleRes));
      }

      return this;
    }

    @NotNull
    public final Builder setTitle(@NotNull String titleText) {
      setTitleText(CustomMaterialDialog.this, titleText);
      return this;
    }

    @NotNull
    public final Builder setMessageRes(@StringRes int messageRes) {
      if (messageRes != -1) {
        setDialogMessage(CustomMaterialDialog.this, getContext().getString(messageRes));
      }

      return this;
    }

    @NotNull
    public final Builder setMessage(@NotNull String messageText) {
      setDialogMessage(CustomMaterialDialog.this, messageText);
      return this;
    }

    @NotNull
    public final Builder setPositiveTextRes(@StringRes int positiveButtonTextRes) {
      if (positiveButtonTextRes != -1) {
        setPositiveButtonLabel(CustomMaterialDialog.this, getContext().getString(positiveButtonTextRes));
      }

      return this;
    }

    @NotNull
    public final Builder setPositiveText(@NotNull String positiveButtonText) {
      setPositiveButtonLabel(CustomMaterialDialog.this, positiveButtonText);
      return this;
    }

    @NotNull
    public final Builder setNegativeTextRes(@StringRes int negativeButtonTextRes) {
      setNegativeButtonLabel(CustomMaterialDialog.this, getContext().getString(negativeButtonTextRes));
      return this;
    }

    @NotNull
    public final Builder setNegativeText(@NotNull String negativeButtonText) {
      setNegativeButtonLabel(CustomMaterialDialog.this, negativeButtonText);
      return this;
    }

    @NotNull
    public final Builder setPositiveListener(@Nullable View.OnClickListener positiveListener) {
      setPositiveClickListener(CustomMaterialDialog.this, positiveListener);
      return this;
    }

    @NotNull
    public final Builder setNegativeListener(@Nullable View.OnClickListener negativeListener) {
      setNegativeClickListener(CustomMaterialDialog.this, negativeListener);
      return this;
    }

    /**
     * Replaces any earlier callback, because only one is held for both buttons.
     */
    @NotNull
    public final Builder setOnEventListener(@NotNull Function1<? super Boolean, Unit> onEventListener) {
      setEventListener(CustomMaterialDialog.this, onEventListener);
      return this;
    }

    /**
     * Sets the label first, then the listener. With an id of -1, only the listener changes,
     * because setPositiveTextRes skips that id.
     */
    @NotNull
    public final Builder setPositiveButton(@StringRes int positiveButtonTextRes, @Nullable View.OnClickListener v) {
      this.setPositiveTextRes(positiveButtonTextRes);
      return this.setPositiveListener(v);
    }

    @NotNull
    public final Builder setPositiveButton(@NotNull String positiveButtonText, @Nullable View.OnClickListener v) {
      this.setPositiveText(positiveButtonText);
      return this.setPositiveListener(v);
    }

    /**
     * The label is resolved through setNegativeTextRes, then the listener is stored. With a null
     * listener, a click still fires the event callback and dismisses.
     */
    @NotNull
    public final Builder setNegativeButton(@StringRes int negativeButtonTextRes, @Nullable View.OnClickListener v) {
      this.setNegativeTextRes(negativeButtonTextRes);
      return this.setNegativeListener(v);
    }

    @NotNull
    public final Builder setNegativeButton(@NotNull String negativeButtonText, @Nullable View.OnClickListener v) {
      this.setNegativeText(negativeButtonText);
      return this.setNegativeListener(v);
    }

    /**
     * Calls the dialog's overridden show, which inflates, wires and binds the layout before
     * displaying it.
     */
    public final void show() {
      CustomMaterialDialog dialog = this.getDialog();
      dialog.show();
    }
  }
}
