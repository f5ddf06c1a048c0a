/*
 * Screen shown while duplicate contacts are deleted; it drives a presenter and reacts to that
 * presenter's callbacks. newInstance stores the duplicate count in the arguments. onViewCreated
 * binds a fresh DeleteDuplicateContactsVo and starts the presenter on the first run only, so
 * recreating the view does not restart the work. Progress callbacks write into that view object.
 * Confirmation or failure is reported to analytics, and confirmation also swaps in a result screen
 * that carries the stored count. Back presses and the header cancel button both go to the
 * presenter's cancel, and onClose finishes the host activity.
 */
package unnamed;

import tr.com.sysabex.ui.main.common.BackPressedListener;

import android.app.Activity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent;
import tr.com.sysabex.analytics.obsalio.events.ContactObsalioEvent;
import tr.com.sysabex.data.ui.DeleteDuplicateContactsVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteDuplicateFragment extends BaseContactFragment implements DeleteDuplicateView, BackPressedListener {

    /**
     * Key for the duplicate-contact count. newInstance and showResultFragment use the same literal
     * rather than this constant, so all three must stay equal.
     */
    @NotNull
    private static final String ARG_KEY = "ARG_DELETED_CONTACTS";

    /**
     * Shared factory instance. Its public constructor ignores its marker argument.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    @InjectPresenter
    public DeleteDuplicatePresenter presenter;
    /**
     * The binding outlives the view. onCreateView inflates only while this is still null, so later
     * calls return the same root view.
     */
    private DeleteDuplicateContactsBinding binding;

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The count goes into a one-entry argument Bundle, so it is kept when the fragment is
         * recreated. showResultFragment reads it back later.
         */
        @NotNull
        public final DeleteDuplicateFragment newInstance(int duplicateContactCount) {
            DeleteDuplicateFragment fragment = new DeleteDuplicateFragment();
            Bundle args = new Bundle(1);
            args.putInt("ARG_DELETED_CONTACTS", duplicateContactCount);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @NotNull
    public final DeleteDuplicatePresenter getPresenter() {
        DeleteDuplicatePresenter deleteDuplicatePresenter = this.presenter;
        if (deleteDuplicatePresenter != null) {
            return deleteDuplicatePresenter;
        }
        Intrinsics.S("presenter");
        return null;
    }

    public final void setPresenter(@NotNull DeleteDuplicatePresenter deleteDuplicatePresenter) {
        Intrinsics.p(deleteDuplicatePresenter, "<set-?>");
        this.presenter = deleteDuplicatePresenter;
    }

    /**
     * Maps the flag to "Success" or "Failure" and sends that same label to both the event sender
     * and the event tracker.
     */
    private final void reportResult(boolean isSuccess) {
        String result2 = isSuccess ? "Success" : "Failure";
        getAnalytics().getObsalio().sendEvent(new ContactObsalioEvent("DeleteDuplicate", result2));
        getAnalytics().getEventTracker().trackEvent("Functions", "Delete Duplicate", result2);
    }

    /**
     * Replaces the whole android.R.id.content container with the result fragment, passing 1 and
     * the boxed count read from the arguments. requireArguments throws if the fragment was not
     * built through newInstance. The transaction is not added to the back stack, so pressing back
     * does not return to this screen.
     */
    private final void showResultFragment() {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.o(supportFragmentManager, "getSupportFragmentManager(...)");
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content,
                        ContactSyncResultFragment.Companion.newInstance$default(ContactSyncResultFragment.COMPANION, 1,
                                Integer.valueOf(this.requireArguments().getInt("ARG_DELETED_CONTACTS")), null, 4, null),
                        null).commit();
    }

    /**
     * attachToRoot is false because the fragment system adds the returned view to the container
     * itself.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(inflater, "inflater");
        if (this.binding == null) {
            this.binding = (DeleteDuplicateContactsBinding) DataBindingUtil.inflate(
                    inflater, R.layout.delete_duplicate_contacts, container, false);
        }
        DeleteDuplicateContactsBinding deleteDuplicateContactsBinding = this.binding;
        if (deleteDuplicateContactsBinding != null) {
            return deleteDuplicateContactsBinding.getRoot();
        }
        Intrinsics.S("binding");
        return null;
    }

    /**
     * The getData null check guards the first run. Because the binding is reused, a later call
     * finds the data already set and returns before start runs again. The cancel listener stays
     * attached to the same views.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DeleteDuplicateContactsBinding deleteDuplicateContactsBinding = this.binding;
        if (deleteDuplicateContactsBinding == null) {
            Intrinsics.S("binding");
            deleteDuplicateContactsBinding = null;
        }
        if (deleteDuplicateContactsBinding.getData() != null) {
            return;
        }
        DeleteDuplicateContactsVo data = new DeleteDuplicateContactsVo();
        DeleteDuplicateContactsBinding deleteDuplicateContactsBinding2 = this.binding;
        if (deleteDuplicateContactsBinding2 == null) {
            Intrinsics.S("binding");
            deleteDuplicateContactsBinding2 = null;
        }
        // Data is bound before start, so progress callbacks from the presenter already find an
        // object to update. updateProgress drops any update that arrives while no data is bound.
        deleteDuplicateContactsBinding2.setData(data);
        getPresenter().start();
        DeleteDuplicateContactsBinding deleteDuplicateContactsBinding3 = this.binding;
        if (deleteDuplicateContactsBinding3 == null) {
            Intrinsics.S("binding");
            deleteDuplicateContactsBinding3 = null;
        }
        deleteDuplicateContactsBinding3.header.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                DeleteDuplicateFragment.onCancelClick$lambda$2(DeleteDuplicateFragment.this, view2);
            }
        });
    }

    /**
     * Treats the header cancel button exactly like a system back press.
     */
    private static final void onCancelClick$lambda$2(DeleteDuplicateFragment this$0, View view) {
        this$0.onBackPressed();
    }

    /**
     * getActivity returns null once the fragment is detached, and in that case nothing happens.
     */
    @Override
    public void onClose() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDeleteFailed() {
        reportResult(false);
    }

    /**
     * Success path. It logs the phonebook event and the button event, then reports the shared
     * success result, and only after that replaces this screen with the result fragment.
     */
    @Override
    public void onDeleteConfirmed() {
        getAnalytics().getEventTracker().trackEvent("Functions", "Phonebook", "Delete of Duplicate");
        getAnalytics().getObsalio().sendEvent(new ButonClickObsalioEvent("Delete Duplicate"));
        reportResult(true);
        showResultFragment();
    }

    /**
     * Always consumes the back press and leaves the outcome to the presenter's cancel, so the
     * activity is not closed here.
     */
    @Override
    public boolean onBackPressed() {
        getPresenter().cancel();
        return true;
    }

    /**
     * Writes progress into the bound view object. When no data is bound yet, the update is
     * ignored.
     */
    @Override
    public void updateProgress(int progress) {
        DeleteDuplicateContactsBinding deleteDuplicateContactsBinding = this.binding;
        if (deleteDuplicateContactsBinding == null) {
            Intrinsics.S("binding");
            deleteDuplicateContactsBinding = null;
        }
        DeleteDuplicateContactsVo data = deleteDuplicateContactsBinding.getData();
        if (data != null) {
            data.setProgress(progress);
        }
    }
}
