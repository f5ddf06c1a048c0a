/*
 * Runs the hidden-bin screen: one activity with a fragment container and an options bar, both
 * driven by a bound view object. On a fresh start it logs analytics, creates a new view object and
 * shows HiddenBinFragment; on recreation it reads the view object back from the saved bundle.
 * Fragments opened through setFragment stack on the back stack, and back presses pop them until
 * only the root remains, then the screen finishes. A listener passed to
 * Launcher.createIntentWithListener is told to refresh the HIDDEN type whenever an instance is
 * destroyed.
 */
package tr.com.sysabex.ui.hidden;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.R;
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent;
import tr.com.sysabex.data.ui.HiddenBinActivityVo;
import tr.com.sysabex.data.ui.forYou.ForYouType;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import unnamed.ForYouListener;
import unnamed.FragmentSetter;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.ui.common.OptionsBarListener;
import org.parceler.Parcels;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenBinActivity extends BaseMvpActivity implements FragmentSetter, OptionsBarListener {

    /**
     * onSaveInstanceState writes the parceled view object under this key and onCreate reads it
     * back, so both must use this same key.
     */
    private static final String STATE_VO_KEY = "STATE_HIDDEN_ACTIVITY_VO";

    /**
     * Static, so it outlives a recreated activity instance; it stays set until replaced by a later
     * createIntentWithListener call or until the screen finishes.
     */
    private static ForYouListener listener;

    /**
     * Set in onCreate; hideOptionsBar and showOptionsBar go through it, so they must not run
     * before onCreate.
     */
    private HiddenBinActivityBinding binding;

    /**
     * The private constructor leaves the static companion instance as the only way to build
     * intents for this screen.
     */
    public final static class Launcher {

        private Launcher() {}

        @NotNull
        public final Intent createIntent(@NotNull final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, HiddenBinActivity.class);
        }

        @NotNull
        public final Intent createIntentWithListener(@NotNull final Context context, @NotNull final ForYouListener listener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(listener, "listener");
            final Intent intent = new Intent(context, HiddenBinActivity.class);
            HiddenBinActivity.listener = listener;
            return intent;
        }
    }

    @NotNull
    public static final Launcher companion = new Launcher();

    @NotNull
    public static Intent newIntent(@NotNull final Context context) {
        return companion.createIntent(context);
    }

    @Override
    @SuppressLint("CommitTransaction")
    public void setFragment(@NotNull final Fragment fragment, final boolean animate, @Nullable final String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        getSupportFragmentManager()
                .
                beginTransaction()
                .
                replace(R.id.fragmentContainer, fragment, (tag != null) ? tag : fragment.getClass().getName())
                .
                addToBackStack(fragment.getClass().getName())
                .
                commit();
    }

    @Override
    public void hideOptionsBar() {
        // The adapter is dropped before the flag is cleared, so a hidden bar keeps no stale items.
        binding.rvOption.setAdapter(null);
        binding.getHiddenActivityVo().setShowOptionsBar(false);
    }

    @Override
    public void showOptionsBar(@NotNull final RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // An empty adapter leaves the bar as it was, since GridLayoutManager rejects a span count
        // below 1. One column per item gives a single row: 3 items make 3 spans.
        if (adapter.getItemCount() != 0) {
            GridLayoutManager manager = new GridLayoutManager(this, adapter.getItemCount());
            binding.rvOption.setLayoutManager(manager);
            binding.rvOption.setAdapter(adapter);
            binding.getHiddenActivityVo().setShowOptionsBar(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The root fragment holds one entry, so popping at count 1 would leave an empty container.
        // With root plus one pushed fragment (count 2) the pop returns to the root.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden);
        HiddenBinActivityVo vo = null;
        if (savedInstanceState == null) {
            // Analytics are sent only on a fresh start, so a rotation does not count the visit
            // twice.
            getAnalytics().getFirebaseAnalytics().logEvent("Functions", "Hidden bin");
            getAnalytics().getObsalioAnalytics().sendEvent(new ButonClickObsalioEvent("Hidden bin"));
            vo = new HiddenBinActivityVo();
        } else {
            vo = (HiddenBinActivityVo) Parcels.unwrap(savedInstanceState.getParcelable(STATE_VO_KEY));
            // Throws if the saved bundle holds no view object under the key.
            Intrinsics.checkNotNull(vo);
        }
        binding.setHiddenActivityVo(vo);
        // A new fragment is added only on a fresh start; on recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            FragmentSetter.setFragmentWithDefaults(this, HiddenBinFragment.Companion.newInstance(), true, null, 4, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is called on every destroy, configuration changes included, but cleared
        // only when finishing, so a recreated instance can still report.
        if (listener != null) {
            listener.refreshType(ForYouType.HIDDEN);
        }
        if (isFinishing()) {
            listener = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putParcelable(STATE_VO_KEY, Parcels.wrap(binding.getHiddenActivityVo()));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Unlike the onCreate events, these screen events fire each time the activity becomes
        // visible again.
        getAnalytics().getFirebaseAnalytics().logScreen("Hidden Bin");
        getAnalytics().getObsalioAnalytics().sendScreenEvent("wgd");
    }
}
