/*
 * Gives an item a readable and settable nullable title for fast scrolling.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;

public interface FastScrollTitleProvider {
    @Nullable
    String getTitle();

    void setTitle(@Nullable String str);
}
