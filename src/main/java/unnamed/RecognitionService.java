/*
 * Asynchronous RxJava Single queries. Four of them return lists of long ids looked up by ids,
 * tags, albums or faces. One paged search takes a start index, a limit and an optional
 * recognitionFlowEnum string.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.RecognitionPagingEntity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

public interface RecognitionService {
    @NotNull
    Single<List<Long>> findByIds(@NotNull List<Long> ids);

    @NotNull
    Single<List<Long>> findByTags(@NotNull List<Long> tags);

    @NotNull
    Single<List<Long>> findByAlbums(@NotNull List<Long> albumIds);

    @NotNull
    Single<List<Long>> findByFaces(@NotNull List<Long> faceIds);

    @NotNull
    Single<RecognitionPagingEntity> searchRecognitions(int startIndex, int limit, @Nullable String recognitionFlowEnum);
}
