/*
 * Builds a Widget for the given Context from a Widget.Builder; both arguments are non-null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {
    @NonNull
    Widget create(@NonNull Context context, @NonNull Widget.Builder builder);
}
