package tr.com.sysabex.data.ui;

import android.content.Context;
import android.text.format.Formatter;

import androidx.annotation.StringRes;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The usage screen's storage numbers: used and total (from BaseUsageVo), bytes and counts per
 * content kind (photos, videos, music and the rest as documents), and the internet data packages.
 */
public final class UsageVo extends BaseUsageVo {
    private long imageBytes;
    private long videoBytes;
    private long audioBytes;
    private long othersBytes;
    private long imageCount;
    private long videoCount;
    private long audioCount;
    private long othersCount;
    @Nullable
    private List<InternetDataUsageVo> internetDataUsages;
    /**
     * This is set on its own and not derived from internetDataUsages being null or empty.
     */
    private boolean emptyInternetData;

    public void setImageBytes(long imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setVideoBytes(long videoBytes) {
        this.videoBytes = videoBytes;
    }

    public void setAudioBytes(long audioBytes) {
        this.audioBytes = audioBytes;
    }

    public void setOthersBytes(long othersBytes) {
        this.othersBytes = othersBytes;
    }

    public void setImageCount(long imageCount) {
        this.imageCount = imageCount;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }

    public void setAudioCount(long audioCount) {
        this.audioCount = audioCount;
    }

    public void setOthersCount(long othersCount) {
        this.othersCount = othersCount;
    }

    public void setInternetDataUsages(@Nullable List<InternetDataUsageVo> internetDataUsages) {
        this.internetDataUsages = internetDataUsages;
    }

    /**
     * The getters name the kinds for the screen (photo, music, document), while the setters keep
     * image, audio and others. Both names refer to the same fields.
     */
    public long getPhotoBytes() {
        return imageBytes;
    }

    public long getVideoBytes() {
        return videoBytes;
    }

    public long getMusicBytes() {
        return audioBytes;
    }

    public long getDocumentBytes() {
        return othersBytes;
    }

    public long getPhotoCounts() {
        return imageCount;
    }

    public long getVideoCounts() {
        return videoCount;
    }

    public long getMusicCounts() {
        return audioCount;
    }

    public long getDocumentCounts() {
        return othersCount;
    }

    @Nullable
    public List<InternetDataUsageVo> getInternetDataUsageItems() {
        // Null when never set, and otherwise the held list itself.
        return internetDataUsages;
    }

    /** True when the account has no internet data package to show (the usage screen sets it). */
    public boolean getEmptyInternetData() {
        return emptyInternetData;
    }

    public void setEmptyInternetData(boolean emptyInternetData) {
        this.emptyInternetData = emptyInternetData;
    }

    /** The usage line: used and total sizes and the percentage, put into the given string. */
    @NotNull
    public String countUsedFromAll(@NotNull Context context, @StringRes int resId, long usedBytes, long totalBytes) {
        // The resource string must take three format arguments in this order: the used size, the
        // total size and the percentage.
        return context.getString(resId,
                Formatter.formatShortFileSize(context, usedBytes),
                Formatter.formatShortFileSize(context, totalBytes),
                getPercentUsed(usedBytes, totalBytes));
    }
}
