/*
 * Holds display state for a recognition album view. The current AlbumType and three view flags
 * live in BindableDelegate instances whose getters are marked @Bindable, while face-recognition
 * permission, premium status, thumbnail count and paging values are plain fields. The methods
 * taking a Context and an AlbumType map that argument, not the stored type, to a drawable, label
 * or title resource, while getTypeCode maps the stored type to an integer code.
 * isThumbnailIndexAllowed checks a requested index against the stored thumbnail count.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import unnamed.AlbumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.RecognitionTypeCode;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class RecognitionVo extends BaseSelectableVo {

    /**
     * Filled once in the static block. Each getter and setter passes the element for its own
     * property (0 type, 1 hide mode, 2 empty screen, 3 empty view), so changing the order would
     * hand the delegates the wrong references.
     */
    static final KProperty<Object>[] $$delegatedProperties;
    private static final int THUMBNAILS_COUNT = 4;

    @NotNull
    public static final Companion Companion = new Companion(null);
    private boolean isFaceImageRecognitionAllowed;
    private boolean isPremium;

    @NotNull
    private final BindableDelegate type$delegate;

    @NotNull
    private final BindableDelegate isShowHideMode$delegate;

    @NotNull
    private final BindableDelegate isShowEmptyScreen$delegate;

    @NotNull
    private final BindableDelegate isEmptyView$delegate;
    /**
     * Read by isThumbnailIndexAllowed. It stays 0 until setMyStreamThumbnailsSize is called.
     */
    private int myStreamThumbnailsSize;
    /**
     * Paging state with a plain getter and setter; both values start at 0.
     */
    private int nextPage;
    private int pageSize;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[4];
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecognitionVo.class, "type", "getType()Ltr/com/sysabex/util/constants/FileViewType;", 0));
        kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecognitionVo.class, "isShowHideMode", "isShowHideMode()Z", 0));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecognitionVo.class, "isShowEmptyScreen", "isShowEmptyScreen()Z", 0));
        kPropertyArr[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecognitionVo.class, "isEmptyView", "isEmptyView()Z", 0));
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * Sets the starting values: type UNDEFINED_TYPE and all three flags false. The delegates are
     * built here, after the static block has already filled the property array they are used with.
     */
    public RecognitionVo() {
        this.type$delegate = BindableDelegateKt.bindable(AlbumType.UNDEFINED_TYPE, 433);
        this.isShowHideMode$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 360);
        this.isShowEmptyScreen$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 358);
        this.isEmptyView$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 181);
    }

    public final void setEmptyView(boolean z) {
        this.isEmptyView$delegate.setValue(this, $$delegatedProperties[3], z);
    }

    public final void setFaceImageRecognitionAllowed(boolean z) {
        this.isFaceImageRecognitionAllowed = z;
    }

    public final void setMyStreamThumbnailsSize(int i) {
        this.myStreamThumbnailsSize = i;
    }

    public final void setPremium(boolean z) {
        this.isPremium = z;
    }

    public final void setShowEmptyScreen(boolean z) {
        this.isShowEmptyScreen$delegate.setValue(this, $$delegatedProperties[2], z);
    }

    public final void setShowHideMode(boolean z) {
        this.isShowHideMode$delegate.setValue(this, $$delegatedProperties[1], z);
    }

    /**
     * An index is allowed only when the stored size is between 0 and 4 and the index differs from
     * it. With size 2, index 1 is allowed and index 2 is not. With size 4, index 3 is allowed, but
     * 4 and anything above 4 are not. With size 5 or -1, no index is allowed. The literal 4 here
     * equals THUMBNAILS_COUNT.
     */
    public final boolean isThumbnailIndexAllowed(int i) {
        if (i > 4 && this.myStreamThumbnailsSize == 4) {
            return false;
        }
        int size = this.myStreamThumbnailsSize;
        return size >= 0 && size < 5 && i != size;
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Bindable
    @NotNull
    public final AlbumType getType() {
        return (AlbumType) this.type$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Only FACE_TYPE and PLACE_TYPE get their own icon, and every other type, THING_TYPE and
     * UNDEFINED_TYPE included, shares the third drawable. The result is nullable because
     * ContextCompat.getDrawable can return null.
     */
    @Nullable
    public final Drawable getTypeDrawable(@NotNull Context context, @NotNull AlbumType type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case FACE_TYPE:
                return ContextCompat.getDrawable(context, R.drawable.ic_recognition_2);
            case PLACE_TYPE:
                return ContextCompat.getDrawable(context, R.drawable.ic_recognition);
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_recognition_3);
        }
    }

    /**
     * Uses the same split as getTypeDrawable: face and place each get their own string, and every
     * other type gets the default one.
     */
    @NotNull
    public final String getTypeLabel(@NotNull Context context, @NotNull AlbumType type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case FACE_TYPE: {
                String string3 = context.getString(R.string.recognition_vo_text);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            }
            case PLACE_TYPE: {
                String string2 = context.getString(2131952335);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            }
            default: {
                String string = context.getString(2131952337);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }

    public final int getMyStreamThumbnailsSize() {
        return this.myStreamThumbnailsSize;
    }

    /**
     * Unlike the Context-based mappers, this reads the stored type. Face, place and thing map to
     * 2, 3 and 4. Any other type returns -1, including the UNDEFINED_TYPE a new instance starts
     * with.
     */
    @RecognitionTypeCode
    public final int getTypeCode() {
        AlbumType type = getType();
        switch (type) {
            case FACE_TYPE:
                return 2;
            case PLACE_TYPE:
                return 3;
            case THING_TYPE:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * Distinguishes five cases, more than getTypeLabel does. Collage and animation types get their
     * own titles, while thing and undefined types fall to the default title.
     */
    @NotNull
    public final String getTypeTitle(@NotNull Context context, @NotNull AlbumType type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case FACE_TYPE: {
                String string = context.getString(2131953749);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case PLACE_TYPE: {
                String string2 = context.getString(2131953852);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            }
            case COLLAGES_TYPE: {
                String string3 = context.getString(2131952742);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            }
            case ANIMATION_TYPE: {
                String string5 = context.getString(2131952741);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            }
            default: {
                String string4 = context.getString(2131954473);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
            }
        }
    }

    @Bindable
    public final boolean isEmptyView() {
        return ((Boolean) this.isEmptyView$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    public final boolean isFaceImageRecognitionAllowed() {
        return this.isFaceImageRecognitionAllowed;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    @Bindable
    public final boolean isShowEmptyScreen() {
        return ((Boolean) this.isShowEmptyScreen$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    @Bindable
    public final boolean isShowHideMode() {
        return ((Boolean) this.isShowHideMode$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setNextPage(int i) {
        this.nextPage = i;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    /**
     * A null type is rejected before the delegate is updated, so the stored type is never null.
     */
    public final void setType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        this.type$delegate.setValue(this, $$delegatedProperties[0], albumType);
    }

    /**
     * Declares no members of its own. The class exists only as the static Companion instance, and
     * its public constructor takes a marker argument and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
