/*
 * Runs the duplicate-contacts screen by binding an ObtainDuplicateContactsVo view model and the
 * injected presenter to an inflated layout. The presenter drives the screen through the view
 * callbacks. setContacts fills the merge map and the delete list, updateProgress stores the
 * deleted count, and proceed either opens a contacts fragment for the delete list or returns a
 * zero count and closes. The binding is kept across view recreation, and setup in onViewCreated
 * runs only while the binding has no view model yet. Every callback that reads the view model must
 * therefore come after that first setup.
 */
package unnamed;

import com.arellomobile.mvp.presenter.InjectPresenter;

import tr.com.sysabex.ui.main.common.BackPressedListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.List;

import tr.com.sysabex.data.ui.DuplicateContactItemVo;
import tr.com.sysabex.data.ui.ObtainDuplicateContactsVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fragment for obtain duplicate contacts screen.
 */
public final class DuplicateContactsFragment extends BaseContactFragment
    implements DuplicateContactsView, BackPressedListener {

  /**
   * Single factory instance, created through the marker constructor at the bottom of this class.
   */
  @NotNull
  public static final Companion Companion = new Companion(null);
  /**
   * Created on the first onCreateView and reused afterwards, so the view model stored in it lasts
   * as long as this fragment instance.
   */
  private DuplicateContactsBinding binding;

  @InjectPresenter
  public ContentPresenter presenter;

  @NotNull
  public final ContentPresenter getPresenter() {
    ContentPresenter contentPresenter = this.presenter;
    // A null field means the presenter was never injected, and the throw below ends the call.
    if (contentPresenter != null) {
      return contentPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  public final void setPresenter(@NotNull ContentPresenter contentPresenter) {
    Intrinsics.checkNotNullParameter(contentPresenter, "<set-?>");
    this.presenter = contentPresenter;
  }

  /**
   * Inflates the binding once and returns its root view.
   */
  @Override
  @Nullable
  public View onCreateView(
      @NotNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflation happens only when no binding exists yet, so a recreated view gets the same root
    // and bound state back.
    if (binding == null) {
      // layout resource id
      binding = DataBindingUtil.inflate(inflater, 2131558649, container, false);
    }
    DuplicateContactsBinding duplicateContactsBinding = binding;

    if (duplicateContactsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding = null;
    }
    return duplicateContactsBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    final DuplicateContactsFragment fragmentReference = this;
    Intrinsics.checkNotNullParameter(view, "view");
    DuplicateContactsBinding duplicateContactsBinding = binding;
    if (duplicateContactsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding = null;
    }
    // A view model that is already present means setup ran for this binding, so the presenter is
    // not started a second time.
    if (duplicateContactsBinding.getViewModel() != null) {
      // already initialised
      return;
    }
    ObtainDuplicateContactsVo model = new ObtainDuplicateContactsVo();
    DuplicateContactsBinding duplicateContactsBinding2 = binding;
    if (duplicateContactsBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding2 = null;
    }
    duplicateContactsBinding2.setViewModel(model);
    DuplicateContactsBinding duplicateContactsBinding3 = binding;
    if (duplicateContactsBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding3 = null;
    }
    // The presenter is attached and started only after the view model is set, so any setContacts
    // or updateProgress it triggers finds a non-null view model.
    duplicateContactsBinding3.setPresenter(getPresenter());
    getPresenter().start();
    DuplicateContactsBinding duplicateContactsBinding4 = binding;
    if (duplicateContactsBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding4 = null;
    }
    // The toolbar back button takes the same path as a back press, which is handing the close to
    // the presenter.
    duplicateContactsBinding4.toolbar.backButton
        .setOnClickListener(v -> fragmentReference.onBackPressed());
  }

  @Override
  public void setContacts(
      @NotNull HashMap<String, Integer> contactsForMerge,
      @NotNull List<DuplicateContactItemVo> contactsToDelete) {
    Intrinsics.checkNotNullParameter(contactsForMerge, "contactsForMerge");
    Intrinsics.checkNotNullParameter(contactsToDelete, "contactsToDelete");
    DuplicateContactsBinding duplicateContactsBinding = binding;
    if (duplicateContactsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding = null;
    }
    ObtainDuplicateContactsVo viewModel = duplicateContactsBinding.getViewModel();
    // Throws NullPointerException if the presenter reports contacts before onViewCreated has set
    // the view model.
    Intrinsics.checkNotNull(viewModel);

    ObtainDuplicateContactsVo viewModel2 = viewModel;
    // Both values are replaced as a pair, so the merge map and the delete list always come from
    // the same presenter call.
    viewModel2.setContactsForMerge(contactsForMerge);
    viewModel2.setContactsToDelete(contactsToDelete);
  }

  @Override
  public void updateProgress(int contactsDeleted) {
    DuplicateContactsBinding duplicateContactsBinding = binding;
    if (duplicateContactsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding = null;
    }
    ObtainDuplicateContactsVo viewModel = duplicateContactsBinding.getViewModel();
    Intrinsics.checkNotNull(viewModel);

    // Stores the count the presenter reports; the view model keeps no total of its own.
    viewModel.setProgress(contactsDeleted);
  }

  @Override
  public void closeScreen() {
    Activity activity = getActivity();
    // A detached fragment has no activity, and then the call does nothing.
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public boolean onBackPressed() {
    // Closing is left to the presenter, and returning true marks the back press as handled here.
    getPresenter().close();
    return true;
  }

  @Override
  public void proceed() {
    FragmentActivity fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
    FragmentActivity activity = fragmentActivity;

    DuplicateContactsBinding duplicateContactsBinding = binding;
    if (duplicateContactsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      duplicateContactsBinding = null;
    }
    ObtainDuplicateContactsVo viewModel = duplicateContactsBinding.getViewModel();
    Intrinsics.checkNotNull(viewModel);

    // For example, three items to delete lead to the contacts screen, while a null or empty list
    // ends the flow here with a count of zero.
    if (viewModel.getContactsToDelete() != null
        && !viewModel.getContactsToDelete().isEmpty()) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(
          fragmentManager, "getSupportFragmentManager(...)");
      FragmentManager fragmentManager2 = fragmentManager;
      FragmentTransaction transaction = fragmentManager2.beginTransaction();
      DuplicateContactsBinding duplicateContactsBinding2 = binding;
      if (duplicateContactsBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        duplicateContactsBinding2 = null;
      }
      ObtainDuplicateContactsVo viewModel2 = duplicateContactsBinding2.getViewModel();
      Intrinsics.checkNotNull(viewModel2);
      List<DuplicateContactItemVo> contactsToDelete = viewModel2.getContactsToDelete();
      Intrinsics.checkNotNull(contactsToDelete);

      // Replacing android.R.id.content puts the new fragment over the whole activity content, and
      // with no back-stack entry this fragment is removed for good.
      transaction.replace(
          android.R.id.content,
          ContactsFragmentFactory.Companion.create(contactsToDelete),
          null).commit();
    } else {
      // This branch deleted nothing, so the result carries 0 under the deleted-count extra before
      // the presenter closes the screen.
      activity.setResult(Activity.RESULT_OK,
          new Intent().putExtra("EXTRA_RESULT_DUPLICATES_DELETED_COUNT", 0));
      getPresenter().close();
    }
  }

  /**
   * Companion object for the fragment.
   */
  public static final class Companion {
    @NotNull
    public final DuplicateContactsFragment newInstance() {
      // Takes no arguments, because all the screen's data comes from the presenter after start.
      return new DuplicateContactsFragment();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
