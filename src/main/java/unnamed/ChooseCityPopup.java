/*
 * Shows a focusable popup with a title, a city list and a choose button, as wide as an anchor view
 * and drawn at that view's window position. show builds the popup once and keeps it in
 * popupWindow; dismiss, also reached by tapping the choose button, closes that stored popup, so
 * show must run before dismiss.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import tr.com.sysabex.data.network.CityAndDistrictEntity;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

/**
 * Stores popup view and show popup with data
 * @property context: context
 * @property titleString: title string
 * @property chooseString: select string
 * @property popupWindow: popup view
 */
public final class ChooseCityPopup {

    @NotNull
    private final Context context;

    @NotNull
    private final String titleString;

    @NotNull
    private final String chooseString;

    /**
     * Null until the first show call and never cleared afterwards; dismiss throws Kotlin's
     * UninitializedPropertyAccessException while it is still null.
     */
    private PopupWindow popupWindow;

    public ChooseCityPopup(@NotNull Context context, @NotNull String titleString, @NotNull String chooseString) {

        super();
        this.context = context;
        this.titleString = titleString;
        this.chooseString = chooseString;

    }

    /**
     * closes popup
     */
    public final void dismiss() {

        PopupWindow window = this.popupWindow;
        if (window == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        window.dismiss();

    }

    /**
     * Creates the popup and shows it at the view's location; does nothing once the popup exists
     */
    public final void show(@NotNull List<CityAndDistrictEntity> chooseItemList, @NotNull View view, @NotNull ChooseCityAdapter.ItemSelectListener listener) {

        Intrinsics.checkNotNullParameter(chooseItemList, "chooseItemList");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");

        int width = view.getWidth();

        // Only the first call builds and shows the popup; later calls, even after a dismiss,
        // neither reshow it nor use their new list or listener.
        if (this.popupWindow == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            // popup layout resource
            ChooseCityPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_choose_city_popup, null, false);

            binding.itemList.setAdapter(new ChooseCityAdapter(chooseItemList, listener));
            binding.titleText.setText(this.titleString);
            binding.chooseEditText.setText(this.chooseString);
            // -2 is the WRAP_CONTENT height; the width is the anchor's current width, which is 0
            // if the view is not laid out yet.
            this.popupWindow = new PopupWindow(binding.getRoot(), width, -2, true);

            TextView chooseEditText = binding.chooseEditText;
            Intrinsics.checkNotNullExpressionValue(chooseEditText, "chooseEditText");
            ViewExtensionsKt.setDebouncedClickListener(chooseEditText, () -> dismissFromClick(this));

            int[] location = new int[2];
            view.getLocationInWindow(location);
            PopupWindow window = this.popupWindow;
            if (window == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            }

            // Gravity 0 with window coordinates puts the popup's top-left corner on the anchor
            // view's top-left corner.
            window.showAtLocation(view, 0, location[0], location[1]);

        }

    }

    /**
     * Returns Unit so the click lambda above yields the value its listener type expects.
     */
    private static final Unit dismissFromClick(ChooseCityPopup chooser) {

        chooser.dismiss();

        return Unit.INSTANCE;

    }

}
