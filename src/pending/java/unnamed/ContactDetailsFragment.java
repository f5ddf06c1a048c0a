/*
 * Shows one contact's details on a screen. newInstance wraps the contact into the arguments
 * bundle, onCreateView inflates the data-binding layout into the binding field, and onViewCreated
 * unwraps the contact, hands it to the binding and fills a RecyclerView with its phones, emails
 * and addresses. All these steps share the binding field, so onCreateView must run before the view
 * is populated. The toolbar back button defers to the activity's back handling.
 */
package unnamed;

import org.parceler.Parcels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.contacts.ContactItemVo;
import tr.com.sysabex.data.ui.contacts.details.BaseContactDetailsItemVo;
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;
import tr.com.sysabex.data.ui.contacts.details.DividerItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.contacts.details.adapter.ContactDetailsAdapter;
import tr.com.sysabex.akillidepo.R;

public final class ContactDetailsFragment extends BaseMvpFragment {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Bundle key that newInstance writes and onViewCreated reads; both must use the same value.
     */
    @NotNull
    private static final String ARG_CONTACT_ITEM_KEY = "ARG_CONTACT_ITEM";
    /**
     * Null until onCreateView first inflates the layout; every later read throws an
     * uninitialized-property error if it is still null.
     */
    private FContactDetailsBinding binding;

    /**
     * A null or empty list adds nothing, not even a divider; otherwise its items go in followed by
     * one divider, so 2 phones, no emails and 1 address give phone, phone, divider, address,
     * divider.
     */
    private final void addSection(List<BaseContactDetailsItemVo> detailsItemList, List<ContactDetailsItemVo> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        detailsItemList.addAll(itemList);
        detailsItemList.add(new DividerItemVo());
    }

    private final void bindContact(ContactItemVo contactItemVo) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ContactDetailsAdapter contactDetailsAdapter = new ContactDetailsAdapter(requireContext);
        // Sections are collected in a fixed order, phones, emails, then addresses, before being
        // copied into the adapter's items.
        ArrayList<BaseContactDetailsItemVo> arrayList = new ArrayList<>();
        addSection(arrayList, contactItemVo.getPhones());
        addSection(arrayList, contactItemVo.getEmails());
        addSection(arrayList, contactItemVo.getAddresses());
        contactDetailsAdapter.getItems().addAll(arrayList);
        FContactDetailsBinding listBinding = this.binding;
        if (listBinding == null) {
            // This helper throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }
        RecyclerView recyclerView = listBinding.recyclerView;
        Context layoutContext = requireContext();
        // A vertical linear layout is set before the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
        FContactDetailsBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = null;
        }
        adapterBinding.recyclerView.setAdapter(contactDetailsAdapter);
    }

    private static final void onBackClicked$lambda$0(ContactDetailsFragment this$0, View view) {
        this$0.requireActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating only when no binding exists lets a recreated view reuse the same binding and
        // root view.
        if (this.binding == null) {
            this.binding = (FContactDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.f_contact_details, container, false);
        }
        FContactDetailsBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FContactDetailsBinding toolbarBinding = null;
        // Reads the wrapped contact that newInstance stored under the shared key.
        ContactItemVo contactItemVo = (ContactItemVo) Parcels.unwrap(requireArguments().getParcelable(ARG_CONTACT_ITEM_KEY));
        FContactDetailsBinding itemBinding = this.binding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemBinding = null;
        }
        itemBinding.setContactItem(contactItemVo);
        // Fails fast if no contact was unwrapped, before the details list is built.
        Intrinsics.checkNotNull(contactItemVo);
        bindContact(contactItemVo);
        FContactDetailsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            toolbarBinding = currentBinding;
        }
        // The listener captures this fragment so the click can reach its activity.
        toolbarBinding.toolbar.backButton.setOnClickListener(data -> onBackClicked$lambda$0(this, data));
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Fragment newInstance(@NotNull ContactItemVo contactItemVo) {
            Intrinsics.checkNotNullParameter(contactItemVo, "contactItemVo");
            Fragment fragment = new ContactDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(ContactDetailsFragment.ARG_CONTACT_ITEM_KEY, Parcels.wrap(contactItemVo));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
