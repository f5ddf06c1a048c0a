/*
 * Hosts a child fragment in a container chosen by the subclass, and opens an initial child when no
 * saved state records an earlier opening. onCreateView inflates getLayoutId(). onViewCreated then
 * sets pendingOpen from the saved flag, and openFragment runs either there or in onResume,
 * depending on isOpenOnResume(). openFragment builds the child with
 * createFragment(getInitialPosition()), swaps it in through setFragment, and marks the host
 * opened; onSaveInstanceState writes that mark for the next restore.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChildFragmentHost extends BaseMvpFragment implements FragmentSetter {

   /**
    * True from onViewCreated until the next openFragment call when no earlier opening was saved.
    * Subclasses can set it again through setPendingOpen.
    */
   private boolean pendingOpen;
   /**
    * Set only by openFragment and never reset to false here, so after the first opening every
    * saved state carries true.
    */
   private boolean opened;

    @Override
    public void setFragment(@NotNull Fragment fragment, boolean addToBackStack, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // replace drops whatever this host's child manager holds in the container before adding
        // the new fragment under the given tag.
        transaction.replace(this.getContainerId(), fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named by the fragment's class name, not by the tag argument.
            transaction.addToBackStack(fragment.getClass().getName());
        }

        transaction.commit();
    }

    @Nullable
    public final Fragment getCurrentFragment() {
        // Returns null until a committed transaction has placed a fragment in the container.
        return this.getChildFragmentManager().findFragmentById(this.getContainerId());
    }

    @NotNull
    public abstract Fragment createFragment(int position);

    protected abstract int getContainerId();

    protected abstract int getLayoutId();

    protected final boolean isPendingOpen() {
        return this.pendingOpen;
    }

    protected abstract boolean isOpenOnResume();

    protected abstract int getInitialPosition();

    protected void openFragment() {
        // Without a pending request the call only marks the host as opened, so a repeated call
        // from onResume adds nothing.
        if (this.pendingOpen) {
            FragmentSetter.setFragmentWithDefaults(this, this.createFragment(this.getInitialPosition()), false, null, 4, null);
        }

        this.opened = true;
        this.pendingOpen = false;
    }

    protected final void setPendingOpen(boolean pending) {
        this.pendingOpen = pending;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(this.getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when isOpenOnResume() returns false. openFragment clears pendingOpen, so later
        // resumes do not create another child.
        if (!this.isOpenOnResume()) {
            this.openFragment();
        }

    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean("STATE_FRAGMENT_OPENED", this.opened);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Example: a first start has a null Bundle, so pendingOpen is true; a restore after an
        // opening reads true, which leaves pendingOpen false.
        this.pendingOpen = savedInstanceState == null || !savedInstanceState.getBoolean("STATE_FRAGMENT_OPENED");
        // When isOpenOnResume() returns true, the child opens here as soon as the view exists;
        // otherwise onResume opens it.
        if (this.isOpenOnResume()) {
            this.openFragment();
        }

    }

    @NotNull
    private static final ChildFragmentHost.Companion COMPANION = new ChildFragmentHost.Companion(null);
    @NotNull
    private static final String STATE_KEY = "STATE_FRAGMENT_OPENED";

    private static final class Companion {

       private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
