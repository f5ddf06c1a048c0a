/*
 * Builds a ToastConfig by handing a fresh builder for the given context to a caller-supplied
 * configuration block, then building whatever state the block left on it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.MainThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToastFactory {
    @DB
    @MainThread
    public static final ToastConfig create(Context context,
            Function1<? super ToastConfig.ToastConfigBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");

        ToastConfig.ToastConfigBuilder toastConfigBuilder = new ToastConfig.ToastConfigBuilder(context);
        // The block must finish configuring before build() runs.
        block.invoke(toastConfigBuilder);
        return toastConfigBuilder.build();
    }
}
