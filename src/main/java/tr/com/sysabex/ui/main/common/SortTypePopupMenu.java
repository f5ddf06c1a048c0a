/*
 * Turns a sort menu resource into a custom drop-down popup that opens when the anchor view is
 * clicked and reports the picked sort item to a listener. The constructors only wire the anchor
 * click. setCheckedItem inflates the chosen menu, wraps one data-bound row per item in a scroll
 * view and a card, and stores the rows in bindings keyed by menu item id. It then marks the given
 * id as selected and subscribes a click handler to every row. setCheckedItem must run before the
 * anchor is first clicked, because showPopupWindow uses the popupWindow that only setCheckedItem
 * creates.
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

import androidx.annotation.MenuRes;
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

public class SortTypePopupMenu {
    private final boolean showSortBySize;
    /**
     * When true, the playlist sort menu is used whatever showSortBySize says.
     */
    private boolean spotifySort = false;
    private PopupWindow popupWindow;
    private View anchorView;
    /**
     * Rows of the current popup keyed by menu item id; replaced each time inflateMenu runs.
     */
    private SparseArray<MenuItemBinding> bindings;

    /**
     * Model of the row shown as selected; its title is what row clicks are compared against.
     */
    private MenuItemVo selectedItem;

    private SortPopupListener listener;

    public SortTypePopupMenu(@NonNull View anchorView, @NonNull SortPopupListener listener, boolean showSortBySize) {
        this.anchorView = anchorView;
        this.listener = listener;
        this.showSortBySize = showSortBySize;
        setInvolveMenu();
    }

    public SortTypePopupMenu(@NonNull View anchorView, @NonNull SortPopupListener listener, boolean showSortBySize, boolean spotifySort) {
        this.anchorView = anchorView;
        this.listener = listener;
        this.showSortBySize = showSortBySize;
        this.spotifySort = spotifySort;
        setInvolveMenu();
    }


    /**
     * Each anchor click shows whatever popupWindow is current at that moment, so a later
     * setCheckedItem call changes what opens without subscribing again.
     */
    private void setInvolveMenu() {
        RxView.clicks(anchorView)
                .subscribe(aVoid -> showPopupWindow(anchorView));
    }

    /**
     * Rebuilds the popup from scratch on each call. checkedItem must be the id of an item in the
     * chosen menu: bindings.get returns null for any other id, and the chained getMenuItem call
     * then throws. spotifySort wins the menu choice; otherwise showSortBySize picks the sort-item
     * menu, else the date-and-alphabet menu is used.
     */
    public void setCheckedItem(int checkedItem) {
        @MenuRes int menuRes = spotifySort ? R.menu.menu_sort_spotify_playlist : showSortBySize ? R.menu.menu_sort_item : R.menu.menu_sort_by_date_and_alphabet;
        popupWindow = createPopupWindow(inflateMenu(anchorView.getContext(), menuRes));
        selectedItem = Objects.requireNonNull(bindings.get(checkedItem).getMenuItem());
        selectedItem.setSelected(true);
        // Pairs each row with its menu item id by index, so the listener later receives the id
        // rather than the row position.
        Stream.range(0, bindings.size())
                .forEach(i -> setListenerAt(bindings.valueAt(i), bindings.keyAt(i)));
    }

    /**
     * Rows are matched by title, not by id. Clicking the row whose title equals the current
     * selection only closes the popup, and the listener is not told.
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
                    // Deselect the old model before replacing it so only one row shows as
                    // selected, then notify with the menu item id.
                    selectedItem.setSelected(false);
                    selectedItem = Objects.requireNonNull(binding.getMenuItem());
                    selectedItem.setSelected(true);
                    listener.selectItemSort(itemId);
                    popupWindow.dismiss();
                });
    }

    /**
     * The background drawable lets outside touches dismiss the window, focusable lets it take key
     * events such as back, and overlap anchor draws it over the anchor instead of below it.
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
     * A PopupMenu is built only to inflate the menu resource into a Menu. Its items are copied
     * into rows of the item_menu layout, each bound to a new MenuItemVo carrying the item's title.
     * A three-item menu yields three stacked rows and three bindings entries.
     */
    private View inflateMenu(@NonNull Context context, @MenuRes int menuRes) {
        LayoutInflater inflater = Objects.requireNonNull(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        PopupMenu popupMenu = new PopupMenu(context, null);
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(menuRes, menu);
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
                    // Measures the row at its natural size before adding it, since the popup is
                    // sized by wrap content.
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
     * Lets the rows scroll when the popup has less room than the list needs.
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
     * Wraps the content in a rounded card whose radius and maximum elevation both equal
     * default_size. Compat padding reserves room for the shadow, and -1 is 0xFFFFFFFF, opaque
     * white. The outer FrameLayout gives the card a parent that matches its FrameLayout layout
     * params.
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
     * Opens at the anchor with no offset; overlap anchor places the window over the anchor.
     */
    private void showPopupWindow(@NonNull View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public interface SortPopupListener {
        void selectItemSort(int selectedItemId);
    }
}
