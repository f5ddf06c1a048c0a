/*
 * Wraps display text that is either a raw CharSequence or a string resource id, and both forms can
 * be written to a Parcel. The base class also carries a separate mutable text field that setText
 * replaces and getText reads. That field starts empty, is never written to a parcel and is ignored
 * by equals and hashCode, so a parcel round trip resets it to an empty string.
 */
package com.qualevan.beagle.common.configuration;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public abstract class Text implements Parcelable {
	@NonNull
	private java.lang.CharSequence text;

	@NonNull
	public final java.lang.CharSequence getText() {
		return this.text;
	}

	@NonNull
	public final Text setText(@NonNull java.lang.CharSequence suffix) {
		Intrinsics.checkNotNullParameter(suffix, "suffix");
		this.text = suffix;
		return this;
	}

	private Text() {
		this.text = "";
	}

	/**
	 * The nested subclasses call this constructor with null. The marker value is never read.
	 */
	public Text(DefaultConstructorMarker marker) {
		this();
	}

	@Parcelize
	public static final class CharSequence extends Text {
		@NonNull
		public static final android.os.Parcelable.Creator<Text.CharSequence> CREATOR = new CharSequenceCreator();
		@NonNull
		private final java.lang.CharSequence charSequence;

		@NonNull
		public final java.lang.CharSequence getCharSequence() {
			return this.charSequence;
		}

		@NonNull
		public final java.lang.CharSequence component1() {
			return this.charSequence;
		}

		@NonNull
		public final Text.CharSequence copy(@NonNull java.lang.CharSequence charSequence) {
			Intrinsics.checkNotNullParameter(charSequence, "charSequence");
			return new Text.CharSequence(charSequence);
		}

		// Uses the current value when bit 0 of mask is set.
		 public static  Text.CharSequence copy$default(Text.CharSequence sequence, java.lang.CharSequence charSequence, int mask, Object handler) {
			if ((mask & 1) != 0) {
				charSequence =  sequence.charSequence;
			}

			return sequence.copy(charSequence);
		}

		@Override
		@NonNull
		public String toString() {
			return "CharSequence(charSequence=" + this.charSequence + ")";
		}

		@Override
		public int hashCode() {
			return this.charSequence.hashCode();
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof Text.CharSequence) {
					Text.CharSequence that = (Text.CharSequence)other;
					if (Intrinsics.areEqual(this.charSequence, that.charSequence)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		public CharSequence(@NonNull java.lang.CharSequence charSequence) {
			super(null);
			Intrinsics.checkNotNullParameter(charSequence, "charSequence");
			this.charSequence = charSequence;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// The layout written by TextUtils.writeToParcel is read back by
			// TextUtils.CHAR_SEQUENCE_CREATOR in createFromParcel, so the two must stay paired.
			TextUtils.writeToParcel(this.charSequence, out, flags);
		}

		public static final class CharSequenceCreator implements android.os.Parcelable.Creator<Text.CharSequence> {

			@Override
			@NonNull
			public final Text.CharSequence createFromParcel(@NonNull Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				return new Text.CharSequence(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
			}

			@Override
			@NonNull
			public final Text.CharSequence[] newArray(int i) {
				// Returns an array of nulls of the requested length, as Parcelable.Creator
				// requires.
				return new Text.CharSequence[i];
			}
		}
	}

	@Parcelize
	public static final class ResourceId extends Text {
		@NonNull
		public static final android.os.Parcelable.Creator<Text.ResourceId> CREATOR = new ResourceIdCreator();
		private final int resId;

		public final int getResId() {
			return this.resId;
		}

		public final int component1() {
			return this.resId;
		}

		@NonNull
		public final Text.ResourceId copy(@StringRes int resourceId) {
			return new Text.ResourceId(resourceId);
		}

		// Uses the current value when bit 0 of mask is set.
		public static Text.ResourceId copy$default(Text.ResourceId resourceId, int newResId, int mask, Object handler) {
			if ((mask & 1) != 0) {
				newResId = resourceId.resId;
			}

			return resourceId.copy(newResId);
		}

		@Override
		@NonNull
		public String toString() {
			return "ResourceId(resourceId=" + this.resId + ")";
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(this.resId);
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof Text.ResourceId) {
					Text.ResourceId that = (Text.ResourceId)other;
					if (this.resId == that.resId) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}


		public ResourceId(@StringRes int resId) {
			super(null);
			this.resId = resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// Only the int is written, so createFromParcel reads exactly one int back.
			out.writeInt(this.resId);
		}

		public static final class ResourceIdCreator implements android.os.Parcelable.Creator<Text.ResourceId> {

			@Override
			@NonNull
			public final ResourceId createFromParcel(@NonNull Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				return new ResourceId(parcel.readInt());
			}

			@Override
			@NonNull
			public final ResourceId[] newArray(int i) {
				return new ResourceId[i];
			}
		}
	}
}
