/*
 * Builds the view holder for the header row of a search suggestions list by inflating
 * suggestions_item_header through the companion's create. bind checks only that the item is
 * non-null and writes nothing into the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.data.ui.search.SuggestionsSearchHeaderItemVo;
import tr.com.sysabex.akillidepo.R;

public final class SuggestionsSearchHeaderViewHolder extends BaseViewHolder3<SuggestionsSearchHeaderItemVo> {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    private SuggestionsSearchHeaderBinding binding;

    public SuggestionsSearchHeaderViewHolder(@NotNull SuggestionsSearchHeaderBinding binding) {
        // The null check runs after super has already received the binding.
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    public final SuggestionsSearchHeaderBinding getBinding() {
        return binding;
    }

    /**
     * The replacement binding is not passed to the superclass.
     */
    public final void setBinding(@NotNull SuggestionsSearchHeaderBinding suggestionsSearchHeaderBinding) {
        Intrinsics.checkNotNullParameter(suggestionsSearchHeaderBinding, "<set-?>");
        this.binding = suggestionsSearchHeaderBinding;
    }

    @Override
    public void bind(@NotNull SuggestionsSearchHeaderItemVo vo, @Nullable final Album2.AlbumListener<SuggestionsSearchHeaderItemVo> listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
    }

    public static final class Companion {

        /**
         * Delegates to the private constructor, so the single static instance above is made only
         * through this entry.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final SuggestionsSearchHeaderViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false, so the view is sized by parent but not added to it.
            SuggestionsSearchHeaderBinding binding = (SuggestionsSearchHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.suggestions_item_header, parent, false);
            Companion companion = SuggestionsSearchHeaderViewHolder.companion;
            // Throws when inflation yields no binding rather than building a holder with a null
            // binding.
            Intrinsics.checkNotNull(binding);
            return new SuggestionsSearchHeaderViewHolder(binding);
        }
    }
}
