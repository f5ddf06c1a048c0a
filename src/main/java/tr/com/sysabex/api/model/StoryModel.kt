/*
 * Turns story requests from the UI into StoryApi calls and returns them as RxJava Singles.
 * previewStory and createStory both build their body with getCreateStoryEntity, so a preview and
 * the later create send the same payload for the same inputs. Each of those two calls carries the
 * token header and runs on the injected subscribe and observe schedulers. getStories runs a list
 * search with a fixed metadata key and passes the result through FilterFileInfoEntityTransformer.
 * It applies only subscribeOn, so no switch to the observeOn scheduler happens in that method.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.StoryApi
import tr.com.sysabex.data.network.CreateStoryEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.StoryPreviewEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MusicCreateStoryVo
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.network.RequestUrl

class StoryModel(
    private val storyApi: StoryApi, private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler, private val observeOn: Scheduler
) {

    fun previewStory(
        name: String,
        photos: List<MediaItemVo>,
        musicCreateStoryVo: MusicCreateStoryVo?
    ): Single<StoryPreviewEntity> {
        val entity = getCreateStoryEntity(name, photos, musicCreateStoryVo)
        return storyApi.previewStory(
            RequestUrl.PREVIEW_STORY, headerHelper.headerWithToken, entity
        ).observeOn(observeOn).subscribeOn(subscribeOn)
    }

    fun createStory(
        name: String,
        photos: List<MediaItemVo>,
        musicCreateStoryVo: MusicCreateStoryVo?
    ): Single<ResponseBody> {
        val entity = getCreateStoryEntity(name, photos, musicCreateStoryVo)
        return storyApi.createStory(
            RequestUrl.CREATE_STORY, headerHelper.headerWithToken, entity
        ).observeOn(observeOn).subscribeOn(subscribeOn)
    }

    /**
     * Builds the shared request body: the name as given, one image UUID per photo, and the audio
     * fields chosen from musicCreateStoryVo.
     */
    private fun getCreateStoryEntity(
        name: String,
        photos: List<MediaItemVo>,
        musicCreateStoryVo: MusicCreateStoryVo?
    ): CreateStoryEntity {
        val entity = CreateStoryEntity()
        entity.setName(name)
        // The list keeps the order of photos, one entry per item, and may hold nulls because each
        // uuid is nullable.
        val convertedPhotos: MutableList<String?> = ArrayList()
        for (i in photos.indices) {
            convertedPhotos.add(photos[i].uuid)
        }
        // There are three audio cases. A track with a uuid sends audioUUID and clears audioId. A
        // track without a uuid sends its id. No track at all sends audioId 0.
        if (musicCreateStoryVo != null && musicCreateStoryVo.uuid != null) {
            entity.setAudioUUID(musicCreateStoryVo.uuid)
            entity.setAudioId(null)
        } else if (musicCreateStoryVo != null) {
            entity.setAudioId(musicCreateStoryVo.id)
        } else {
            entity.setAudioId(0)
        }
        entity.setImageUUIDs(convertedPhotos)
        return entity
    }

    fun getStories(
        sortBy: String, sortOrder: String, page: Int, size: Int,
        showHidden: Boolean
    ): Single<List<FileInfoEntity>> {
        // The fixed metadata key and the string "true" are passed alongside the caller's sorting,
        // paging and showHidden values.
        return storyApi.getStories(
            RequestUrl.LIST_SEARCH,
            headerHelper.headerWithToken,
            "metadata.Video-Slideshow",
            java.lang.Boolean.TRUE.toString(),
            sortBy, sortOrder, page, size, showHidden
        )
            .compose(FilterFileInfoEntityTransformer())
            .subscribeOn(subscribeOn)
    }

}
