/*
 * Stands in for a media item in a photo list before its full MediaItemVo is loaded. The
 * constructor copies id, hash, uuid, date and local flag from any CoreFileData, and keeps the
 * object itself when it already is a MediaItemVo. Getters prefer the loaded item's values and fall
 * back to these copies, and setters write both, so the two stay in step. loadMediaItemVo fetches
 * the full item by id through the supplied provider and stores it in a bindable delegate, which
 * notifies bound views.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.WorkerThread;
import androidx.databinding.Bindable;

import unnamed.AlbumType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class MediaItemVoWrapper extends BasePhotoItem implements CoreFileData, FastScrollTitleProvider {
    @NotNull
    private final Function1<Long, MediaItemVo> mediaItemVoProvider;

    @Nullable
    private String fastScrollTitle;

    @NotNull
    private final BindableDelegate mediaItemVoDelegate;

    /**
     * Always set to MEDIA_TYPE by the constructor and never forwarded to the wrapped item.
     */
    @NotNull
    private AlbumType type;

    private long imageDateTime;

    private long id;

    @Nullable
    private String hash;

    @Nullable
    private String uuid;

    private boolean isLocal;

    @Override
    @Nullable
    public String getTitle() {
        // Returns the fast-scroll label set by setTitle, not the title of the loaded item.
        return fastScrollTitle;
    }

    @Override
    public void setTitle(@Nullable String str) {
        fastScrollTitle = str;
    }

    @Override
    @Nullable
    public String getHash() {
        MediaItemVo mediaItemVo = getMediaItemVo();
        // Falls back to the copied hash when no item is loaded or the loaded item's hash is null.
        return mediaItemVo == null || mediaItemVo.hash == null ? this.hash : mediaItemVo.hash;
    }

    @Override
    public long getId() {
        MediaItemVo mediaItemVo = getMediaItemVo();
        // Primitive ids cannot be null, so once an item is loaded its id always wins over the
        // copy.
        return mediaItemVo == null ? this.id : mediaItemVo.id;
    }

    @Override
    public long getImageDateTime() {
        MediaItemVo mediaItemVo = getMediaItemVo();
        return mediaItemVo == null ? this.imageDateTime : mediaItemVo.imageDateTime;
    }

    @Bindable
    @Nullable
    public final MediaItemVo getMediaItemVo() {
        return (MediaItemVo) this.mediaItemVoDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    @NotNull
    public AlbumType getType() {
        return type;
    }

    @Override
    @Nullable
    public String getUuid() {
        MediaItemVo mediaItemVo = getMediaItemVo();
        return mediaItemVo == null || mediaItemVo.uuid == null ? this.uuid : mediaItemVo.uuid;
    }

    @Override
    public boolean isLocal() {
        MediaItemVo mediaItemVo = getMediaItemVo();
        return mediaItemVo == null ? this.isLocal : mediaItemVo.isLocal();
    }

    /**
     * Invokes the provider synchronously, hence the worker-thread annotation. If the provider
     * returns null, the next call asks again.
     */
    @Nullable
    @WorkerThread
    public final MediaItemVo loadMediaItemVo() {
        if (getMediaItemVo() == null) {
            // Looks up the item with getId, which here still returns the copied id because no item
            // is loaded yet.
            setMediaItemVo(mediaItemVoProvider.invoke(getId()));
        }
        return getMediaItemVo();
    }

    @Override
    public void setHash(@Nullable String str) {
        // The copy is updated even when no item is loaded, so an item loaded later still has its
        // value replaced on read only if its own hash is null.
        hash = str;
        MediaItemVo mediaItemVo = getMediaItemVo();
        if (mediaItemVo != null) {
            mediaItemVo.hash = str;
        }
    }

    @Override
    public void setId(long j) {
        id = j;
        MediaItemVo mediaItemVo = getMediaItemVo();
        if (mediaItemVo != null) {
            mediaItemVo.id = j;
        }
    }

    @Override
    public void setImageDateTime(long j) {
        imageDateTime = j;
        MediaItemVo mediaItemVo = getMediaItemVo();
        if (mediaItemVo != null) {
            mediaItemVo.imageDateTime = j;
        }
    }

    @Override
    public void setLocal(boolean local) {
        isLocal = local;
        MediaItemVo mediaItemVo = getMediaItemVo();
        if (mediaItemVo != null) {
            mediaItemVo.setLocal(local);
        }
    }

    private final void setMediaItemVo(MediaItemVo mediaItemVo) {
        // Sets through the delegate so data binding is notified whenever an item is attached.
        this.mediaItemVoDelegate.setValue(this, delegatedProperties[0], mediaItemVo);
    }

    @Override
    public void setType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        type = albumType;
    }

    @Override
    public void setUuid(@Nullable String str) {
        uuid = str;
        MediaItemVo mediaItemVo = getMediaItemVo();
        if (mediaItemVo != null) {
            mediaItemVo.uuid = str;
        }
    }

    public MediaItemVoWrapper(@NotNull CoreFileData coreFileData, @NotNull Function1<? super Long, ? extends MediaItemVo> function1) {
        Intrinsics.checkNotNullParameter(coreFileData, "coreFileData");
        Intrinsics.checkNotNullParameter(function1, "mediaItemVoProvider");
        mediaItemVoProvider = (Function1<Long, MediaItemVo>) function1;
        // The delegate must exist before setMediaItemVo is called just below.
        mediaItemVoDelegate = BindableDelegateKt.bindable(null, 337);
        // A MediaItemVo passed in is kept directly, so no provider call is needed for it.
        if (coreFileData instanceof MediaItemVo) {
            setMediaItemVo((MediaItemVo) coreFileData);
        }

        // The copies are taken from the argument even when it is the stored item, giving the
        // getters fallbacks if the item is later absent.
        type = AlbumType.MEDIA_TYPE;
        imageDateTime = coreFileData.getImageDateTime();
        id = coreFileData.getId();
        hash = coreFileData.getHash();
        uuid = coreFileData.getUuid();
        isLocal = coreFileData.isLocal();
    }

    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaItemVoWrapper.class, "mediaItemVo", "getMediaItemVo()Ltr/com/sysabex/data/ui/MediaItemVo;", 0))};
}
