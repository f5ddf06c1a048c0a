/*
 * Describes one image placed in a collage as an immutable value: its parent id and content Uri,
 * its position in the collage and inside its frame, rotation, current and initial scale, its size
 * once loaded, and rectangle values used for rendering. Changes are made by copying, either with
 * copy or with copy$default, where a bitmask picks which fields keep their current values. equals
 * and hashCode cover all sixteen fields. The Parcelable code writes and reads those fields in one
 * fixed order, so a state can be saved into a Parcel and rebuilt from it.
 */
package com.sysabex.collagecomposable.ui.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
@StabilityInferred(parameters = 0)
public final class CollageImageUiState implements Parcelable {
	/**
	 * parentId and uri are required. Neither constructor has a default bit for them, and the main
	 * constructor rejects null for both.
	 */
	@NonNull
	private final UUID parentId;
	@NonNull
	private final Uri uri;
	/**
	 * The positions and the rotation default to 0 when the object is built through the mask
	 * constructor.
	 */
	private final float xPositionInCollage;
	private final float yPositionInCollage;
	private final float xPositionInFrame;
	private final float yPositionInFrame;
	private final float rotationInDegrees;
	/**
	 * scale and initialScale default to 1 rather than 0.
	 */
	private final float scale;
	private final float initialScale;
	/**
	 * Boxed so that null can mean the size is not known yet. Null is also the default, and the
	 * parcel stores a 0 flag in place of a float.
	 */
	@Nullable
	private final Float imageWidthOnLoad;
	@Nullable
	private final Float imageHeightOnLoad;
	/**
	 * The remaining width, rectangle size and render position values all default to 0.
	 */
	private final float totalEmptyWidth;
	private final float enclosingRectangleWidth;
	private final float enclosingRectangleHeight;
	private final float imageRectangleXPositionForRender;
	private final float imageRectangleYPositionForRender;
	public static final int STABILITY_PARAMETERS = 8;
	@NonNull
	public static final android.os.Parcelable.Creator<CollageImageUiState> CREATOR = new CollageImageUiStateCreator();

	@NonNull
	public final UUID getParentId() {
		return this.parentId;
	}

	@NonNull
	public final Uri getUri() {
		return this.uri;
	}

	public final float getXPositionInCollage() {
		return this.xPositionInCollage;
	}

	public final float getYPositionInCollage() {
		return this.yPositionInCollage;
	}

	public final float getXPositionInFrame() {
		return this.xPositionInFrame;
	}

	public final float getYPositionInFrame() {
		return this.yPositionInFrame;
	}

	public final float getRotationInDegrees() {
		return this.rotationInDegrees;
	}

	public final float getScale() {
		return this.scale;
	}

	public final float getInitialScale() {
		return this.initialScale;
	}

	@Nullable
	public final Float getImageWidthOnLoad() {
		return this.imageWidthOnLoad;
	}

	@Nullable
	public final Float getImageHeightOnLoad() {
		return this.imageHeightOnLoad;
	}

	public final float getTotalEmptyWidth() {
		return this.totalEmptyWidth;
	}

	public final float getEnclosingRectangleWidth() {
		return this.enclosingRectangleWidth;
	}

	public final float getEnclosingRectangleHeight() {
		return this.enclosingRectangleHeight;
	}

	public final float getImageRectangleXPositionForRender() {
		return this.imageRectangleXPositionForRender;
	}

	public final float getImageRectangleYPositionForRender() {
		return this.imageRectangleYPositionForRender;
	}

	/**
	 * The componentN methods return the fields in declaration order, from parentId at 1 to
	 * imageRectangleYPositionForRender at 16, so destructuring follows that order.
	 */
	@NonNull
	public final UUID component1() {
		return this.parentId;
	}

	@NonNull
	public final Uri component2() {
		return this.uri;
	}

	public final float component3() {
		return this.xPositionInCollage;
	}

	public final float component4() {
		return this.yPositionInCollage;
	}

	public final float component5() {
		return this.xPositionInFrame;
	}

	public final float component6() {
		return this.yPositionInFrame;
	}

	public final float component7() {
		return this.rotationInDegrees;
	}

	public final float component8() {
		return this.scale;
	}

	public final float component9() {
		return this.initialScale;
	}

	@Nullable
	public final Float component10() {
		return this.imageWidthOnLoad;
	}

	@Nullable
	public final Float component11() {
		return this.imageHeightOnLoad;
	}

	public final float component12() {
		return this.totalEmptyWidth;
	}

	public final float component13() {
		return this.enclosingRectangleWidth;
	}

	public final float component14() {
		return this.enclosingRectangleHeight;
	}

	public final float component15() {
		return this.imageRectangleXPositionForRender;
	}

