/*
 * Creates and fills the view holder for an album preparation card. Callers obtain holders only
 * through the static Factory.create, which inflates the card layout with data binding, leaves it
 * unattached to the parent and wraps the binding. bind then hands the card value to the binding;
 * the action listener is not used here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlbumPreparationHolder extends CardViewHolder3<AlbumPreparationCardBindingBase, AlbumPreparationCardVo> {
    @NotNull
    public static final Factory factory = new Factory(null);

    private AlbumPreparationHolder(AlbumPreparationCardBindingBase binding) {
        super(binding, false);
    }

    /**
     * The marker parameter is ignored and only selects this public overload, so callers pass null,
     * as Factory.create does.
     */
    public /*synthetic*/ AlbumPreparationHolder(AlbumPreparationCardBindingBase albumPreparationCardBindingBase, DefaultConstructorMarker defaultConstructorMarker) {
        this(albumPreparationCardBindingBase);
    }


    @Override
    public void bind(@NotNull AlbumPreparationCardVo cardVo, @NotNull CardActionListener listener) {
        // The whole card value is given to the binding; the layout's own expressions decide what
        // is shown, and listener is never read.
        getBinding().setAlbum(cardVo);
    }

    public static final class Factory {
        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Factory() {
            //no-op
        }

        @NotNull
        public final AlbumPreparationHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            // attachToRoot is false, so parent only supplies layout parameters and the
            // RecyclerView-style caller adds the view later.
            AlbumPreparationCardBindingBase binding = (AlbumPreparationCardBindingBase) DataBindingUtil.inflate(
                    inflater,
                    2131558843,
                    parent,
                    false
            );
            return new AlbumPreparationHolder(binding, null);
        }
    }
}
