/*
 * Shows a full-screen search dialog that turns typing into suggestion requests and turns picks
 * into navigation. Text edits are debounced and sent to SearchDialogPresenter, and the view
 * callbacks updateSuggest and updateHistory rebuild the lists. Those lists are one mixed list of
 * headers, suggestions and history, plus two six-column grids of person and object history. The
 * BaseSearchVo held by the binding carries the query text and the section visibility flags, and it
 * is saved across recreation. Picking a recognition entry opens RecognitionActivity, while a text
 * pick or a keyboard search opens SearchFragment in MainActivity. An EventBus subscription, live
 * between onStart and onStop, dismisses the dialog when a SearchFragmentStartedEvent arrives.
 */
package tr.com.sysabex.ui.main.search.suggest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.analytics.obsalio.events.SearchObsalioEvent;
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment;
import tr.com.sysabex.data.bus.SearchDialogFragmentStartedEvent;
import tr.com.sysabex.data.bus.SearchFragmentStartedEvent;
import tr.com.sysabex.data.ui.BaseSearchVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.data.ui.search.SearchHistoryHeaderItemVo;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;
import tr.com.sysabex.data.ui.search.SuggestionsSearchHeaderItemVo;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.recognition.RecognitionActivity;
import tr.com.sysabex.ui.main.search.SearchFragment;
import tr.com.sysabex.ui.main.search.suggest.adapter.SearchAdapter;
import tr.com.sysabex.ui.main.search.suggest.personal.PersonItemClickListener;
import tr.com.sysabex.ui.main.search.suggest.personal.PersonalSearchAdapter;
import tr.com.sysabex.util.android.activity.ActivityUtils;

