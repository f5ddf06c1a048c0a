/*
 * Holds the state of a folder-picking and file-action screen for Android data binding: the action
 * mode, the current folder, and the breadcrumb-style parentFolderList. The observable properties
 * (folderId, folderName, action, isFolderEmpty, isSharedRootFolderEmpty) are read and written
 * through BindableDelegate instances, each paired with one entry of $$delegatedProperties by
 * position. Most visibility and permission getters derive their result from the current action
 * code, some also from dynamicLink or parentFolderId, so setAction should run before views read
 * them. Plain fields such as permissions, projectId and actionFileIds are stored and returned
 * without observation.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AndroidUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

@SuppressLint("SupportAnnotationUsage")
public final class FileActionVo extends BaseFileContainerTabVo {

    /**
     * Action codes compared against getAction(); methods below also test the bare literals 3 and
     * 4, which have no constant here.
     */
    private static final int COPY = 1;
    private static final int CREATE_FOLDER = 0;
    private static final int IMAGE_MOVE = 5;
    private static final int MOVE = 2;
    private static final int ADD_TO_SQUARE = 7;
    private static final int ADD_TO_GROUP_CHAT = 8;

    /**
     * Property references filled by the static initializer in the order folderId, folderName,
     * action, isFolderEmpty, isSharedRootFolderEmpty; each getter and setter passes the entry at
     * its property's index (0 to 4), so reordering the array would hand a delegate the wrong
     * property.
     */
    static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Actions 7 and 8 are removed from layout whatever visible says; any other action keeps its
     * space, shown or INVISIBLE. Example: getVisibility(7, true) gives GONE, getVisibility(1,
     * false) gives INVISIBLE.
     */
    public int getVisibility(int action, boolean visible) {
        if (action == ADD_TO_GROUP_CHAT || action == ADD_TO_SQUARE) return View.GONE;

        else if (visible) return View.VISIBLE;

        else return View.INVISIBLE;
    }

    @SuppressLint("SwitchIntDef")
    @NotNull
    public final String getActionLabel(@NotNull Context context) {
        // Action 1 picks copy_here, 2 picks move_here, and every other code, including 0 and 5,
        // falls through to save_here.
        int i = this.getAction();
        return context.getString(i == COPY ? R.string.copy_here : (
                i == MOVE ? R.string.move_here : R.string.save_here));
    }

    @NotNull
    public final String getDialogTitle(@NotNull Context context) {
        return (this.dynamicLink) ? context.getString(R.string.dynamic_lnk_select_folder_title) :
                context.getString(R.string.title_select_folder);
    }

    @Bindable
    public final int getAction() {
        // The delegate starts at 0 (see action$delegate), so before setAction is called the mode
        // reads as CREATE_FOLDER.
        return (Integer) action$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final boolean isCreateAllowed() {
        // A dynamic link blocks folder creation whatever the action; otherwise only actions 0 and
        // 5 allow it.
        return this.dynamicLink ? false : isCreateAction();
    }

    private boolean isCreateAction() {
        int i = this.getAction();
        return i == CREATE_FOLDER || i == IMAGE_MOVE;
    }

    @Nullable
    public final List<String> getActionFileIds() {
        return actionFileIds;
    }

    public final boolean isAllowMultipleSelection() {
        return isAllowMultipleSelection;
    }

    public final void setAllowMultipleSelection(boolean flag) {
        isAllowMultipleSelection = flag;
    }

    @Bindable("action")
    public final boolean isCopyOrMove() {
        int i = this.getAction();
        return i == COPY || i == MOVE;
    }

    @Nullable
    public final String getParentFolderId() {
        return parentFolderId;
    }

    public final boolean isDynamicLink() {
        return dynamicLink;
    }

    @Bindable
    public final boolean isFolderEmpty() {
        return (Boolean) isFolderEmpty$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final boolean isHiddenAction(int action) {
        return action == FileActionVo.CREATE_FOLDER
                || action == FileActionVo.ADD_TO_SQUARE
                || action == FileActionVo.ADD_TO_GROUP_CHAT;
    }

    public final boolean isRootFolder(int action, @Nullable String folderId) {
        // Only action 0 can be at the root; there a null folderId or the literal "ROOT_FOLDER"
        // both count as root. Example: isRootFolder(1, null) is false.
        return action == CREATE_FOLDER && (folderId == null || Intrinsics.areEqual(folderId, "ROOT_FOLDER"));
    }

    /**
     * Observable backing stores: folderId and folderName start null, action starts 0 and both
     * empty flags start false.
     */
    private final BindableDelegate folderId$delegate = BindableDelegateKt.bindable(null, 232);
    private final BindableDelegate folderName$delegate = BindableDelegateKt.bindable(null, 163);
    private final BindableDelegate action$delegate = BindableDelegateKt.bindable(0, 2);
    private final BindableDelegate isFolderEmpty$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 161);
    private final BindableDelegate isSharedRootFolderEmpty$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 345);
    private boolean dynamicLink;
    /**
     * Starts as an empty ArrayList; removeParentFolder edits whatever list is held in place, so
     * any list passed to setParentFolderList must support removal.
     */
    private List<FileItemVo> parentFolderList = new ArrayList<>();
    private String parentFolderId;
    /**
     * Separate from the folderId delegate: written by both setGetFolderUUid and setFolderUuid,
     * read by getFolderUuid, and starts as "".
     */
    private String getFolderUUid = "";
    private String tempList = "";
    private List<String> permissions = CollectionsKt.emptyList();
    private boolean isAllowMultipleSelection;
    private List<String> actionFileIds;
    private String projectId;
    private boolean isSortReceive;

    @NotNull
    public final List<FileItemVo> getParentFolderList() {
        return this.parentFolderList;
    }

    public final void setParentFolderList(@NotNull List<FileItemVo> parentFolderList) {
        this.parentFolderList = parentFolderList;
    }

    public final void removeParentFolder(@Nullable FileItemVo fileItemVo) {

        // Removes the first element equal to the argument; if none matches, the list is left
        // unchanged.
        TypeIntrinsics.asMutableList(this.parentFolderList).remove(fileItemVo);
    }

    public static void doNothing() {
    }

    public final void setAction(int action) {
        action$delegate.setValue(this, $$delegatedProperties[2], action);
    }

    @Bindable
    @Nullable
    public final String getFolderName() {
        return (String) folderName$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setFolderName(@Nullable String folderName) {
        folderName$delegate.setValue(this, $$delegatedProperties[1], folderName);
    }

    @Bindable
    @Nullable
    public final String getFolderId() {
        return (String) folderId$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setFolderId(@Nullable String folderId) {
        folderId$delegate.setValue(this, $$delegatedProperties[0], folderId);
    }

    public final void setFolderEmpty(boolean folderEmpty) {
        isFolderEmpty$delegate.setValue(this, $$delegatedProperties[3], folderEmpty);
    }

    /**
     * Returns the item following the last occurrence of the current folder in the parent folder list.
     */
    @Nullable
    public final FileItemVo getNextFolderItem() {
        // Collects the items whose uuid equals folderId, maps each to indexOf, takes the last
        // index and returns the element after it. Example: list [A, B, C] with folderId equal to
        // B.uuid gives indices [1] and returns C. With no match, last() throws on the empty index
        // list, and a match at the final position makes get read past the end.
        if (getFolderId() == null) {
            return null;
        } else if (parentFolderList.size() <= 1) {
            return null;
        } else {
            Iterable<FileItemVo> folders = parentFolderList;
            Collection<FileItemVo> matchingFolders = new ArrayList<>();

            for (FileItemVo fileItemVo : folders) {
                if (Intrinsics.areEqual(getFolderId(), fileItemVo.uuid)) {
                    matchingFolders.add(fileItemVo);
                }
            }

            // The initial capacity is the match count (10 only for a non-Collection iterable).
            Collection<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingFolders, 10));

            for (FileItemVo folder : matchingFolders) {
                indices.add(parentFolderList.indexOf(folder));
            }

            int lastIndex = (Integer) CollectionsKt.last((List) indices);
            return parentFolderList.get(lastIndex + 1);
        }
    }

    public final void setGetFolderUUid(@NotNull String folderUuid) {
        getFolderUUid = folderUuid;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so a null folderId matches an item whose uuid
     * is null; an empty list gives false.
     */
    public final boolean containsCurrentFolder() {
        if (!parentFolderList.isEmpty()) {
            Iterable<FileItemVo> folders = parentFolderList;
            if (folders instanceof Collection && ((Collection<?>) folders).isEmpty()) {

                return false;
            } else {

                for (FileItemVo folder : folders) {
                    if (Intrinsics.areEqual(getFolderId(), folder.uuid)) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    @Nullable
    public final String getProjectId() {
        return projectId;
    }

    public final void setProjectId(@Nullable String projectId) {
        this.projectId = projectId;
    }

    @Bindable
    public final boolean isSharedRootFolderEmpty() {
        return (Boolean) isSharedRootFolderEmpty$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setSharedRootFolderEmpty(boolean sharedRootFolderEmpty) {
        isSharedRootFolderEmpty$delegate.setValue(this, $$delegatedProperties[4], sharedRootFolderEmpty);
    }

    @NotNull
    public final String getTempList() {
        return tempList;
    }

    public final void setTempList(@NotNull String tempList) {
        this.tempList = tempList;
    }

    @NotNull
    public final String getFolderUuid() {
        return getFolderUUid;
    }

    // FileActionFragment's modes: 0 all files, 5 trash and 8 shared by me are browsed; 1 move, 2
    // copy, 3 pick to upload and 4 pick a file choose a folder or files.
    private static boolean isBrowseAction(int action) {
        return action == 0 || action == 5 || action == 8;
    }

    /** The toolbar's menu (select, sort) belongs to the browsed lists, not to the pickers. */
    public final boolean isThreeDotsMenuVisible() {
        return isBrowseAction(this.getAction());
    }

    /** The toolbar's button moves, copies or picks here: FileActionFragment.onSelectButtonClick serves 1, 2 and 3. */
    public final boolean isActionButtonVisible(@Nullable String folderId) {
        // The folderId argument is ignored; only the action decides.
        int action = this.getAction();
        return action == 1 || action == 2 || action == 3;
    }

    /** The cards (uploads in progress and the like) head the all-files list only. */
    public final boolean isCardsVisible(int action) {
        return action == 0;
    }

    /** The layout hides the sort bar while this is true: an empty folder has nothing to sort. */
    public final boolean isSortViewVisible() {
        return this.isFolderEmpty();
    }

    public final boolean isVisibleAction(int action) {
        // The exact inverse of the GONE case in getVisibility.
        return action != ADD_TO_GROUP_CHAT && action != ADD_TO_SQUARE;
    }

    public final void setFolderUuid(@NotNull String folderId) {
        // Unlike setGetFolderUUid, this throws on a null argument before writing the same field.
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        getFolderUUid = folderId;
    }

    public final void setDynamicLink(boolean dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    /**
     * Writes the same field as setDynamicLink.
     */
    public final void updateDynamicLink(boolean fromDynamic) {
        dynamicLink = fromDynamic;
    }

    public final void setParentFolderId(@Nullable String parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    @NotNull
    public final List<String> getPermissions() {
        return permissions;
    }

    public final void setPermissions(@NotNull List<String> permissions) {
        this.permissions = permissions;
    }

    public final void setActionFileIds(@Nullable List<String> actionFileIds) {
        this.actionFileIds = actionFileIds;
    }

    public final boolean isDestinationAllowed(@Nullable String destinationFolderId) {
        // Actions 0, 4, 5, 7 and 8 never allow a destination, and the && chain returns before
        // calling isSameFolder. For the rest, the result is the negation of
        // AndroidUtils2.isSameFolder(destinationFolderId, parentFolderId). Example: action 2 gives
        // true when isSameFolder returns false.
        return this.getAction() != 0 && this.getAction() != 4 && this.getAction() != 5
                && this.getAction() != ADD_TO_GROUP_CHAT
                && this.getAction() != ADD_TO_SQUARE
                && !AndroidUtils2.isSameFolder(destinationFolderId, parentFolderId);
    }

    public final boolean isSortReceive() {
        return this.isSortReceive;
    }

    public final void setSortReceive(boolean sortReceive) {
        this.isSortReceive = sortReceive;
    }

    static {
        // The array order sets the indices the accessors use: 0 folderId, 1 folderName, 2 action,
        // 3 isFolderEmpty, 4 isSharedRootFolderEmpty.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection
                .mutableProperty1(new MutablePropertyReference1Impl(FileActionVo.class,
                        "folderId", "getFolderId()Ljava/lang/String;", 0)),
                (KProperty) Reflection
                        .mutableProperty1(new MutablePropertyReference1Impl(FileActionVo.class,
                                "folderName", "getFolderName()Ljava/lang/String;", 0)),
                (KProperty) Reflection
                        .mutableProperty1(new MutablePropertyReference1Impl(FileActionVo.class,
                                "action", "getAction()I", 0)),
                (KProperty) Reflection
                        .mutableProperty1(new MutablePropertyReference1Impl(FileActionVo.class,
                                "isFolderEmpty", "isFolderEmpty()Z", 0)),
                (KProperty) Reflection
                        .mutableProperty1(new MutablePropertyReference1Impl(FileActionVo.class,
                                "isSharedRootFolderEmpty", "isSharedRootFolderEmpty()Z", 0))};
    }
}
