/*
 * Sends story requests through StoryApi to create a story, preview one, and list stored stories
 * one page at a time. Each request takes its URL from ApiEndpoints.instance and its headers from
 * HeaderHelper when it is made. Create and preview build the same request body through buildEntity
 * and switch to the observeOn scheduler. Listing maps the response with StoriesResponseMapper and
 * sets only subscribeOn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import tr.com.sysabex.api.interfaces.StoryApi;
import tr.com.sysabex.data.network.CreateStoryEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.StoryPreviewEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class StoryRepository {
    @NotNull
    private final HeaderHelper headerHelper;

    @NotNull
    private final Scheduler observeOn;

    @NotNull
    private final Scheduler subscribeOn;

    @NotNull
    private final StoryApi storyApi;

    public StoryRepository(@NotNull StoryApi storyApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        Intrinsics.checkNotNullParameter(storyApi, "storyApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.storyApi = storyApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Builds the body that create and preview share, from the story name, the photo UUIDs in list
     * order, and the audio choice.
     */
    private final CreateStoryEntity buildEntity(String name, List<? extends MediaItemVo> photos, MusicCreateStoryVo selectedMusic) {
        CreateStoryEntity entity = new CreateStoryEntity(null, null, null, null, 15, null);
        entity.setName(name);
        ArrayList uuidList = new ArrayList();
        for (MediaItemVo photo : photos) {
            String uuid = photo.getUuid();
            // Each photo must carry a UUID, because a null one makes this check throw and no
            // request is built.
            Intrinsics.checkNotNull(uuid);
            uuidList.add(uuid);
        }
        // Music with a UUID is sent by UUID with audioId cleared, music without one falls back to
        // its id, and no music sends audioId 0; for example, music with a UUID and id 7 gives
        // audioUUID set and audioId null.
        if (selectedMusic != null && selectedMusic.getUuid() != null) {
            entity.setAudioUUID(selectedMusic.getUuid());
            entity.setAudioId(null);
        } else if (selectedMusic != null) {
            entity.setAudioId(selectedMusic.getId());
        } else {
            entity.setAudioId(0);
        }
        entity.setImageUUIDs(uuidList);
        return entity;
    }

    @NotNull
    public final Single<ResponseBody> createStory(@NotNull String name, @NotNull List<? extends MediaItemVo> photos, @Nullable MusicCreateStoryVo selectedMusic) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(photos, "photos");
        CreateStoryEntity entity = buildEntity(name, photos, selectedMusic);
        // The Single is cold, so nothing is sent until a caller subscribes; the request then runs
        // on subscribeOn and its result arrives on observeOn.
        Single<ResponseBody> cv = this.storyApi.createStory(ApiEndpoints.instance.getSlideshowCreateUrl(), this.headerHelper.getHeaders(), entity).observeOn(this.observeOn).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(cv, "subscribeOn(...)");
        return cv;
    }

    @NotNull
    public final Single<List<FileInfoEntity>> getStories(@NotNull String sortBy, @NotNull String sortOrder, int pageSize, int pageNo, boolean content) {
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // Searches by the fixed pair metadata.Video-Slideshow and true, and passes the sort and
        // paging values through unchanged. With no observeOn here, results are delivered on
        // whatever thread the upstream emits on.
        Single cv = this.storyApi.getStories(ApiEndpoints.instance.getSearchByFieldUrl(), this.headerHelper.getHeaders(), "metadata.Video-Slideshow", "true", sortBy, sortOrder, pageSize, pageNo, content).map(new StoriesResponseMapper()).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(cv, "subscribeOn(...)");
        return cv;
    }

    @NotNull
    public final Single<StoryPreviewEntity> previewStory(@NotNull String name, @NotNull List<? extends MediaItemVo> photos, @Nullable MusicCreateStoryVo selectedMusic) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(photos, "photos");
        CreateStoryEntity entity = buildEntity(name, photos, selectedMusic);
        // Sends the same body as createStory to the preview URL, and the reply is a
        // StoryPreviewEntity instead of a raw body.
        Single<StoryPreviewEntity> cv = this.storyApi.previewStory(ApiEndpoints.instance.getSlideshowPreviewUrl(), this.headerHelper.getHeaders(), entity).observeOn(this.observeOn).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(cv, "subscribeOn(...)");
        return cv;
    }
}
