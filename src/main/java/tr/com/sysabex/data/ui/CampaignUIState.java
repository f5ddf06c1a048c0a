/*
 * Immutable value holding a campaign's title, content and image URL, each of which may be null. It
 * follows the data-class pattern: the getters and component1 to component3 return the same fields,
 * and copy makes a new instance. copy$default fills in the fields left unchanged from an existing
 * instance, chosen by bit mask. equals, hashCode and toString cover all three fields and treat
 * null as an ordinary value.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignUIState {
    @Nullable
    private final String title;
    @Nullable
    private final String content;
    @Nullable
    private final String imageUrl;

    public CampaignUIState(@Nullable String title,
                           @Nullable String content,
                           @Nullable String imageUrl) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }


    @Nullable
    public final String getTitle() {
        return this.title;
    }


    @Nullable
    public final String getContent() {
        return this.content;
    }


    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }


    // Default-argument constructor: each set bit of the mask replaces that argument with null.
    public CampaignUIState(String title, String content, String imageUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? null : imageUrl);
    }

    public CampaignUIState() {
        // All three fields start null; the casts make the call pick this three-string constructor.
        this(null, (String) null, (String) null);
    }

    public static CampaignUIState copy$default(CampaignUIState state, String title, String content, String imageUrl,
                                               int mask, Object unused) {
        // A set bit keeps the existing field: mask 5 keeps title and imageUrl and takes the new
        // content.
        return state.copy((mask & 1) != 0 ? state.title : title, (mask & 2) != 0 ? state.content : content,
                (mask & 4) != 0 ? state.imageUrl : imageUrl);
    }

    @Nullable
    public final String component1() {
        return this.title;
    }

    @Nullable
    public final String component2() {
        return this.content;
    }

    @Nullable
    public final String component3() {
        return this.imageUrl;
    }

    @NotNull
    public final CampaignUIState copy(@Nullable String title, @Nullable String content, @Nullable String imageUrl) {
        return new CampaignUIState(title, content, imageUrl);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CampaignUIState)) {
            return false;
        }
        CampaignUIState state = (CampaignUIState) o;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null states compare equal.
        if (!Intrinsics.areEqual(title, state.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, state.content)) {
            return false;
        }
        return Intrinsics.areEqual(imageUrl, state.imageUrl);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. Trace for title "a" with content and imageUrl null: 97 times
        // 31 is 3007, then (3007 + 0) times 31 is 93217, plus 0 gives 93217.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        return result + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CampaignUIState(title=" + title + ", content=" + content + ", imageUrl=" + imageUrl + ")";
    }

}
