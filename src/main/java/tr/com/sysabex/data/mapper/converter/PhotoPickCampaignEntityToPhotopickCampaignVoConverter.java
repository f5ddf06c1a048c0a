/*
 * Flattens a campaign response, with its optional nested dates, usage, content and text objects,
 * into one flat view object. Each nested object is null-checked separately, so a missing part
 * blanks only its own fields.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.ContentEntity;
import tr.com.sysabex.data.network.DatesEntity;
import tr.com.sysabex.data.network.PhotoPickCampaignEntity;
import tr.com.sysabex.data.network.TextEntity;
import tr.com.sysabex.data.network.UsageEntity;
import tr.com.sysabex.data.ui.PhotopickCampaignVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickCampaignEntityToPhotopickCampaignVoConverter extends SimpleConverter<PhotoPickCampaignEntity,
        PhotopickCampaignVo> {
    public PhotoPickCampaignEntityToPhotopickCampaignVoConverter() {
        super(PhotoPickCampaignEntity.class, PhotopickCampaignVo.class);
    }

    @Override
    @NotNull
    public PhotopickCampaignVo convert(@NotNull PhotoPickCampaignEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DatesEntity dates = value.getDates();
        // A missing dates object gives null for all three dates; otherwise each date is passed
        // through as a Long that may be null.
        Long endDate = dates != null ? dates.getEndDateValue() : null;
        DatesEntity dates2 = value.getDates();
        Long startDate = dates2 != null ? dates2.getStartDateValue() : null;
        DatesEntity dates3 = value.getDates();
        Long launchDate = dates3 != null ? dates3.getLaunchDateValue() : null;
        UsageEntity usage = value.getUsage();
        // Counts default to 0 when usage or the count itself is null, which also avoids unboxing a
        // null Integer into int. For example, usage with dailyRemaining null and dailyUsed 4 gives
        // 0 and 4.
        int dailyRemaining = 0;
        if (usage != null && usage.getDailyRemaining() != null) {
            dailyRemaining = usage.getDailyRemaining();
        }
        UsageEntity usage2 = value.getUsage();
        int dailyUsed = 0;
        if (usage2 != null && usage2.getDailyUsed() != null) {
            dailyUsed = usage2.getDailyUsed();
        }
        String imageUrl = value.getImageUrl();
        UsageEntity usage3 = value.getUsage();
        int totalUsed = 0;
        if (usage3 != null && usage3.getTotalUsed() != null) {
            totalUsed = usage3.getTotalUsed();
        }
        ContentEntity content = value.getContent();
        // Title and inform text stay null, not empty, when content or text is missing.
        String title = content != null ? content.getTitleValue() : null;
        TextEntity text = value.getText();
        String inform = text != null ? text.getInformValue() : null;
        // The nine arguments are positional; the image URL sits between dailyUsed and totalUsed to
        // match the constructor order.
        return new PhotopickCampaignVo(endDate, startDate, launchDate, dailyRemaining, dailyUsed, imageUrl, totalUsed, title,
                inform);
    }
}
