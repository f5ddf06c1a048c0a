/*
 * Builds a card view object from three values: a details URL, a thumbnail, and a content entity
 * that supplies the title and description text. It passes a fixed type string to CardVo and can be
 * parcelled; writeToParcel and the nested Creator handle the same fields in the same order.
 * Several getters return the same field under different names, and the description passes through
 * formatText so that HTML detail text can be shown formatted.
 */
package tr.com.sysabex.data.ui.cards;

import android.os.Parcel;
import android.os.Parcelable;

import tr.com.sysabex.data.network.GarentaCardContentEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HtmlUtils;
import kotlinx.parcelize.Parcelize;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class GarentaCardVo extends CardVo implements Parcelable {

	@Nullable
	private final String detailsUrl;
	@Nullable
	private final String thumbnail;

	@NotNull
	private final GarentaCardContentEntity content;

	public GarentaCardVo(String detailsUrl, String thumbnail, GarentaCardContentEntity content, int defaultsMask, DefaultConstructorMarker marker) {
		// Bits 1 and 2 reset the URL and the thumbnail to null; content has no default and is
		// always passed through.
		this((defaultsMask & 1) != 0 ? null : detailsUrl, (defaultsMask & 2) != 0 ? null : thumbnail, content);
	}

	public GarentaCardVo(@Nullable String detailsUrl, @Nullable String thumbnail, @NotNull GarentaCardContentEntity content) {
		// The card type is fixed here, so it is not written to the parcel and comes back through
		// this constructor when the Creator rebuilds the card.
		super("GARENTA");
		Intrinsics.checkNotNullParameter(content, "content");
		this.detailsUrl = detailsUrl;
		this.thumbnail = thumbnail;
		this.content = content;
	}

	public static GarentaCardVo copy(GarentaCardVo vo, String detailsUrl, String thumbnail, GarentaCardContentEntity content, int defaultsMask, Object marker) {
		// A set bit keeps the card's current value. For example, mask 3 keeps the URL and
		// thumbnail and takes only the new content.
		return vo.copy((defaultsMask & 1) != 0 ? vo.detailsUrl : detailsUrl, (defaultsMask & 2) != 0 ? vo.thumbnail : thumbnail, (defaultsMask & 4) != 0 ? vo.content : content);
	}

	private final CharSequence formatText(String text) {
		// Text that HtmlUtils.isHtml accepts is converted by HtmlUtils.fromHtml, and other text is
		// returned unchanged.
		return HtmlUtils.isHtml(text) ? HtmlUtils.fromHtml(text) : text;
	}
    public int describeContents() {
        return 0;
    }

	/**
	 * Compares only the three fields declared in this class.
	 */
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GarentaCardVo)) {
			return false;
		}
		GarentaCardVo vo = (GarentaCardVo) other;
		if (!Intrinsics.areEqual(detailsUrl, vo.detailsUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(thumbnail, vo.thumbnail)) {
			return false;
		}
		if (!Intrinsics.areEqual(content, vo.content)) {
			return false;
		}
		return true;
	}

	@Nullable
	public final String getDetailsUrl() {
		return this.detailsUrl;
	}

	@Nullable
	public final String getThumbnail() {
		return this.thumbnail;
	}

	@NotNull
	public final String getTitle() {
		// A null heading becomes an empty string, so callers always get a non-null title.
		String str = this.content.getHeading();
		if (str == null) {
			str = "";
		}
		return str;
	}

	@Nullable
	public final String getThumbnailUrl() {
		// Returns the same field as getThumbnail.
		return this.thumbnail;
	}

	public int hashCode() {
		String str = this.detailsUrl;
		int result = (str != null ? str.hashCode() : 0) * 31;
		String str2 = this.thumbnail;
		// With both strings null, the result is just content.hashCode(), since each null adds 0
		// before the multiplication by 31.
		return ((result + (str2 != null ? str2.hashCode() : 0)) * 31) + this.content.hashCode();
	}

	@NotNull
	public final GarentaCardContentEntity getContentEntity() {
		// Returns the same reference as getContent.
		return this.content;
	}

	@NotNull
	public final GarentaCardVo copy(@Nullable String detailsUrl, @Nullable String thumbnail, @NotNull GarentaCardContentEntity content) {
		Intrinsics.checkNotNullParameter(content, "content");
		return new GarentaCardVo(detailsUrl, thumbnail, content);
	}

	@NotNull
	public final GarentaCardContentEntity getContent() {
		return this.content;
	}

	@NotNull
	public final CharSequence getDescription() {
		// A null details value becomes "" before formatting, so the result is never null.
		String str = this.content.getDetails();
		if (str == null) {
			str = "";
		}
		return formatText(str);
	}

    @NotNull
	public String toString() {
		return "GarentaCardVo(detailsUrl=" + this.detailsUrl + ", thumbnail=" + this.thumbnail + ", content=" + this.content + ")";
	}

	@Nullable
	public final String getDetailsLink() {
		// Returns the same field as getDetailsUrl.
		return this.detailsUrl;
	}

	public void writeToParcel(@NotNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The order here (URL, thumbnail, then content) must match the reads in
		// Creator.createFromParcel.
		out.writeString(this.detailsUrl);
		out.writeString(this.thumbnail);
		this.content.writeToParcel(out, flags);
	}

	public static final class Creator implements Parcelable.Creator<GarentaCardVo> {
		@NotNull
		public final GarentaCardVo createFromParcel(@NotNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates the arguments left to right, so the two readString calls come back in
			// the order they were written.
			return new GarentaCardVo(parcel.readString(), parcel.readString(), GarentaCardContentEntity.CREATOR.createFromParcel(parcel));
		}

		@NotNull
		public final GarentaCardVo[] newArray(int i) {
			return new GarentaCardVo[i];
		}
	}

	@NotNull
	public static final Parcelable.Creator<GarentaCardVo> CREATOR = new GarentaCardVo.Creator();
}
