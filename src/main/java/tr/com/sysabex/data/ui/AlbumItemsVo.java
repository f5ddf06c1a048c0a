/*
 * Holds the state of an album's item screen for data binding. folderName, isShowEmpty,
 * isAlbumSaved and status are kept in BindableDelegate objects, each given a starting value and a
 * property id, and every accessor passes its delegate the matching KProperty from
 * $$delegatedProperties. uuid, isReadOnly and isRecognition are plain fields. The BEAN form of
 * @Parcel pairs the class with AlbumItemsVo$$Parcelable, which copies values through these getters
 * and setters and through inherited ones.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.ResId;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class AlbumItemsVo extends SortAndAllocationVo {
    /**
     * The static initializer sets the index order: 0 folderName, 1 isShowEmpty, 2 isAlbumSaved, 3
     * status. Each accessor must use its own property's index.
     */
    static final KProperty<Object>[] $$delegatedProperties;

    // The second argument is the data binding property id notified on change.
    @NotNull
    private final BindableDelegate folderName$delegate = BindableDelegateKt.bindable(null, 163);

    @NotNull
    private final BindableDelegate isAlbumSaved$delegate;

    @NotNull
    private final BindableDelegate isShowEmpty$delegate;

    @NotNull
    private final BindableDelegate status$delegate;

    /**
     * uuid, isReadOnly and isRecognition are plain fields, and their setters change them without
     * any binding notification.
     */
    @Nullable
    private String uuid;
    private boolean isReadOnly;

    private boolean isRecognition;

    static {
        KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumItemsVo.class, "folderName", "getFolderName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumItemsVo.class, "isShowEmpty", "isShowEmpty()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumItemsVo.class, "isAlbumSaved", "isAlbumSaved()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlbumItemsVo.class, "status", "getStatus()I", 0))};
        $$delegatedProperties = properties;
    }

    /**
     * isShowEmpty and isAlbumSaved start as false, sharing one Boolean.FALSE, and status starts at
     * 0; folderName was already started as null in its declaration.
     */
    public AlbumItemsVo() {
        Object obj = Boolean.FALSE;
        this.isShowEmpty$delegate = BindableDelegateKt.bindable(obj, 357);
        this.isAlbumSaved$delegate = BindableDelegateKt.bindable(obj, 13);
        this.status$delegate = BindableDelegateKt.bindable(0, 393);
    }

    @Nullable
    @Bindable
    public final String getFolderName() {
        // The delegate holds an Object, so each getter casts it back; status is read as a Number
        // and narrowed with intValue.
        return (String) this.folderName$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @ResId
    @Bindable
    public final int getStatus() {
        return ((Number) this.status$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    @Bindable
    public final boolean isAlbumSaved() {
        return ((Boolean) this.isAlbumSaved$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final boolean isReadOnly() {
        return this.isReadOnly;
    }

    public final boolean isRecognition() {
        return this.isRecognition;
    }

    @Bindable
    public final boolean isShowEmpty() {
        return ((Boolean) this.isShowEmpty$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setAlbumSaved(boolean albumSaved) {
        // Setters box the primitive before handing it to the delegate, which holds the value for
        // the matching getter.
        this.isAlbumSaved$delegate.setValue(this, $$delegatedProperties[2], Boolean.valueOf(albumSaved));
    }

    public final void setFolderName(@Nullable String folderName) {
        this.folderName$delegate.setValue(this, $$delegatedProperties[0], folderName);
    }

    public final void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public final void setRecognition(boolean isRecognition) {
        this.isRecognition = isRecognition;
    }

    public final void setShowEmpty(boolean showEmpty) {
        this.isShowEmpty$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(showEmpty));
    }

    public final void setStatus(int status) {
        this.status$delegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(status));
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }
}
