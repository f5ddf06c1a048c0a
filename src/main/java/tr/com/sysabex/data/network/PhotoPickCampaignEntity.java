/*
 * Holds one photo-pick campaign as six nullable references (content, dates, details URL, image
 * URL, usage and text), set once through the constructor and read back through getters or the
 * matching componentN accessors. The fields are final, so equals, hashCode and toString always see
 * the values given at construction. All three walk the fields in the same constructor order, and
 * two instances with equal fields are interchangeable as hash keys. The no-argument constructor
 * and copy$default both go through bit masks, so callers can leave any field at its default or
 * carry it over from an existing instance.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoPickCampaignEntity {

	/**
	 * All six fields may be null, and nothing in this class checks the URL strings or the nested
	 * entities.
	 */
	@Nullable
	private final ContentEntity content;
	@Nullable
	private final DatesEntity dates;
	@Nullable
	private final String detailsUrl;
	@Nullable
	private final String imageUrl;
	@Nullable
	private final UsageEntity usage;
	@Nullable
	private final TextEntity text;

	public PhotoPickCampaignEntity() {
		// 63 is binary 111111, which sets all six mask bits, so the masked constructor replaces
		// every argument with null; the trailing null only fills the marker slot.
		this(null, null, null, null, null, null, 63, null);
	}

	public PhotoPickCampaignEntity(@Nullable ContentEntity contentEntity, @Nullable DatesEntity datesEntity, @Nullable String detailsUrl, @Nullable String imageUrl, @Nullable UsageEntity usageEntity, @Nullable TextEntity textEntity) {
		this.content = contentEntity;
		this.dates = datesEntity;
		this.detailsUrl = detailsUrl;
		this.imageUrl = imageUrl;
		this.usage = usageEntity;
		this.text = textEntity;
	}

	/**
	 * The componentN accessors return fields in constructor order (1 content up to 6 text) for
	 * positional destructuring; component6 is declared further down but keeps the same order.
	 */
	@Nullable
	public final ContentEntity component1() {
		return this.content;
	}

	@Nullable
	public final DatesEntity component2() {
		return this.dates;
	}

	@Nullable
	public final String component3() {
		return this.detailsUrl;
	}

	@Nullable
	public final String component4() {
		return this.imageUrl;
	}

	@Nullable
	public final UsageEntity component5() {
		return this.usage;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		// The identity check returns early and skips the six field comparisons when an instance is
		// compared with itself.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PhotoPickCampaignEntity)) {
			return false;
		}
		PhotoPickCampaignEntity photoPickCampaignEntity = (PhotoPickCampaignEntity) obj;
		// Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
		// equals, so a null field matches only another null.
		if (!Intrinsics.areEqual(this.content, photoPickCampaignEntity.content)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dates, photoPickCampaignEntity.dates)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.detailsUrl, photoPickCampaignEntity.detailsUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imageUrl, photoPickCampaignEntity.imageUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.usage, photoPickCampaignEntity.usage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, photoPickCampaignEntity.text)) {
			return false;
		}
		return true;
	}

	@Nullable
	public final TextEntity component6() {
		return this.text;
	}

	@NotNull
	public final PhotoPickCampaignEntity copy(@Nullable ContentEntity contentEntity, @Nullable DatesEntity datesEntity, @Nullable String detailsUrl, @Nullable String imageUrl, @Nullable UsageEntity usageEntity, @Nullable TextEntity textEntity) {
		return new PhotoPickCampaignEntity(contentEntity, datesEntity, detailsUrl, imageUrl, usageEntity, textEntity);
	}

	@Override
	public int hashCode() {
		int usageHash;
		int textHash;
		ContentEntity contentEntity = this.content;
		// The hash folds fields as h = (h + fieldHash) * 31 in constructor order, with null
		// counting as 0; for example, all fields null gives 0, and only text set gives
		// text.hashCode().
		int contentPart = (contentEntity == null ? 0 : contentEntity.hashCode()) * 31;
		DatesEntity datesEntity = this.dates;
		int datesPart = (contentPart + (datesEntity == null ? 0 : datesEntity.hashCode())) * 31;
		String detailsUrl = this.detailsUrl;
		int detailsUrlPart = (datesPart + (detailsUrl == null ? 0 : detailsUrl.hashCode())) * 31;
		String imageUrl = this.imageUrl;
		int imageUrlPart = (detailsUrlPart + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
		UsageEntity usageEntity = this.usage;
		if (usageEntity == null) {
			usageHash = 0;
		} else {
			usageHash = usageEntity.hashCode();
		}
		int usagePart = (imageUrlPart + usageHash) * 31;
		TextEntity textEntity = this.text;
		if (textEntity == null) {
			textHash = 0;
		} else {
			textHash = textEntity.hashCode();
		}
		return usagePart + textHash;
	}

	@Nullable
	public final ContentEntity getContent() {
		return this.content;
	}

	@Nullable
	public final DatesEntity getDates() {
		return this.dates;
	}

	@Nullable
	public final String getDetailsUrl() {
		return this.detailsUrl;
	}

	@Nullable
	public final String getImageUrl() {
		return this.imageUrl;
	}

	@Nullable
	public final TextEntity getText() {
		return this.text;
	}

	@Nullable
	public final UsageEntity getUsage() {
		return this.usage;
	}

	@Override
	@NotNull
	public String toString() {
		// Nested entities print through their own toString, and null fields appear as the text
		// null.
		return "PhotoPickCampaignEntity(content=" + this.content + ", dates=" + this.dates + ", detailsUrl=" + this.detailsUrl + ", imageUrl=" + this.imageUrl + ", usage=" + this.usage + ", text=" + this.text + ")";
	}

	// Each argument whose bit is set in mask is replaced by its default (null).
	public PhotoPickCampaignEntity(ContentEntity contentEntity, DatesEntity datesEntity, String detailsUrl, String imageUrl, UsageEntity usageEntity, TextEntity textEntity, int mask, DefaultConstructorMarker marker) {
		// For example, mask 3 nulls content and dates and keeps the other four arguments as
		// passed.
		this((mask & 1) != 0 ? null : contentEntity, (mask & 2) != 0 ? null : datesEntity, (mask & 4) != 0 ? null : detailsUrl, (mask & 8) != 0 ? null : imageUrl, (mask & 16) != 0 ? null : usageEntity, (mask & 32) != 0 ? null : textEntity);
	}

	// Copies the entity; each argument whose bit is set in mask is taken from the source entity instead.
	public static PhotoPickCampaignEntity copy$default(PhotoPickCampaignEntity entity, ContentEntity contentEntity, DatesEntity datesEntity, String detailsUrl, String imageUrl, UsageEntity usageEntity, TextEntity textEntity, int mask, Object marker) {
		// For example, mask 4 keeps the source detailsUrl and uses the other five arguments as
		// passed.
		return entity.copy((mask & 1) != 0 ? entity.content : contentEntity, (mask & 2) != 0 ? entity.dates : datesEntity, (mask & 4) != 0 ? entity.detailsUrl : detailsUrl, (mask & 8) != 0 ? entity.imageUrl : imageUrl, (mask & 16) != 0 ? entity.usage : usageEntity, (mask & 32) != 0 ? entity.text : textEntity);
	}
}
