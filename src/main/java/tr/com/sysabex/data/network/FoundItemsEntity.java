/*
 * A mutable holder that Gson fills from the JSON keys all_files, documents and musics. A key
 * missing from the JSON leaves its count at the int default 0, and the setters overwrite a count
 * without any check.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;

public final class FoundItemsEntity {
    @SerializedName("all_files")
    private int allFiles;
    @SerializedName("documents")
    private int documents;
    @SerializedName("musics")
    private int musics;

    public final int getAllFiles() {
        return this.allFiles;
    }

    public final int getDocuments() {
        return this.documents;
    }

    public final int getMusics() {
        return this.musics;
    }

    public final void setAllFiles(int allFiles) {
        this.allFiles = allFiles;
    }

    public final void setDocuments(int documents) {
        this.documents = documents;
    }

    public final void setMusics(int musics) {
        this.musics = musics;
    }
}