public class SearchDialogFragment extends BaseMvpDialogFragment
        implements SearchDialogMvpView, SearchAdapter.Listener<SearchItemVo>, PersonItemClickListener {

    /**
     * Bundle key under which onSaveInstanceState stores the Parceler-wrapped BaseSearchVo that
     * onViewCreated unwraps.
     */
    private static final String STATE_SEARCH = "STATE_SEARCH";
    /**
     * Argument key for the initial query; onViewCreated reads it after any restored state, so an
     * argument query overrides restored text.
     */
    private static final String QUERY_SEARCH = "QUERY_SEARCH";
    /**
     * Milliseconds the text stream must stay quiet before a suggestion request is sent; typing
     * "abc" quickly yields one request for "abc", not three.
     */
    private static final long DEBOUNCE_TIME = 300L;
    /**
     * Column count of both recognition grids.
     */
    public static final int MAX_COUNT_IMAGE_SEARCH = 6;
    /**
     * Upper bound on suggestion rows shown under the suggestions header.
     */
    private static final int MAX_SUGGEST_COUNT = 3;

    private SearchDialogFragmentBinding binding;
    private SearchAdapter searchAdapter;
    private PersonalSearchAdapter personAdapter;
    private PersonalSearchAdapter objectAdapter;


    @InjectPresenter
    SearchDialogPresenter presenter;

    /**
     * Backing list of the suggestion RecyclerView; it is cleared and refilled in place before the
     * adapter is notified, so the adapter keeps seeing the same list.
     */
    private List<SearchItemVo> searchItems = new ArrayList<>();
    private List<RecognitionItemVo> personItems = new ArrayList<>();
    private List<RecognitionItemVo> objectItems = new ArrayList<>();

    /**
     * Returns instance
     *
     * @return dialog fragment
     */
    public static DialogFragment getInstance() {
        return new SearchDialogFragment();
    }

    /**
     * Returns instance
     *
     * @param query search query
     * @return dialog fragment
     */
    public static DialogFragment getInstance(@Nullable final String query) {
        // Arguments let the query survive fragment recreation; a null query is read back as an
        // empty string, because Bundle.getString returns the default for an explicit null value.
        SearchDialogFragment searchDialogFragment = new SearchDialogFragment();
        Bundle args = new Bundle(1);
        args.putString(QUERY_SEARCH, query);
        searchDialogFragment.setArguments(args);
        return searchDialogFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style has to be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.SearchDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search, container, false);
        initSuggestAdapter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard whenever the view goes away, whichever path closed the dialog.
        ActivityUtils.closeKeyboard(getActivity());
    }


    /**
     * Wires the three lists: a vertical list for suggestions and history, and two grids for person
     * and object items. Both grids use the same adapter class and report clicks to this fragment
     * through onItemClick(RecognitionItemVo).
     */
    private void initSuggestAdapter() {
        Context context = requireContext();
        searchAdapter = new SearchAdapter(context, searchItems, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvSuggest.setLayoutManager(layoutManager);
        binding.rvSuggest.setAdapter(searchAdapter);

        personAdapter = new PersonalSearchAdapter(context, this);
        personAdapter.setItems(personItems);
        GridLayoutManager layoutManagerPerson = new GridLayoutManager(context, MAX_COUNT_IMAGE_SEARCH);
        binding.rvPerson.setLayoutManager(layoutManagerPerson);
        binding.rvPerson.setAdapter(personAdapter);

        objectAdapter = new PersonalSearchAdapter(context, this);
        objectAdapter.setItems(objectItems);
        GridLayoutManager layoutManagerObjects = new GridLayoutManager(context, MAX_COUNT_IMAGE_SEARCH);
        binding.rvObject.setLayoutManager(layoutManagerObjects);
        binding.rvObject.setAdapter(objectAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalytics().getObsalioAnalytics().sendEvent(new SearchObsalioEvent());
        // Paired with unregister in onStop, so onSearchFragmentStarted only runs while the dialog
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window dialogWindow = requireDialog().getWindow();
        Objects.requireNonNull(dialogWindow);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final BaseSearchVo baseSearchVo;
        // A fresh model on first creation; after recreation the object saved by
        // onSaveInstanceState is unwrapped instead.
        if (savedInstanceState == null) {
            baseSearchVo = new BaseSearchVo();
        } else {
            baseSearchVo = (BaseSearchVo) Parcels.unwrap(savedInstanceState.getParcelable(STATE_SEARCH));
            Objects.requireNonNull(baseSearchVo);
        }
        // Only the getInstance(query) factory sets arguments; getInstance() leaves them null and
        // keeps the restored or empty text.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            Objects.requireNonNull(bundle);
            final String query = bundle.getString(QUERY_SEARCH, "");
            baseSearchVo.getSearchText().set(query);
        }

        // Clearing and then appending leaves the cursor after the text instead of at its start.
        binding.includeSearchToolbar.etSearch.setText("");
        binding.includeSearchToolbar.etSearch.append(baseSearchVo.getSearchText().get());
        binding.setBaseSearchVo(baseSearchVo);

        /**
         * subscribe back arrow click
         */
        registerDisposable(RxView.clicks(binding.includeSearchToolbar.ivBackSearch).subscribe(o -> {
            // Leaving with an empty query relaunches MainActivity with ACTION_SEARCH before
            // dismissing; with text present the dialog just closes.
            if (baseSearchVo.getSearchText() == null || baseSearchVo.getSearchText().isEmpty()) {
                Context context = getContext();
                if (context != null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setAction(Intent.ACTION_SEARCH);
                    context.startActivity(intent);
                }
            }
            dismiss();
        }));

        /**
         * subscribe person icon click
         */
        registerDisposable(RxView.clicks(binding.ivPerson).subscribe(o -> {
            // 12 - person recognition
            startRecognitionActivity(null, 12);
        }));

        /**
         * subscribe object icon click
         */
        registerDisposable(RxView.clicks(binding.ivObject).subscribe(o -> {
            // 13 - object recognition
            startRecognitionActivity(null, 13);
        }));

        /**
         * subscribe clear button click
         */
        registerDisposable(RxView.clicks(binding.includeSearchToolbar.ivClear).subscribe(o -> binding.includeSearchToolbar.etSearch.setText("")));


        // The text stream emits the current text at subscription, so restored or argument text
        // triggers a first request after the debounce. Debounce delivers on a background
        // scheduler, hence observeOn main before the binding is touched.
        registerDisposable(RxTextView.textChanges(binding.includeSearchToolbar.etSearch)
                .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    binding.getBaseSearchVo().getSearchText().set(s.toString());
                    sendRequest(s);
                }));

        // Keyboard Search or Done saves the current text with no type and opens the results screen
        // without waiting for the debounce.
        registerDisposable(RxTextView.editorActionEvents(binding.includeSearchToolbar.etSearch).subscribe(event -> {
            if (event.actionId() == EditorInfo.IME_ACTION_SEARCH || event.actionId() == EditorInfo.IME_ACTION_DONE) {
                final String text = binding.getBaseSearchVo().getSearchText().get();
                presenter.saveSearchRequest(text, null);
                startSearchFragment(text);
            }
        }));
        binding.rvSuggest.setNestedScrollingEnabled(false);
        binding.rvPerson.setNestedScrollingEnabled(false);
        binding.rvObject.setNestedScrollingEnabled(false);
        // Asks the presenter for the recognition feature flag; the flag stored by
        // setFaceImageRecognitionEnable decides whether the person and object grids can be shown.
        presenter.isFaceImageRecognitionEnable();

        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Makes the dialog window fill the screen rather than wrap its content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // notifies subscribers that the search dialog has started
        EventBus.getDefault().post(new SearchDialogFragmentStartedEvent());
    }

    /**
     * Pops an existing SearchFragment first so results screens do not pile up; the pop happens
     * even when text is null, in which case no new fragment is pushed.
     */
    private void startSearchFragment(final String text) {
        final MainActivity mainActivity = (MainActivity) requireActivity();
        if (mainActivity.currentFragment() instanceof SearchFragment) {
            getParentFragmentManager().popBackStack();
        }
        if (text == null) {
            return;
        }
        mainActivity.setFragment(SearchFragment.Companion.getInstance(text), true, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The model exists only after onViewCreated, so it is saved only when present.
        if (binding != null && binding.getBaseSearchVo() != null) {
            outState.putParcelable(STATE_SEARCH, Parcels.wrap(binding.getBaseSearchVo()));
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the text in the shared model, so resendRequest and keyboard search read the latest
     * query, then asks the presenter for suggestions.
     */
    private void sendRequest(final CharSequence s) {
        final String text = s.toString();
        binding.getBaseSearchVo().getSearchText().set(text);
        presenter.getSuggestions(text);
    }

    @Override
    public void onItemClick(@NonNull final SearchItemVo searchItemVo) {
        // Suggestion items are saved as whole objects; history and other items are saved as text
        // plus type.
        if (searchItemVo instanceof SearchSuggestItemVo) {
            presenter.saveSearchRequest((SearchSuggestItemVo) searchItemVo);
        } else {
            presenter.saveSearchRequest(searchItemVo.getText(), searchItemVo.getType());
        }
        final String type = searchItemVo.getType();
        // Entity items with a real id open RecognitionActivity, and anything else runs a text
        // search, including a PERSON item whose id is -1. For example, an OBJECT item with id 42
        // builds a RecognitionItemVo with id 42 and its entity type id.
        if (("PERSON".equals(type) ||
                "OBJECT".equals(type) ||
                "LOCATION".equals(type)) && searchItemVo.getId() != -1L) {
            RecognitionItemVo vo = new RecognitionItemVo();
            vo.setId(searchItemVo.getId());
            vo.setName(searchItemVo.getName() != null ? searchItemVo.getName() : "");
            final int itemType = searchItemVo.getEntityType().typeId;
            vo.setItemType(itemType);
            startRecognitionActivity(vo, itemType);
        } else {
            startSearchFragment(searchItemVo.getText());
        }
    }

    @Override
    public void clearSearch() {
        presenter.clearSearch();
    }


    /**
     * Rebuilds the list in a fixed order, suggestions then history, and refills both grids from
     * the same history; PERSON and OBJECT entries go only to the grids. For example, 5 suggestions
     * and history [text "a", PERSON p, OBJECT o] give the rows suggestions header, 3 suggestions,
     * history header and "a", with p in the person grid and o in the object grid.
     */
    @Override
    public void updateSuggest(
            @NonNull final List<SearchSuggestItemVo> searchSuggestItems,
            @NonNull final List<SearchHistoryItemVo> searchHistoryItems
    ) {
        searchItems.clear();
        addSuggestionsItems(searchSuggestItems);
        addHistoryItems(searchHistoryItems);
        addPersonItems(searchHistoryItems);
        addObjectItems(searchHistoryItems);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the person grid's own item list in place with PERSON history converted to
     * recognition type 12. The section is shown only if something was added and the recognition
     * flag is on, so the flag has to be set before this runs to take effect.
     */
    private void addPersonItems(List<SearchHistoryItemVo> searchHistoryItems) {
        List<RecognitionItemVo> list = personAdapter.getItems();
        list.clear();
        Stream.of(searchHistoryItems)
                .filter(i -> "PERSON".equals(i.getType()))
                .forEach(i -> {
                    final int recognitionType = 12;
                    final RecognitionItemVo vo = convertSearchToRecognition(i, recognitionType);
                    list.add(vo);
                });
        binding.getBaseSearchVo().setShowPerson(!list.isEmpty()
                && binding.getBaseSearchVo().isFaceImageRecognitionEnable());
        personAdapter.notifyDataSetChanged();
    }

    /**
     * Works like addPersonItems for OBJECT history with recognition type 13, and sets the object
     * section's visibility.
     */
    private void addObjectItems(List<SearchHistoryItemVo> searchHistoryItems) {
        List<RecognitionItemVo> list = objectAdapter.getItems();
        list.clear();
        Stream.of(searchHistoryItems)
                .filter(i -> "OBJECT".equals(i.getType()))
                .forEach(i -> {
                    final int recognitionType = 13;
                    final RecognitionItemVo vo = convertSearchToRecognition(i, recognitionType);
                    list.add(vo);
                });
        boolean showObjects =
                !list.isEmpty() && binding.getBaseSearchVo().isFaceImageRecognitionEnable();
        binding.getBaseSearchVo().setShowObject(showObjects);
        objectAdapter.notifyDataSetChanged();
    }


    /**
     * Copies id, thumbnail and name into a recognition item of the given type, turning a null name
     * into an empty string.
     */
    @NonNull
    private RecognitionItemVo convertSearchToRecognition(SearchHistoryItemVo searchHistoryItemVo, final int recognitionType) {
        final RecognitionItemVo vo = new RecognitionItemVo();
        vo.setItemType(recognitionType);
        vo.setId(searchHistoryItemVo.getId());
        vo.setName(searchHistoryItemVo.getName() != null ? searchHistoryItemVo.getName() : "");
        vo.setThumbnail(searchHistoryItemVo.getThumbnail());
        return vo;
    }

    /**
     * Reverses convertSearchToRecognition for the save request; item types other than 12 and 13
     * leave the type unset.
     */
    @NonNull
    private SearchSuggestItemVo convertRecognitionToSearch(RecognitionItemVo recognitionItemVo) {
        final SearchSuggestItemVo vo = new SearchSuggestItemVo();
        // 12 - person, 13 - object
        switch (recognitionItemVo.getItemType()) {
            case 12:
                vo.setType("PERSON");
                break;
            case 13:
                vo.setType("OBJECT");
                break;
        }
        vo.setId(recognitionItemVo.getId());
        vo.setName(recognitionItemVo.getName() != null ? recognitionItemVo.getName() : "");
        vo.setImage(recognitionItemVo.getThumbnail());
        return vo;
    }


    /**
     * Replaces the list with history only; suggestions are dropped, and the person and object
     * grids keep their current items.
     */
    @Override
    public void updateHistory(@NonNull final List<SearchHistoryItemVo> searchHistoryItems) {
        searchItems.clear();
        addHistoryItems(searchHistoryItems);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Repeats the request for the text last stored in the shared model.
     */
    @Override
    public void resendRequest() {
        sendRequest(binding.getBaseSearchVo().getSearchText().get());
    }

    /**
     * Only stores the flag; the grids' visibility is recomputed on the next updateSuggest.
     */
    @Override
    public void setFaceImageRecognitionEnable(boolean enabled) {
        binding.getBaseSearchVo().setFaceImageRecognitionEnable(enabled);
    }

    private void addSuggestionsItems(@NonNull final List<SearchSuggestItemVo> searchSuggestItems) {
        // An empty input adds nothing, not even the header. Index 0 is the top because
        // updateSuggest clears the list first, and with 5 suggestions only the first 3 follow the
        // header.
        if (!searchSuggestItems.isEmpty()) {
            searchItems.add(0, new SuggestionsSearchHeaderItemVo());
            if (searchSuggestItems.size() > MAX_SUGGEST_COUNT) {
                searchItems.addAll(searchSuggestItems.subList(0, MAX_SUGGEST_COUNT));
            } else {
                searchItems.addAll(searchSuggestItems);
            }
        }
    }

    private void addHistoryItems(@NonNull final List<SearchHistoryItemVo> searchHistoryItems) {
        // PERSON and OBJECT entries are filtered out here because the grids show them.
        if (!searchHistoryItems.isEmpty()) {
            List<SearchHistoryItemVo> history = Stream.of(searchHistoryItems).filter(i ->
                    !Objects.equals(i.getType(), "PERSON") &&
                            !Objects.equals(i.getType(), "OBJECT")
            ).toList();
            searchItems.add(new SearchHistoryHeaderItemVo());
            searchItems.addAll(history);
        }
    }

    /**
     * Grid taps are saved like suggestion picks, then open RecognitionActivity with the item's own
     * type.
     */
    @Override
    public void onItemClick(@NonNull final RecognitionItemVo recognitionItemVo) {
        SearchSuggestItemVo searchSuggestItemVo = convertRecognitionToSearch(recognitionItemVo);
        presenter.saveSearchRequest(searchSuggestItemVo);
        final int itemType = recognitionItemVo.getItemType();
        startRecognitionActivity(recognitionItemVo, itemType);
    }

    /**
     * Closes the dialog before launching recognition; the person and object icon clicks pass a
     * null item with only the recognition type.
     */
    private void startRecognitionActivity(@Nullable final RecognitionItemVo recognitionItemVo, final int recognitionType) {
        dismiss();
        Context ctx = requireContext();
        startActivity(RecognitionActivity.newIntent(
                ctx, recognitionItemVo, recognitionType, -1, 10, false));
    }

    /**
     * Looks up a fragment by this class's name as tag in MainActivity's fragment manager and
     * dismisses this dialog only if that lookup finds a DialogFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFragmentStarted(final SearchFragmentStartedEvent event) {
        final MainActivity mainActivity = (MainActivity) requireActivity();
        String tag = SearchDialogFragment.class.getName();
        final Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            dismiss();
        }
    }
}
