/*
 * Factory methods that each return a Kotlin Lazy for a ToastConfig tied to a view, an activity, a
 * fragment or a view binding. Each method only builds its Lazy wrapper, handing it the host and
 * the Kotlin class of ToastConfig.Config. All four methods are marked for calling on the main
 * thread.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;

public final class ToastConfigDelegates {
   
    @MarkerAnnotation
    @MainThread
    public static final <T extends ToastConfig.Config> Lazy<ToastConfig> viewToastConfig(View view) {

        return new ViewToastConfigLazy<>(view, KotlinReflection.getKotlinClass(ToastConfig.Config.class));

    }

    @MarkerAnnotation
    @MainThread
    public static final <T extends ToastConfig.Config> Lazy<ToastConfig> activityToastConfig(ComponentActivity activity) {

        // The activity fills both of the first two constructor arguments.
        return new ActivityToastConfigLazy<>(activity, activity, KotlinReflection.getKotlinClass(ToastConfig.Config.class));

    }

    @MarkerAnnotation
    @MainThread
    public static final <T extends ToastConfig.Config> Lazy<ToastConfig> fragmentToastConfig(Fragment fragment) {

        return new FragmentToastConfigLazy<>(fragment, KotlinReflection.getKotlinClass(ToastConfig.Config.class));

    }

    @MarkerAnnotation
    @MainThread
    public static final <T extends ToastConfig.Config> Lazy<ToastConfig> bindingToastConfig(ViewBinding binding) {

        // A binding is handled like a plain view, through its root, so it shares viewToastConfig's
        // wrapper.
        View root = binding.getRoot();
        return new ViewToastConfigLazy<>(root, KotlinReflection.getKotlinClass(ToastConfig.Config.class));

    }
}
