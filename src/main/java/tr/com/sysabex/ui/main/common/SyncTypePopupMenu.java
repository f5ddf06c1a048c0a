/*
 * Shows a drop-down popup of sync types built from one fixed menu resource and reports the chosen
 * item id to a listener. The constructor sets the anchor's click listener. setCheckedItem builds
 * the popup, marks the given id as selected and subscribes every row. The anchor must not be
 * clicked before setCheckedItem runs, since only that call assigns popupWindow. Rows live in
 * bindings keyed by menu item id, and the selection is found by comparing titles.
 */
package tr.com.sysabex.ui.main.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Objects;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MenuItemVo;
import unnamed.MenuItemBinding;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class SyncTypePopupMenu {
    private PopupWindow popupWindow;

    private View anchorView;
    /**
     * Replaced whenever setCheckedItem rebuilds the popup.
     */
    private SparseArray<MenuItemBinding> bindings;

    private MenuItemVo selectedItem;

    private SyncTypePopupListener listener;

    public SyncTypePopupMenu(@NonNull View anchorView, @NonNull SyncTypePopupListener listener) {

        this.anchorView = anchorView;
        this.listener = listener;
        // setOnClickListener replaces any click listener already set on the anchor view.
        this.anchorView.setOnClickListener(v -> showPopupWindow(anchorView));

    }

    /**
     * Each call inflates a new popup. checkedItem must be an item id from the sync type menu;
     * otherwise bindings.get yields null and the call throws.
     */
    public void setCheckedItem(int checkedItem) {
        popupWindow = createPopupWindow(inflateMenu(anchorView.getContext()));
        selectedItem = Objects.requireNonNull(bindings.get(checkedItem).getMenuItem());
        selectedItem.setSelected(true);
        Stream.range(0, bindings.size())
                .forEach(i -> setListenerAt(bindings.valueAt(i), bindings.keyAt(i)));
    }

    /**
     * Clicking the row that is already selected, matched by equal title, just closes the popup.
     * Any other row moves the selection, passes itemId to the listener and then closes the popup.
     */
    private void setListenerAt(MenuItemBinding binding, int itemId) {
        RxView.clicks(binding.menuItemLayout)
                .filter(aVoid -> {
                    boolean isSelected = Objects.requireNonNull(binding.getMenuItem())
                            .getTitle()
                            .equals(selectedItem.getTitle());
                    if (isSelected) {
                        popupWindow.dismiss();
                    }
                    return !isSelected;
                })
                .subscribe(aVoid -> {
                    selectedItem.setSelected(false);
                    selectedItem = Objects.requireNonNull(binding.getMenuItem());
                    selectedItem.setSelected(true);
                    listener.onSyncTypeSelected(itemId);
                    popupWindow.dismiss();
                });
    }

    /**
     * The background enables dismissal by outside touch, focus lets the window handle back, and
     * overlap anchor lets it cover the anchor.
     */
    private PopupWindow createPopupWindow(View content) {
        PopupWindow popupWindow = new PopupWindow(content, WRAP_CONTENT, WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        PopupWindowCompat.setOverlapAnchor(popupWindow, true);
        return popupWindow;
    }

    /**
     * Copies each item of the inflated menu into its own bound row, keyed by item id in bindings,
     * so setCheckedItem and setListenerAt can reach rows by id or by index.
     */
    private View inflateMenu(@NonNull Context context) {
        LayoutInflater inflater = Objects.requireNonNull(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        PopupMenu popupMenu = new PopupMenu(context, null);
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_sync_type, menu);
        int size = menu.size();
        bindings = new SparseArray<>(size);
        LinearLayout container = new LinearLayout(context);
        Stream.range(0, size)
                .forEach(value -> {
                    container.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT,
                            WRAP_CONTENT));
                    container.setOrientation(LinearLayout.VERTICAL);

                    MenuItemBinding itemViewBinding = DataBindingUtil.inflate(inflater, R.layout.item_menu,
                            null, false);
                    View layout = itemViewBinding.getRoot();
                    // Measures the row at its natural size, since the popup wraps its content.
                    layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    container.addView(layout);

                    MenuItem menuItem = menu.getItem(value);
                    MenuItemVo menuItemVo = new MenuItemVo();
                    menuItemVo.setTitle(menuItem.getTitle().toString());
                    itemViewBinding.setMenuItem(menuItemVo);
                    bindings.append(menuItem.getItemId(), itemViewBinding);
                });
        return addToCardView(addToScrollView(container));
    }

    /**
     * Makes the rows scrollable when the popup is shorter than the list.
     */
    private View addToScrollView(@NonNull View view) {
        Context context = view.getContext();
        ScrollView scrollParent = new ScrollView(context);
        scrollParent.setBackgroundColor(Color.TRANSPARENT);
        scrollParent.setLayoutParams(new FrameLayout.LayoutParams(WRAP_CONTENT,
                WRAP_CONTENT));
        scrollParent.addView(view);
        return scrollParent;
    }

    /**
     * Card corner radius and maximum elevation both come from default_size. -1 is 0xFFFFFFFF,
     * opaque white, and compat padding keeps room for the shadow.
     */
    @NonNull
    private View addToCardView(View view) {
        Context context = view.getContext();
        int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.default_size);

        //create card view
        CardView cardView = new CardView(context);
        cardView.setLayoutParams(new FrameLayout.LayoutParams(WRAP_CONTENT,
                WRAP_CONTENT));
        cardView.setRadius((float) defaultSize);
        cardView.setUseCompatPadding(true);
        cardView.setCardBackgroundColor(-1);
        cardView.setMaxCardElevation((float) defaultSize);
        cardView.addView(view);

        FrameLayout card = new FrameLayout(context);
        card.addView(cardView);
        return card;
    }

    /**
     * Unlike the sort popup, shifts the window down by one_point_five_size pixels from where it
     * would otherwise open.
     */
    private void showPopupWindow(@NonNull View anchor) {
        final int dimensionPixelSize = anchor.getContext().getResources().getDimensionPixelSize(R.dimen.one_point_five_size);
        popupWindow.showAsDropDown(anchor, 0, dimensionPixelSize);
    }

    public interface SyncTypePopupListener {
        void onSyncTypeSelected(int selectedItemId);
    }
}