	public final float component16() {
		return this.imageRectangleYPositionForRender;
	}

	@NonNull
	public final CollageImageUiState copy(@NonNull UUID parentId, @NonNull Uri uri, float xPositionInCollage, float yPositionInCollage, float xPositionInFrame, float yPositionInFrame, float rotationInDegrees, float scale, float initialScale, @Nullable Float imageWidthOnLoad, @Nullable Float imageHeightOnLoad, float totalEmptyWidth, float enclosingRectangleWidth, float enclosingRectangleHeight, float imageRectangleXPositionForRender, float imageRectangleYPositionForRender) {
		// Builds a new state from all sixteen arguments. Only parentId and uri are null-checked,
		// so a null for either throws before anything is created.
		Intrinsics.checkNotNullParameter(parentId, "parentId");
		Intrinsics.checkNotNullParameter(uri, "uri");
		return new CollageImageUiState(parentId, uri, xPositionInCollage, yPositionInCollage, xPositionInFrame, yPositionInFrame, rotationInDegrees, scale, initialScale, imageWidthOnLoad, imageHeightOnLoad, totalEmptyWidth, enclosingRectangleWidth, enclosingRectangleHeight, imageRectangleXPositionForRender, imageRectangleYPositionForRender);
	}

	// Each set bit in mask replaces the matching argument with the current value.
	public static CollageImageUiState copy$default(CollageImageUiState state, UUID parentId, Uri uri, float xPositionInCollage, float yPositionInCollage, float xPositionInFrame, float yPositionInFrame, float rotationInDegrees, float scale, float initialScale, Float imageWidthOnLoad, Float imageHeightOnLoad, float totalEmptyWidth, float enclosingRectangleWidth, float enclosingRectangleHeight, float imageRectangleXPositionForRender, float imageRectangleYPositionForRender, int mask, Object handler) {
		// For example, to change only the rotation, pass a mask with every field bit set except
		// 64: 65535 - 64 = 65471. The other fifteen fields then come from state, and
		// rotationInDegrees comes from the argument.
		if ((mask & 1) != 0) {
			parentId = state.parentId;
		}

		if ((mask & 2) != 0) {
			uri = state.uri;
		}

		if ((mask & 4) != 0) {
			xPositionInCollage = state.xPositionInCollage;
		}

		if ((mask & 8) != 0) {
			yPositionInCollage = state.yPositionInCollage;
		}

		if ((mask & 16) != 0) {
			xPositionInFrame = state.xPositionInFrame;
		}

		if ((mask & 32) != 0) {
			yPositionInFrame = state.yPositionInFrame;
		}

		if ((mask & 64) != 0) {
			rotationInDegrees = state.rotationInDegrees;
		}

		if ((mask & 128) != 0) {
			scale = state.scale;
		}

		if ((mask & 256) != 0) {
			initialScale = state.initialScale;
		}

		if ((mask & 512) != 0) {
			imageWidthOnLoad = state.imageWidthOnLoad;
		}

		if ((mask & 1024) != 0) {
			imageHeightOnLoad = state.imageHeightOnLoad;
		}

		if ((mask & 2048) != 0) {
			totalEmptyWidth = state.totalEmptyWidth;
		}

		if ((mask & 4096) != 0) {
			enclosingRectangleWidth = state.enclosingRectangleWidth;
		}

		if ((mask & 8192) != 0) {
			enclosingRectangleHeight = state.enclosingRectangleHeight;
		}

		if ((mask & 16384) != 0) {
			imageRectangleXPositionForRender = state.imageRectangleXPositionForRender;
		}

		if ((mask & '\u8000') != 0) {
			imageRectangleYPositionForRender = state.imageRectangleYPositionForRender;
		}

		// The result is built through copy, so the same null checks on parentId and uri apply.
		return state.copy(parentId, uri, xPositionInCollage, yPositionInCollage, xPositionInFrame, yPositionInFrame, rotationInDegrees, scale, initialScale, imageWidthOnLoad, imageHeightOnLoad, totalEmptyWidth, enclosingRectangleWidth, enclosingRectangleHeight, imageRectangleXPositionForRender, imageRectangleYPositionForRender);
	}

