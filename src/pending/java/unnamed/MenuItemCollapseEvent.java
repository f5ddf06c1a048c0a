/*
 * Immutable event wrapping a non-null menu item; equality, hashing and string form depend only on
 * that item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

final class MenuItemCollapseEvent extends MenuItemEvent {
  private final MenuItem menuItem;

  MenuItemCollapseEvent(MenuItem menuItem) {
    if (menuItem == null) {
      throw new java.lang.NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @androidx.annotation.NonNull
  @Override
  public MenuItem menuItem() {
    return menuItem;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItemEvent with an equal menu item counts as equal, whatever its subclass.
    if (o instanceof MenuItemEvent) {
      MenuItemEvent that = (MenuItemEvent) o;
      return this.menuItem.equals(that.menuItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starts at 1, multiplies by 1000003, then XORs the item's hash; an item hash of 0 gives
    // 1000003.
    h *= 1000003;
    h ^= this.menuItem.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MenuItemActionViewCollapseEvent{"
        + "menuItem=" + menuItem
        + "}";
  }
}
