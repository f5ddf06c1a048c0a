/*
 * Holds one album entry for the UI. Id, album id, status, cover photo and recognition item are
 * plain fields. Thumbnail, showEmpty, name, type and photosCount live in ObservableProperty
 * delegates. The constructor builds each delegate with its start value and a back reference to
 * this object. A setter write runs that delegate's afterChange, which calls notifyPropertyChanged
 * so data binding re-reads the @Bindable getters. toBaseFileItemVo turns the album id and type
 * into a BaseFileItemVo that carries a content path.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.Bindable;

import kotlin.properties.Delegates;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPersonalVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,61:1\n33#2,3:62\n33#2,3:65\n33#2,3:68\n33#2,3:71\n33#2,3:74\n*S KotlinDebug\n*F\n+ 1 PersonalVo.kt\ntr/com/sysabex/data/ui/PersonalVo\n*L\n21#1:62,3\n26#1:65,3\n31#1:68,3\n36#1:71,3\n41#1:74,3\n*E\n")
public final class PersonalVo extends SortAndAllocationVo {
    // Property references handed to the observable delegates, indexed 0..4
    static final KProperty<?>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalVo.class, "thumbnail",
                    "getThumbnail()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalVo.class, "showEmpty",
                    "getShowEmpty()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalVo.class, "name",
                    "getName()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalVo.class, "type",
                    "getType()Ltr/com/sysabex/util/constants/FileViewType;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalVo.class, "photosCount",
                    "getPhotosCount()J", 0))};

    public PersonalVo() {
        Delegates delegates = Delegates.INSTANCE;
        thumbnail$delegate = new ThumbnailObserver("", this);
        Boolean initialShowEmpty = Boolean.FALSE;
        showEmpty$delegate = new ShowEmptyObserver(initialShowEmpty, this);
        name$delegate = new NameObserver("", this);
        AlbumType initialType = AlbumType.UNDEFINED_TYPE;
        type$delegate = new TypeObserver(initialType, this);
        Long initialPhotosCount = 0L;
        photosCount$delegate = new PhotosCountObserver(initialPhotosCount, this);
    }

    private long id;

    private @Nullable String personalAlbumId;

    /**
     * Each delegate is paired by index with one entry of $$delegatedProperties. A property's
     * getter and setter must pass the same index: name 2, thumbnail 0, showEmpty 1, type 3,
     * photosCount 4.
     */
    @NotNull
    private final ReadWriteProperty name$delegate;

    @NotNull
    private final ReadWriteProperty thumbnail$delegate;

    @NotNull
    private final ReadWriteProperty showEmpty$delegate;

    @NotNull
    private final ReadWriteProperty photosCount$delegate;

    @NotNull
    private final ReadWriteProperty type$delegate;

    private @Nullable RecognitionItemVo recognitionItemVo;

    private @Nullable MediaItemVo coverPhoto;

    private @Nullable Integer status;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    //region Getters

    @Bindable
    @NotNull
    public final String getThumbnail() {
        // The delegate hands back the stored Object, and this cast restores its String type. The
        // constructor's empty string and the non-null setter check keep the value from being null.
        return (String) thumbnail$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Bindable
    @NotNull
    public final String getName() {
        return (String) name$delegate.getValue(this, $$delegatedProperties[2]);
    }

    @Bindable
    @NotNull
    public final AlbumType getType() {
        return (AlbumType) type$delegate.getValue(this, $$delegatedProperties[3]);
    }

    @Bindable
    public final boolean getShowEmpty() {
        // Unboxes the stored Boolean. It cannot be null, because the delegate starts with
        // Boolean.FALSE and setShowEmpty boxes a primitive.
        return (Boolean) showEmpty$delegate.getValue(this, $$delegatedProperties[1]);
    }
    //endregion

    //region Setters
    public final void setThumbnail(@NotNull String thumbnail) {
        // Throws as soon as a null is passed, so the @NotNull getter contract holds. The "<set-?>"
        // label is the parameter name that appears in the exception message.
        Intrinsics.checkNotNullParameter(thumbnail, "<set-?>");
        thumbnail$delegate.setValue(this, $$delegatedProperties[0], thumbnail);
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        name$delegate.setValue(this, $$delegatedProperties[2], name);
    }

    public final void setType(@NotNull AlbumType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        type$delegate.setValue(this, $$delegatedProperties[3], type);
    }

    public final void setShowEmpty(boolean showEmpty) {
        // The primitive is boxed to Boolean here. The write then reaches ShowEmptyObserver, which
        // sends the change notification.
        showEmpty$delegate.setValue(this, $$delegatedProperties[1], showEmpty);
    }
    //endregion

    public final void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo) {
        this.recognitionItemVo = recognitionItemVo;
    }

    public final @Nullable RecognitionItemVo getRecognitionItemVo() {
        return recognitionItemVo;
    }

    public final void setCoverPhoto(@Nullable MediaItemVo coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public final @Nullable MediaItemVo getCoverPhoto() {
        return coverPhoto;
    }

    public final void setPhotosCount(long photosCount) {
        // The count is boxed to Long for the delegate. getPhotosCount reads it back through
        // Number.longValue.
        photosCount$delegate.setValue(this, $$delegatedProperties[4], photosCount);
    }

    /** The person's photo count as the people screen's header shows it. */
    @NotNull
    public final String getPhotosCountText(@NotNull android.content.Context context, long photosCount) {
        // Formats the photos_count resource with the count argument as decimal text, so 12 becomes
        // "12". The value comes from the parameter, not from the stored photosCount.
        return context.getString(tr.com.sysabex.akillidepo.R.string.photos_count, String.valueOf(photosCount));
    }

    @Bindable
    public final long getPhotosCount() {
        return ((Number) photosCount$delegate.getValue(this, $$delegatedProperties[4])).longValue();
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    public final @Nullable Integer getStatus() {
        return status;
    }

    public final void setPersonalAlbumId(@Nullable String personalAlbumId) {
        this.personalAlbumId = personalAlbumId;
    }

    public final @Nullable String getPersonalAlbumId() {
        return personalAlbumId;
    }

    /**
     * FACE_TYPE, PLACE_TYPE and THING_TYPE each map to a fixed album path. Any other type,
     * including the UNDEFINED_TYPE start value, gets an empty string.
     */
    private final String typeToAlbumPath(AlbumType type) {
        switch (type) {
            case FACE_TYPE:
                return "album/person";
            case PLACE_TYPE:
                return "album/location";
            case THING_TYPE:
                return "album/object";
            default:
                return "";
        }
    }

    @NotNull
    public final BaseFileItemVo toBaseFileItemVo() {
        // Only uuid and contentType are set here. For example, a FACE_TYPE entry with album id
        // "abc" yields uuid "abc" and contentType "album/person".
        BaseFileItemVo fileItemVo = new BaseFileItemVo();
        // personalAlbumId is nullable and has no default, so uuid stays null until
        // setPersonalAlbumId has been called.
        fileItemVo.uuid = getPersonalAlbumId();
        fileItemVo.contentType = typeToAlbumPath(getType());
        return fileItemVo;
    }

}
