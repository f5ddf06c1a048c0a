/*
 * Lets the user pick one option from a titled list and returns the chosen index to the screen that
 * opened it. newInstance stores a title, an array of string resource ids, the starting index and a
 * request key in the arguments. onViewCreated turns the ids into text, builds the adapter with the
 * starting index and wires the toolbar arrow to the activity's back dispatcher. onBackPressed
 * posts the index the adapter holds at that moment as a fragment result under the request key and
 * pops the back stack. For example, three ids with selectedIndex 1 give three rows with the
 * adapter starting at index 1.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AutoSyncOptionPickerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.ui.main.common.BackPressedListener;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ToolbarRecyclerBinding;
import kotlin.TuplesKt;

public final class AutoSyncOptionPickerFragment extends Fragment implements BackPressedListener {
    /**
     * Set in onCreateView; any access before that throws.
     */
    private ToolbarRecyclerBinding binding;
    /**
     * Created in onViewCreated; it holds the current selection that onBackPressed reports.
     */
    private AutoSyncOptionPickerAdapter adapter;

    @NotNull
    public static final String SELECTED_INDEX_ARG = "selected_index";

    @NotNull
    private static final String TITLE_KEY = "title";

    @NotNull
    private static final String OPTIONS_KEY = "options";

    @NotNull
    private static final String SELECTED_INDEX_KEY = "selected_index";

    @NotNull
    private static final String REQUEST_KEY = "request_key";

    @NotNull
    public static final Companion factory = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final AutoSyncOptionPickerFragment newInstance(@NotNull String title, @NotNull int[] options, int selectedIndex, @NotNull String requestKey) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            AutoSyncOptionPickerFragment autoSyncOptionPickerFragment = new AutoSyncOptionPickerFragment();
            // The int array and the boxed index go into the Bundle directly; the index is stored
            // under the literal "selected_index", equal to SELECTED_INDEX_KEY.
            autoSyncOptionPickerFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(AutoSyncOptionPickerFragment.TITLE_KEY, title), TuplesKt.to(AutoSyncOptionPickerFragment.OPTIONS_KEY, options), TuplesKt.to("selected_index", Integer.valueOf(selectedIndex)), TuplesKt.to(AutoSyncOptionPickerFragment.REQUEST_KEY, requestKey)));
            return autoSyncOptionPickerFragment;
        }
    }

    private static final void onBackButtonClick(AutoSyncOptionPickerFragment autoSyncOptionPickerFragment, View view) {
        // Same routing as a system back press, through the activity's dispatcher.
        autoSyncOptionPickerFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    // Hands the chosen option index back to the caller, then leaves the screen
    @Override
    public boolean onBackPressed() {
        // A missing request key is an error, since newInstance always stores one.
        String string = requireArguments().getString(REQUEST_KEY);
        Intrinsics.checkNotNull(string);
        AutoSyncOptionPickerAdapter autoSyncOptionPickerAdapter = this.adapter;
        if (autoSyncOptionPickerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            autoSyncOptionPickerAdapter = null;
        }
        // The result key matches SELECTED_INDEX_ARG, so the caller reads it with the same constant
        // it used to pass the starting index.
        FragmentKt.setFragmentResult(this, string, BundleKt.bundleOf(TuplesKt.to("selected_index", Integer.valueOf(autoSyncOptionPickerAdapter.getSelectedIndex()))));
        getParentFragmentManager().popBackStack();
        // Returning true marks the press as handled so nothing else acts on it.
        return true;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment framework adds the returned root.
        ToolbarRecyclerBinding toolbarRecyclerBinding = (ToolbarRecyclerBinding) DataBindingUtil.inflate(inflater, 2131558580, container, false);
        this.binding = toolbarRecyclerBinding;
        if (toolbarRecyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarRecyclerBinding = null;
        }
        View root = toolbarRecyclerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        ArrayList<String> list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The title is not null-checked here and reaches the binding as null if it was never
        // stored.
        String string = requireArguments().getString("title");
        int[] intArray = requireArguments().getIntArray(OPTIONS_KEY);
        if (intArray != null) {
            // Options arrive as string resource ids
            list = new ArrayList<>(intArray.length);
            for (int option : intArray) {
                // getString throws for an id that is not a string resource, so every entry in
                // options must be one.
                list.add(getString(option));
            }
        } else {
            list = null;
        }
        // Falls back to index 0 when no index was stored; newInstance always stores one.
        int i = requireArguments().getInt("selected_index", 0);
        ToolbarRecyclerBinding toolbarRecyclerBinding = this.binding;
        if (toolbarRecyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarRecyclerBinding = null;
        }
        toolbarRecyclerBinding.setTitle(string);
        // A missing options array left list null, so the screen fails here.
        Intrinsics.checkNotNull(list);
        // The adapter receives the texts in array order, so the index it reports matches positions
        // in the caller's options array.
        this.adapter = new AutoSyncOptionPickerAdapter(list, i);
        ToolbarRecyclerBinding toolbarRecyclerBinding2 = this.binding;
        if (toolbarRecyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarRecyclerBinding2 = null;
        }
        RecyclerView recyclerView = toolbarRecyclerBinding2.recyclerView;
        AutoSyncOptionPickerAdapter autoSyncOptionPickerAdapter = this.adapter;
        if (autoSyncOptionPickerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            autoSyncOptionPickerAdapter = null;
        }
        recyclerView.setAdapter(autoSyncOptionPickerAdapter);
        ToolbarRecyclerBinding toolbarRecyclerBinding3 = this.binding;
        if (toolbarRecyclerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarRecyclerBinding3 = null;
        }
        toolbarRecyclerBinding3.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AutoSyncOptionPickerFragment.onBackButtonClick(AutoSyncOptionPickerFragment.this, view2);
            }
        });
    }
}
