/*
 * Holds the state of a new-folder form: optional current project and folder ids, plus the bindable
 * folder name. With plain @Parcel the fields themselves are parcelled, so they stay
 * package-visible, and folderName starts as an empty BindableString rather than null.
 */
package tr.com.sysabex.data.ui;

import androidx.annotation.Nullable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

@Parcel
public class NewFolderVo {
    @Nullable
    String currentProjectId;
    @Nullable
    String currentFolderId;
    BindableString folderName = new BindableString();

    @Nullable
    public String getCurrentFolderId() {
        return currentFolderId;
    }

    @Nullable
    public String getCurrentProjectId() {
        return currentProjectId;
    }

    public BindableString getFolderName() {
        return folderName;
    }

    public void setCurrentFolderId(@Nullable final String currentFolderId) {
        this.currentFolderId = currentFolderId;
    }

    public void setCurrentProjectId(@Nullable final String currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public void setFolderName(final BindableString folderName) {
        this.folderName = folderName;
    }
}
