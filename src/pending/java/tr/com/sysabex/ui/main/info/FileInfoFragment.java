/*
 * Shows one file's or folder's details in a presenter-driven screen, lets the user rename it, and
 * manages who it is privately shared with. Companion.newInstance packs the uuid, project id and
 * edit flag into arguments. onViewCreated seeds the binding with an empty FileInfoVo, asks
 * FileInfoPresenter to load data, and wires the name field, back, done and sharing buttons. The
 * presenter answers through onFileInfoLoaded, which picks an analytics screen name and swaps in
 * the loaded FileInfoVo, and onNameSaved, which resets the rename baseline and posts a
 * ChangedItemEvent. Every child screen is opened for result with one request code, and an OK
 * return repeats the load.
 */
package tr.com.sysabex.ui.main.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tr.com.sysabex.analytics.obsalio.events.PrivateShareInfoObsalioEvent;
import tr.com.sysabex.data.bus.ChangedItemEvent;
import tr.com.sysabex.data.ui.FileInfoVo;
import tr.com.sysabex.data.ui.SharingContactVo;
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessActivity;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersActivity;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import unnamed.MediaFileUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.FileInfoPresenter;
import unnamed.Intrinsics;
import unnamed.BaseMvpFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import unnamed.StringsKt;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.FirebaseAnalyticsTracker;
import unnamed.FileInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FileInfoView;
import unnamed.SharingContactListener;
import io.reactivex.disposables.Disposable;
import tr.com.sysabex.util.android.activity.ActivityUtils;

/**
 * Shows and edits one file's details and its private-share members; state lives in the binding's
 * FileInfoVo, which doubles as the "already initialised" marker.
 */
public final class FileInfoFragment extends BaseMvpFragment implements FileInfoView, SharingContactListener {

    /**
     * Key for the edit-mode flag. newInstance and onViewCreated use the same text as a literal
     * rather than this constant, so changing the key means changing every copy together.
     */
    @NotNull
    private static final String ARG_EDIT_MODE_KEY = "ARG_EDIT_MODE";

    /**
     * Key for the required file uuid. onViewCreated and onActivityResult read it with
     * checkNotNull, so a fragment built without it cannot load.
     */
    @NotNull
    private static final String ARG_FILE_UUID_KEY = "ARG_FILE_UUID";

    /**
     * Key for the project id, which may be null and is passed to loadFileInfo as read.
     */
    @NotNull
    private static final String ARG_PROJECT_ID_KEY = "ARG_PROJECT_ID";

    /**
     * Holds the newInstance factory. The DefaultConstructorMarker constructor only delegates to
     * the private one.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Shared by every child screen launched from here, so any successful return triggers a reload.
     */
    private static final int REQUEST_CODE_SELECT = 101;

