/*
 * A Glide ResourceTranscoder that hands back its input resource unchanged, reached through one
 * shared, type-erased instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class IdentityTransformation<Z>
implements ResourceTranscoder<Z, Z> {

    /**
     * One instance serves every Z, because transcode never reads or builds a Z; the unchecked cast
     * in getInstance rests on this.
     */
    private static final IdentityTransformation<?> instance = new IdentityTransformation<>();

    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Override
    @Nullable
    public Resource<Z> transcode(@NonNull Resource<Z> resource2, @NonNull Options options) {
        // Options are ignored and the same Resource object comes back.
        return resource2;
    }
}
