/*
 * Declares a deprecated callback that receives a context and a GlideBuilder to adjust its options.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import java.lang.Deprecated;

@Deprecated
interface GlideConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder glideBuilder);
}