    /**
     * Set by the MVP library through the InjectPresenter annotation. Code here reads it through
     * getPresenter, which checks that it has been set.
     */
    @InjectPresenter
    public FileInfoPresenter presenter;
    /**
     * Inflated once in onCreateView and kept across view recreation. Every method null-checks it
     * before use, so nothing here may run before onCreateView.
     */
    private FileInfoBinding binding;

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only an OK result from one of those screens reloads; cancelled returns leave the shown
        // data as is.
        if (i2 == -1 && i == 101) {
            // The literal 101 is the same value as REQUEST_CODE_SELECT, and -1 is
            // Activity.RESULT_OK. The arguments are the same ones the first load used.
            String string = requireArguments().getString("ARG_PROJECT_ID");
            String string2 = requireArguments().getString("ARG_FILE_UUID");
            // A missing uuid stops the reload here rather than passing null to the presenter.
            Intrinsics.checkNotNull(string2);
            // Contact permission is re-read on each load, so granting it in between changes what
            // the presenter receives.
            getPresenter().loadFileInfo(string2, string, getDelegateRouter().isPermissionGranted("android.permission.READ_CONTACTS"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Forces a fixed style resource onto the context's theme. force=true lets its attributes
        // override ones already set, and running in onCreate puts it before onCreateView inflates
        // anything.
        requireContext().getTheme().applyStyle(2132017679, true);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding survives view destruction and is reused, so a recreated view keeps its
        // loaded FileInfoVo.
        if (this.binding == null) {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            this.binding = (FileInfoBinding) DataBindingUtil.inflate(layoutInflater, 2131558615, viewGroup, false);
        }
        FileInfoBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        View root = b2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // The activity is still attached during onDestroyView, so requireActivity does not fail
        // here.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Hidden before the view goes so an open keyboard from the name field does not outlive the
        // screen.
        ActivityUtils.closeKeyboard(requireActivity);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FileInfoBinding b2 = this.binding;
        FileInfoBinding fileInfoBinding = null;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        // A non-null FileInfoVo means setup already ran for this reused binding; repeating it
        // would double subscriptions and reload.
        if (b2.getFileInfo() != null) {
            return;
        }
        FileInfoBinding b3 = this.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b3 = null;
        }
        // An empty placeholder comes first so name callbacks and listeners never see a null
        // FileInfoVo before loading finishes.
        b3.setFileInfo(new FileInfoVo());
        // Makes this fragment the layout's SharingContactListener, so taps on a shared contact
        // arrive in onSharingContact.
        FileInfoBinding b4 = this.binding;
        if (b4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b4 = null;
        }
        b4.setListener(this);
        // The project id may be null; only the uuid is required.
        String string = requireArguments().getString("ARG_PROJECT_ID");
        String string2 = requireArguments().getString("ARG_FILE_UUID");
        Intrinsics.checkNotNull(string2);
        // Loading starts before the text watcher subscribes, but results arrive through
        // onFileInfoLoaded which swaps the whole FileInfoVo.
        getPresenter().loadFileInfo(string2, string, getDelegateRouter().isPermissionGranted("android.permission.READ_CONTACTS"));
        FileInfoBinding fileInfoBinding2 = this.binding;
        if (fileInfoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fileInfoBinding2 = null;
        }
        // textChanges emits the current text on subscribe as well, so onNameTextChanged runs once
        // immediately.
        Observable<CharSequence> changing = RxTextView.textChanges(fileInfoBinding2.etName);
        // The text stream is adapted through a Kotlin function object, so each emitted
        // CharSequence reaches onNameTextChanged via onNameInput$lambda$2.
        Function1 onNameInput = (Function1<CharSequence, Unit>) charSequence -> onNameInput$lambda$2(this, charSequence);
        Disposable subscribe = changing.subscribe(obj -> onViewCreated$lambda$1(onNameInput, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription is handed to the base fragment through addDisposable rather than kept
        // in a field here.
        addDisposable(subscribe);
        FileInfoBinding fileInfoBinding3 = this.binding;
        if (fileInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fileInfoBinding3 = null;
        }
        // The back button forwards to the host activity's onBackPressed, the same path the system
        // back key takes.
        Disposable subscribe2 = RxView.clicks(fileInfoBinding3.backButton).subscribe(obj -> onBackClick$lambda$3(this, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        addDisposable(subscribe2);
        FileInfoBinding fileInfoBinding4 = this.binding;
        if (fileInfoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fileInfoBinding4 = null;
        }
        // The done button runs saveName, which either backs out on a blank name or asks the
        // presenter to rename.
        Disposable subscribe3 = RxView.clicks(fileInfoBinding4.doneButton).subscribe(obj -> onSaveNameClick$lambda$4(this, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe3, "subscribe(...)");
        addDisposable(subscribe3);
        // In edit mode the keyboard opens straight onto the name field.
        if (requireArguments().getBoolean("ARG_EDIT_MODE")) {
            // Outside edit mode the keyboard is left closed.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            FileInfoBinding b5 = this.binding;
            if (b5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b5 = null;
            }
            EditText editText = b5.etName;
            Intrinsics.checkNotNullExpressionValue(editText, "etName");
            ActivityUtils.showKeyboard(requireContext, editText);
        }
        FileInfoBinding b6 = this.binding;
        if (b6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b6 = null;
        }
        // The add-member button opens contact selection for this item via onViewCreated$lambda$5.
        b6.sharingLayout.addMemberButton.setOnClickListener(view1 -> onViewCreated$lambda$5(this, view1));
        FileInfoBinding b7 = this.binding;
        if (b7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b7 = null;
        }
        b7.sharingLayout.membersButton.setOnClickListener(view1 -> onViewCreated$lambda$6(this, view1));
        FileInfoBinding b8 = this.binding;
        if (b8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fileInfoBinding = b8;
        }
        // The members button and the members list both open the same screen.
        fileInfoBinding.sharingLayout.membersList.setOnClickListener(view1 -> onViewCreated$lambda$7(this, view1));
    }

    /**
     * Marks the name as changed only when it is non-empty and differs from the initial name
     * without extension; an empty name leaves the flag unchanged.
     */
    private final void onNameTextChanged(CharSequence charSequence) {
        FileInfoBinding b2 = this.binding;
        FileInfoBinding fileInfoBinding = null;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        FileInfoVo fileInfo = b2.getFileInfo();
        // Non-null because onViewCreated installs a placeholder FileInfoVo before subscribing to
        // text changes.
        Intrinsics.checkNotNull(fileInfo);
        String initNameWithoutExtension = fileInfo.getInitNameWithoutExtension();
        // Example: with initial name "photo", typing "photo1" sets changeName true, and deleting
        // back to "photo" sets it false. Clearing the field entirely skips both branches.
        if (charSequence.length() > 0) {
            if (Intrinsics.areEqual(initNameWithoutExtension, charSequence.toString())) {
                fileInfo.setChangeName(false);
                FileInfoBinding b3 = this.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fileInfoBinding = b3;
                }
                // Typing back to the original name puts the cursor at the end, e.g. text "photo"
                // puts it at position 5.
                fileInfoBinding.etName.setSelection(charSequence.length());
                return;
            }
            fileInfo.setChangeName(true);
        }
    }

    /**
     * Reads the edited base name from the bound FileInfoVo's observable field. A blank name is
     * handled like back; otherwise the whole FileInfoVo goes to the presenter's renameFile, which
     * reports back through onNameSaved.
     */
    private final void saveName() {
        FileInfoVo fileInfo;
        FileInfoBinding b2 = this.binding;
        FileInfoBinding fileInfoBinding = null;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        FileInfoVo fileInfo2 = b2.getFileInfo();
        Intrinsics.checkNotNull(fileInfo2);
        String baseName = fileInfo2.getBaseName().get();
        Intrinsics.checkNotNullExpressionValue(baseName, "get(...)");
        // an empty (or blank) name acts like pressing back
        if (StringsKt.trim(baseName).toString().length() == 0) {
            FileInfoBinding b3 = this.binding;
            if (b3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fileInfoBinding = b3;
            }
            // performClick runs the back button's click listener, which feeds the same RxView
            // stream as a real tap and ends in onBackPressed.
            fileInfoBinding.backButton.performClick();
            return;
        }
        FileInfoPresenter presenter2 = getPresenter();
        FileInfoBinding b4 = this.binding;
        if (b4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fileInfoBinding = b4;
        }
        fileInfo = fileInfoBinding.getFileInfo();
        Intrinsics.checkNotNull(fileInfo);
        presenter2.renameFile(fileInfo);
    }

    /**
     * Bridges the text stream to onNameTextChanged. checkNotNull rejects a null emission before it
     * reaches the length check.
     */
    private static final Unit onNameInput$lambda$2(FileInfoFragment fileInfoFragment, CharSequence charSequence) {
        Intrinsics.checkNotNull(charSequence);
        fileInfoFragment.onNameTextChanged(charSequence);
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the Rx callback into the Kotlin function built in onViewCreated.
     */
    private static final void onViewCreated$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void onBackClick$lambda$3(FileInfoFragment fileInfoFragment, Object obj) {
        // Delegates to the host activity, so what back does is decided there.
        fileInfoFragment.requireActivity().onBackPressed();
    }

    private static final void onSaveNameClick$lambda$4(FileInfoFragment fileInfoFragment, Object obj) {
        fileInfoFragment.saveName();
    }

    /**
     * Opens contact selection for just this one file, passing single-element lists of its uuid and
     * content type.
     */
    private static final void onViewCreated$lambda$5(FileInfoFragment fileInfoFragment, View view) {
        // Uuid and content type come from whichever FileInfoVo is bound at the moment of the tap.
        FileInfoBinding b2 = fileInfoFragment.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        FileInfoVo fileInfo = b2.getFileInfo();
        Intrinsics.checkNotNull(fileInfo);
        String uuid = fileInfo.getUuid();
        FileInfoBinding b3 = fileInfoFragment.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b3 = null;
        }
        FileInfoVo fileInfo2 = b3.getFileInfo();
        Intrinsics.checkNotNull(fileInfo2);
        SelectContactsPrivateShareActivity.Companion companion = SelectContactsPrivateShareActivity.Companion;
        Context requireContext = fileInfoFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Request code 101 makes an OK return from contact selection reload the file info in
        // onActivityResult.
        fileInfoFragment.startActivityForResult(companion.createIntent(requireContext, CollectionsKt.arrayListOf(uuid), CollectionsKt.arrayListOf(fileInfo2.getContentType())), 101);
    }

    /**
     * Called from the members button.
     */
    private static final void onViewCreated$lambda$6(FileInfoFragment fileInfoFragment, View view) {
        fileInfoFragment.openMembersScreen();
    }

    /**
     * Called from the members list.
     */
    private static final void onViewCreated$lambda$7(FileInfoFragment fileInfoFragment, View view) {
        fileInfoFragment.openMembersScreen();
    }

    /**
     * Opens the members screen for the bound item with its uuid, project id and content type. The
     * uuid is checked non-null, while the project id is passed as is and may be null.
     */
    private final void openMembersScreen() {
        FileInfoBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        FileInfoVo fileInfo = b2.getFileInfo();
        Intrinsics.checkNotNull(fileInfo);
        PrivateShareMembersActivity.Companion companion = PrivateShareMembersActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String uuid = fileInfo.getUuid();
        String projectId = fileInfo.getProjectId();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
        startActivityForResult(companion.createIntent(requireContext, uuid, projectId, fileInfo.getContentType()), 101);
    }

    @Override
    public void onFileInfoLoaded(@NotNull FileInfoVo fileInfoVo) {
        String str;
        FileInfoVo fileInfoVo2 = fileInfoVo;
        Intrinsics.checkNotNullParameter(fileInfoVo2, "fileInfoVo");
        // The screen name is chosen in priority order: folder first, then image, video and audio
        // mime checks, else document. Example: a folder whose content type is an image mime still
        // reports "Folder_Info".
        String contentType = fileInfoVo2.getContentType();
        if (fileInfoVo.isFolder()) {
            str = "Folder_Info";
        } else if (MediaFileUtils.isImageMime(contentType)) {
            str = "Photo_Info";
        } else if (MediaFileUtils.isVideoMime(contentType)) {
            str = "Video_Info";
        } else if (MediaFileUtils.isAudioType(contentType)) {
            str = "Music_Info";
        } else {
            str = "Document_Info";
        }
        // The private-share screen is tracked in addition to the type screen, not in place of it.
        if (fileInfoVo2.getSharingInfoVo().isSharingContactsVisible(fileInfoVo2.getSharingInfoVo().getContacts())) {
            // Sent only when the sharing info reports contacts as visible for its own contact
            // list.
            getAnalytics().getObsalioTracker().sendEvent(new PrivateShareInfoObsalioEvent());
            getAnalytics().getFirebaseTracker().trackScreen("Private Share Info");
        }
        // The type screen is tracked on every call, after the optional private-share screen.
        getAnalytics().getFirebaseTracker().trackScreen(str);
        FileInfoBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        // Replacing the FileInfoVo rebinds the whole layout to the loaded data.
        b2.setFileInfo(fileInfoVo2);
    }

    @Override
    public void onNameSaved(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        FileInfoBinding fileInfoBinding = null;
        if (z) {
            FirebaseAnalyticsTracker firebaseTracker = getAnalytics().getFirebaseTracker();
            FileInfoBinding b2 = this.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                b2 = null;
            }
            FileInfoVo fileInfo = b2.getFileInfo();
            Intrinsics.checkNotNull(fileInfo);
            String contentType = fileInfo.getContentType();
            Intrinsics.checkNotNullExpressionValue(contentType, "getContentType(...)");
            firebaseTracker.trackEvent("Shared Folder", "Rename", contentType);
        }
        FileInfoBinding b3 = this.binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b3 = null;
        }
        // Clearing focus ends editing of the name field before the keyboard is closed.
        b3.etName.clearFocus();
        // The activity may already be gone when the save result arrives, so the keyboard is hidden
        // only while attached.
        if (isAdded()) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            ActivityUtils.closeKeyboard(requireActivity);
        }
        FileInfoBinding b4 = this.binding;
        if (b4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fileInfoBinding = b4;
        }
        FileInfoVo fileInfo2 = fileInfoBinding.getFileInfo();
        Intrinsics.checkNotNull(fileInfo2);
        // The saved name becomes the new baseline, so later edits are compared against it.
        fileInfo2.setInitName(str);
        // Resetting changeName together with the new baseline leaves the screen reporting no
        // pending rename.
        fileInfo2.setChangeName(false);
        String uuid = fileInfo2.getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
        // Other screens learn of the rename through the event bus, keyed by uuid with the new file
        // name.
        ChangedItemEvent changedItemEvent = new ChangedItemEvent(uuid, null, 2, null);
        // The event carries the name from FileInfoVo.getFileName rather than the str argument
        // directly.
        changedItemEvent.setName(fileInfo2.getFileName());
        EventBus.getDefault().post(changedItemEvent);
    }

    @Override
    public void onSharingContact(@NotNull SharingContactVo sharingContactVo) {
        // Opens the file-access screen for one shared contact on the bound item, for result, so an
        // OK return reloads.
        Intrinsics.checkNotNullParameter(sharingContactVo, "sharingContentVo");
        FileInfoBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b2 = null;
        }
        FileInfoVo fileInfo = b2.getFileInfo();
        Intrinsics.checkNotNull(fileInfo);
        PrivateShareFileAccessActivity.Companion companion = PrivateShareFileAccessActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String projectId = fileInfo.getProjectId();
        String uuid = fileInfo.getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
        String contentType = fileInfo.getContentType();
        // The id and user name are passed as read, with no null check.
        String id = sharingContactVo.getInfo().getId();
        String userName = sharingContactVo.getInfo().getUserName();
        String phoneNumber = sharingContactVo.getInfo().getPhoneNumber();
        // contacts without a phone number are identified by e-mail
        if (phoneNumber == null) {
            // With no phone number, the e-mail must be present; both missing fails here.
            phoneNumber = sharingContactVo.getInfo().getEmail();
            Intrinsics.checkNotNull(phoneNumber);
        }
        // Uses the same request code as the other child screens, so an OK return here also
        // reloads.
        startActivityForResult(companion.createIntent(requireContext, projectId, uuid, contentType, id, userName, phoneNumber), 101);
    }

    @NotNull
    public final FileInfoPresenter getPresenter() {
        // Returns the injected presenter. If none has been set, it calls
        // throwUninitializedPropertyAccessException instead of returning.
        FileInfoPresenter fileInfoPresenter = this.presenter;
        if (fileInfoPresenter != null) {
            return fileInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Rejects null through checkNotNullParameter and replaces the presenter that every later call
     * uses.
     */
    public final void setPresenter(@NotNull FileInfoPresenter fileInfoPresenter) {
        Intrinsics.checkNotNullParameter(fileInfoPresenter, "<set-?>");
        this.presenter = fileInfoPresenter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Fragment newInstance(@NotNull String str, @Nullable String str2, boolean z) {
            Intrinsics.checkNotNullParameter(str, "uuid");
            Fragment fileInfoFragment = new FileInfoFragment();
            // The bundle holds exactly the three arguments read back in onViewCreated and
            // onActivityResult.
            Bundle bundle = new Bundle(3);
            bundle.putString("ARG_FILE_UUID", str);
            bundle.putString("ARG_PROJECT_ID", str2);
            bundle.putBoolean("ARG_EDIT_MODE", z);
            fileInfoFragment.setArguments(bundle);
            return fileInfoFragment;
        }
    }
}
