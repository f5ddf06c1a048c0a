/*
 * Immutable record that a child view was added to a parent ViewGroup. It holds both views and
 * rejects null for either at construction. Equality and hashing use only the parent and the child.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

final class ViewGroupChildAddEvent extends ViewGroupChildEvent {
    private final ViewGroup view;
    private final View child;

    ViewGroupChildAddEvent(ViewGroup view, View child) {
        // The view is checked first, so when both are null the message names the view.
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
            if (child == null) {
                throw new NullPointerException("Null child");
            } else {
                this.child = child;
            }
        }
    }

    @Override
    @NonNull
    public View getChild() {
        return this.child;
    }

    @Override
    @NonNull
    public ViewGroup getParent() {
        return this.view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Any ViewGroupChildEvent with an equal parent and child counts as equal, whatever its
            // concrete class.
            if (o instanceof ViewGroupChildEvent) {
                ViewGroupHierarchyEvent zs = (ViewGroupChildEvent)o;
                if (this.view.equals(zs.getParent()) && this.child.equals(zs.getChild())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in the parent's hash, then the child's, so it uses the
        // same two fields as equals.
        int h = 1;
        h *= 1000003;
        h ^= this.view.hashCode();
        h *= 1000003;
        h ^= this.child.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ViewGroupHierarchyChildViewAddEvent{view=" + this.view + ", child=" + this.child + "}";
    }
}
