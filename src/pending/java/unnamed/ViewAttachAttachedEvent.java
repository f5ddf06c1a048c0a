/*
 * Immutable event value holding a non-null view, with equality and hashing based only on that
 * view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

final class ViewAttachAttachedEvent extends ViewObservable {
    private final View view;

    ViewAttachAttachedEvent(View view) {
        // Rejecting null here lets getView, equals and hashCode use the view without checks.
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this.view;
    }

    @Override
    public String toString() {
        String viewText = String.valueOf(this.view);
        return "ViewAttachAttachedEvent{view=" + viewText + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ViewObservable) {
            ViewObservable that = (ViewObservable)obj;
            return this.view.equals(that.getView());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.view.hashCode();
        // XOR with 1000003 alters only the view's hash, so equal views always give equal hashes,
        // matching equals.
        hash ^= 1000003;
        return hash;
    }
}
