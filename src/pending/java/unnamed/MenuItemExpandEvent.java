/*
 * Immutable value wrapping a non-null MenuItem; equality and hash depend only on that item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

final class MenuItemExpandEvent extends MenuItemAction {
  @Override
  @NonNull
  public MenuItem menuItem() {
    return menuItem;
  }

  private final MenuItem menuItem;

  MenuItemExpandEvent(MenuItem menuItem) {
    // Rejecting null here means menuItem() never returns null.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItemAction with an equal menu item counts as equal, whatever its concrete class.
    if (o instanceof MenuItemAction) {
      MenuItemAction cw = (MenuItemAction) o;
      return this.menuItem.equals(cw.menuItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying the seed by a prime before mixing in the item hash gives the usual value-class
    // hash.
    h *= 1000003;
    h ^= menuItem.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MenuItemActionViewExpandEvent{"
         + "menuItem=" + menuItem
         + "}";
  }
}
