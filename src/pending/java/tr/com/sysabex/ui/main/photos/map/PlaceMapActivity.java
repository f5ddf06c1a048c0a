/*
 * Hosts the place map fragment for one recognition item, together with an options bar that callers
 * show and hide. The launch intent carries the item wrapped with Parceler, and onCreate unwraps it
 * and adds the map fragment on first creation only. Callers push further screens through
 * setFragment and fill the options bar through showOptionsBar with their own adapter, while
 * hideOptionsBar detaches that adapter.
 */
package tr.com.sysabex.ui.main.photos.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import tr.com.sysabex.data.ui.RecognitionItemVo;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import unnamed.FragmentSetter;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.ui.common.OptionsBarListener;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;
import unnamed.PlaceMapBinding;
import unnamed.PlaceMapVo;

public final class PlaceMapActivity extends BaseMvpActivity implements FragmentSetter, OptionsBarListener {
    private PlaceMapBinding binding;
    @NotNull
    private static final String placeMapFragmentTag = "FRAGMENT_PLACE_MAP";
    @NotNull
    private static final String recognitionVoArgKey = "ARG_RECOGNITION_VO";
    
    @NotNull
    public static final Companion companion = new Companion();
    
    @Override
    public void setFragment(@NotNull
    Fragment fragment, boolean addToBackStack, @Nullable
    String tag) {
        // Adds the fragment on top of the existing one in the same container instead of replacing
        // it; with addToBackStack the entry is named after the fragment's class, so pressing back
        // removes it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(2131362407, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }
    
    @Override
    public void hideOptionsBar() {
        // Detaching the adapter and clearing the flag leaves the bar empty until showOptionsBar
        // supplies a new adapter.
        binding.recyclerView.setAdapter(null);
        PlaceMapVo placeMapVo = binding.getPlaceMapVo();
        if (placeMapVo != null) {
            placeMapVo.setShowOptionsBar(false);
        }
    }
    
    @Override
    public void showOptionsBar(@NotNull
    RecyclerView.Adapter<?> adapter) {
        // An empty adapter is ignored and the bar keeps its prior state, which also avoids a grid
        // with a span count of 0.
        if (adapter.getItemCount() != 0) {
            // One column per item, so all items fit in a single row
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, adapter.getItemCount()));
            binding.recyclerView.setAdapter(adapter);
            PlaceMapVo placeMapVo = binding.getPlaceMapVo();
            if (placeMapVo != null) {
                placeMapVo.setShowOptionsBar(true);
            }
        }
    }
    
    @Override
    protected void onCreate(@Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlaceMapBinding) DataBindingUtil.setContentView(this, 2131558440);
        binding.setPlaceMapVo(new PlaceMapVo());
        RecognitionItemVo recognitionItemVo = (RecognitionItemVo) Parcels.unwrap(
                getIntent().getParcelableExtra(recognitionVoArgKey));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PlaceMapFragment.Companion fragmentCompanion = PlaceMapFragment.Companion;
        // The item is required before the saved-state check, so a launch without it fails even
        // when the fragment would be restored.
        Objects.requireNonNull(recognitionItemVo);
        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            transaction.add(2131362407, fragmentCompanion.newInstance(recognitionItemVo), placeMapFragmentTag).commit();
        }
    }
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        /**
         * Stores the item under the key that onCreate reads back.
         */
        @NotNull
        public final Intent createIntent(@NotNull
        Context context, @NotNull
        RecognitionItemVo recognitionItemVo) {
            return new Intent(context, PlaceMapActivity.class)
                    .putExtra(recognitionVoArgKey, Parcels.wrap(recognitionItemVo));
        }
    }
}
