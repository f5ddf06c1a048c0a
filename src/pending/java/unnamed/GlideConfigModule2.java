/*
 * Joins the RegistersComponents and GlideConfigModule contracts in one deprecated interface whose
 * two abstract methods receive an Android Context plus either a GlideBuilder or the Glide instance
 * and its Registry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import java.lang.Deprecated;

/**
 * Deprecated. An implementer must supply both applyOptions and registerComponents.
 */
@Deprecated
public interface GlideConfigModule2 extends RegistersComponents, GlideConfigModule {

    @Override
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    @Override
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
