package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.RecognitionPagingEntity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Lookups that answer with lists of ids, plus a paged search.
 */
public interface RecognitionService {
    @NotNull
    RxSingle<List<Long>> findByIds(@NotNull List<Long> ids);

    @NotNull
    RxSingle<List<Long>> findByTags(@NotNull List<Long> tags);

    @NotNull
    RxSingle<List<Long>> findByAlbums(@NotNull List<Long> albumIds);

    @NotNull
    RxSingle<List<Long>> findByFaces(@NotNull List<Long> faceIds);

    @NotNull
    RxSingle<RecognitionPagingEntity> searchRecognitions(int startIndex, int limit, @Nullable String recognitionFlowEnum);
}
