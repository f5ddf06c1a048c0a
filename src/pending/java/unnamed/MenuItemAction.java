/*
 * Base for menu item events that only classes in the same package can subclass; wrap builds a
 * MenuItemExpandEvent for the given item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi2
public abstract class MenuItemAction extends MenuItemEvent2 {

    MenuItemAction() {
    }

    @CheckResult
    @NonNull
    public static MenuItemAction wrap(@NonNull MenuItem menuItem) {
        return new MenuItemExpandEvent(menuItem);
    }

}