	@Override
	@NonNull
	public String toString() {
		return "CollageImageUiState(parentId=" + this.parentId + ", uri=" + this.uri + ", xPositionInCollage=" + this.xPositionInCollage + ", yPositionInCollage=" + this.yPositionInCollage + ", xPositionInFrame=" + this.xPositionInFrame + ", yPositionInFrame=" + this.yPositionInFrame + ", rotationInDegrees=" + this.rotationInDegrees + ", scale=" + this.scale + ", initialScale=" + this.initialScale + ", imageWidthOnLoad=" + this.imageWidthOnLoad + ", imageHeightOnLoad=" + this.imageHeightOnLoad + ", totalEmptyWidth=" + this.totalEmptyWidth + ", enclosingRectangleWidth=" + this.enclosingRectangleWidth + ", enclosingRectangleHeight=" + this.enclosingRectangleHeight + ", imageRectangleXPositionForRender=" + this.imageRectangleXPositionForRender + ", imageRectangleYPositionForRender=" + this.imageRectangleYPositionForRender + ")";
	}

	@Override
	public int hashCode() {
		// Combines the fields in declaration order with the usual multiply-by-31 step. A null
		// image size adds 0, and int overflow simply wraps around.
		int result = this.parentId.hashCode();
		result = result * 31 + this.uri.hashCode();
		result = result * 31 + Float.hashCode(this.xPositionInCollage);
		result = result * 31 + Float.hashCode(this.yPositionInCollage);
		result = result * 31 + Float.hashCode(this.xPositionInFrame);
		result = result * 31 + Float.hashCode(this.yPositionInFrame);
		result = result * 31 + Float.hashCode(this.rotationInDegrees);
		result = result * 31 + Float.hashCode(this.scale);
		result = result * 31 + Float.hashCode(this.initialScale);
		result = result * 31 + (this.imageWidthOnLoad == null ? 0 : this.imageWidthOnLoad.hashCode());
		result = result * 31 + (this.imageHeightOnLoad == null ? 0 : this.imageHeightOnLoad.hashCode());
		result = result * 31 + Float.hashCode(this.totalEmptyWidth);
		result = result * 31 + Float.hashCode(this.enclosingRectangleWidth);
		result = result * 31 + Float.hashCode(this.enclosingRectangleHeight);
		result = result * 31 + Float.hashCode(this.imageRectangleXPositionForRender);
		result = result * 31 + Float.hashCode(this.imageRectangleYPositionForRender);
		return result;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Checks identity first, then the type, then each field in declaration order, and stops at
		// the first difference.
		if (this == other) {
			return true;
		} else if (!(other instanceof CollageImageUiState)) {
			return false;
		} else {
			CollageImageUiState that = (CollageImageUiState)other;
			if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.uri, that.uri)) {
				return false;
			} else if (Float.compare(this.xPositionInCollage, that.xPositionInCollage) != 0) {
				return false;
			} else if (Float.compare(this.yPositionInCollage, that.yPositionInCollage) != 0) {
				return false;
			} else if (Float.compare(this.xPositionInFrame, that.xPositionInFrame) != 0) {
				return false;
			} else if (Float.compare(this.yPositionInFrame, that.yPositionInFrame) != 0) {
				return false;
			} else if (Float.compare(this.rotationInDegrees, that.rotationInDegrees) != 0) {
				return false;
			} else if (Float.compare(this.scale, that.scale) != 0) {
				return false;
			} else if (Float.compare(this.initialScale, that.initialScale) != 0) {
				return false;
			} else if (!Intrinsics.areEqual(this.imageWidthOnLoad, that.imageWidthOnLoad)) {
				return false;
			} else if (!Intrinsics.areEqual(this.imageHeightOnLoad, that.imageHeightOnLoad)) {
				return false;
			} else if (Float.compare(this.totalEmptyWidth, that.totalEmptyWidth) != 0) {
				return false;
			} else if (Float.compare(this.enclosingRectangleWidth, that.enclosingRectangleWidth) != 0) {
				return false;
			} else if (Float.compare(this.enclosingRectangleHeight, that.enclosingRectangleHeight) != 0) {
				return false;
			} else if (Float.compare(this.imageRectangleXPositionForRender, that.imageRectangleXPositionForRender) != 0) {
				return false;
			} else {
				return Float.compare(this.imageRectangleYPositionForRender, that.imageRectangleYPositionForRender) == 0;
			}
		}
	}

	/**
	 * Stores every argument as given. There are no range checks on positions, scale or rotation,
	 * so negative or NaN values are kept.
	 */
	public CollageImageUiState(@NonNull UUID parentId, @NonNull Uri uri, float xPositionInCollage, float yPositionInCollage, float xPositionInFrame, float yPositionInFrame, float rotationInDegrees, float scale, float initialScale, @Nullable Float imageWidthOnLoad, @Nullable Float imageHeightOnLoad, float totalEmptyWidth, float enclosingRectangleWidth, float enclosingRectangleHeight, float imageRectangleXPositionForRender, float imageRectangleYPositionForRender) {
		super();
		Intrinsics.checkNotNullParameter(parentId, "parentId");
		Intrinsics.checkNotNullParameter(uri, "uri");
		this.parentId = parentId;
		this.uri = uri;
		this.xPositionInCollage = xPositionInCollage;
		this.yPositionInCollage = yPositionInCollage;
		this.xPositionInFrame = xPositionInFrame;
		this.yPositionInFrame = yPositionInFrame;
		this.rotationInDegrees = rotationInDegrees;
		this.scale = scale;
		this.initialScale = initialScale;
		this.imageWidthOnLoad = imageWidthOnLoad;
		this.imageHeightOnLoad = imageHeightOnLoad;
		this.totalEmptyWidth = totalEmptyWidth;
		this.enclosingRectangleWidth = enclosingRectangleWidth;
		this.enclosingRectangleHeight = enclosingRectangleHeight;
		this.imageRectangleXPositionForRender = imageRectangleXPositionForRender;
		this.imageRectangleYPositionForRender = imageRectangleYPositionForRender;
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public CollageImageUiState(UUID parentId, Uri uri, float xPositionInCollage, float yPositionInCollage, float xPositionInFrame, float yPositionInFrame, float rotationInDegrees, float scale, float initialScale, Float imageWidthOnLoad, Float imageHeightOnLoad, float totalEmptyWidth, float enclosingRectangleWidth, float enclosingRectangleHeight, float imageRectangleXPositionForRender, float imageRectangleYPositionForRender, int mask, DefaultConstructorMarker marker) {
		// For example, mask 128 | 256 = 384 sets scale and initialScale to 1.0 and keeps every
		// other argument. Bits 0 and 1 have no effect, so parentId and uri must always be
		// supplied.
		this(parentId, uri, (mask & 4) != 0 ? 0.0F : xPositionInCollage, (mask & 8) != 0 ? 0.0F : yPositionInCollage, (mask & 16) != 0 ? 0.0F : xPositionInFrame, (mask & 32) != 0 ? 0.0F : yPositionInFrame, (mask & 64) != 0 ? 0.0F : rotationInDegrees, (mask & 128) != 0 ? 1.0F : scale, (mask & 256) != 0 ? 1.0F : initialScale, (mask & 512) != 0 ? null : imageWidthOnLoad, (mask & 1024) != 0 ? null : imageHeightOnLoad, (mask & 2048) != 0 ? 0.0F : totalEmptyWidth, (mask & 4096) != 0 ? 0.0F : enclosingRectangleWidth, (mask & 8192) != 0 ? 0.0F : enclosingRectangleHeight, (mask & 16384) != 0 ? 0.0F : imageRectangleXPositionForRender, (mask & '\u8000') != 0 ? 0.0F : imageRectangleYPositionForRender);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// This order is the parcel format, and createFromParcel reads in exactly the same
		// sequence. Adding, removing or reordering a field means changing both places together.
		out.writeSerializable(this.parentId);
		out.writeParcelable(this.uri, flags);
		out.writeFloat(this.xPositionInCollage);
		out.writeFloat(this.yPositionInCollage);
		out.writeFloat(this.xPositionInFrame);
		out.writeFloat(this.yPositionInFrame);
		out.writeFloat(this.rotationInDegrees);
		out.writeFloat(this.scale);
		out.writeFloat(this.initialScale);
		// Each nullable size is written as an int flag: 0 for null, or 1 followed by the float.
		// For example, a width of 120f writes 1 and then 120.0, while null writes only 0.
		Float optionalValue = this.imageWidthOnLoad;
		if (optionalValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeFloat(optionalValue);
		}

		optionalValue = this.imageHeightOnLoad;
		if (optionalValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeFloat(optionalValue);
		}

		out.writeFloat(this.totalEmptyWidth);
		out.writeFloat(this.enclosingRectangleWidth);
		out.writeFloat(this.enclosingRectangleHeight);
		out.writeFloat(this.imageRectangleXPositionForRender);
		out.writeFloat(this.imageRectangleYPositionForRender);
	}

	public static final class CollageImageUiStateCreator implements android.os.Parcelable.Creator<CollageImageUiState> {

		@Override
		@NonNull
		public final CollageImageUiState createFromParcel(@NonNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates these arguments left to right, which keeps the reads in the same
			// order as the writes. Each readInt flag decides whether the next float is read or
			// null is used. readParcelable is given this class's loader to locate the Uri class.
			return new CollageImageUiState((UUID)parcel.readSerializable(), (Uri)parcel.readParcelable(CollageImageUiState.class.getClassLoader()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null : parcel.readFloat(), parcel.readInt() == 0 ? null : parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
		}

		@Override
		@NonNull
		public final CollageImageUiState[] newArray(int i) {
			// Returns an array of nulls of the requested length.
			return new CollageImageUiState[i];
		}
	}
}
