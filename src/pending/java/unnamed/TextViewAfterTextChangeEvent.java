/*
 * Immutable value describing a text change on a TextView. The view is required and the Editable
 * may be null. Equality and hashing cover both fields.
 */
package unnamed;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class TextViewAfterTextChangeEvent extends AfterTextChangeEvent {
    private final TextView view;
    private final Editable editable;

    TextViewAfterTextChangeEvent(TextView view, @Nullable Editable editable) {
        // Rejects a null view up front, so view() can return a non-null value and equals and
        // hashCode can dereference it.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.editable = editable;
    }

    @Override
    @NonNull
    public TextView view() {
        return view;
    }

    @Nullable
    @Override
    public Editable editable() {
        return editable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AfterTextChangeEvent through its accessors, not only this class. A
        // null editable matches only a null editable.
        if (o instanceof AfterTextChangeEvent) {
            AfterTextChangeEvent that = (AfterTextChangeEvent) o;
            return (this.view.equals(that.view()))
                    && (this.editable == null ? that.editable() == null : this.editable.equals(that.editable()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Multiplies and then XORs each field in turn, and a null editable contributes 0.
        h$ *= 1000003;
        h$ ^= view.hashCode();
        h$ *= 1000003;
        h$ ^= (editable == null) ? 0 : editable.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "TextViewAfterTextChangeEvent{"
                + "view=" + view + ", "
                + "editable=" + editable
                + "}";
    }
}
