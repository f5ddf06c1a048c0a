/*
 * Row holder that shows an AnimationCardVo through a title_subtitle data binding. Instances come
 * from Companion.create, which inflates the layout and wraps it. bind then hands the card and the
 * action listener to the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.AnimationCardVo;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class AnimationHolder extends CardViewHolder3<TitleSubtitleBinding, AnimationCardVo> {

    @NotNull2
    public static final Companion Companion = new Companion(null);

    /**
     * Lets the companion reach the private constructor; the marker argument is ignored.
     */
    public AnimationHolder(TitleSubtitleBinding binding, DefaultConstructorMarker $constructor_marker) {
        this(binding);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        @NotNull2
        public final AnimationHolder create(@NotNull2 LayoutInflater inflater, @Nullable ViewGroup parent) {
            RuntimeChecks.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false, so parent only supplies layout parameters and the view is
            // not added to it here. checkNotNull stops at once if inflate yields no binding.
            TitleSubtitleBinding binding = (TitleSubtitleBinding)
                    DataBindingUtil.inflate(inflater, R.layout.title_subtitle, parent,  /* attachToParent= */ false);
            RuntimeChecks.checkNotNull(binding);
            return new AnimationHolder(binding, /* $constructor_marker= */ null);
        }
    }

    private AnimationHolder(TitleSubtitleBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NotNull2 AnimationCardVo cardVo, @NotNull2 CardActionListener listener) {
        RuntimeChecks.checkNotNullParameter(cardVo, "cardVo");
        RuntimeChecks.checkNotNullParameter(listener, "listener");
        getBinding().setAnimationCard(cardVo);
        getBinding().setItem(listener);
    }
}
