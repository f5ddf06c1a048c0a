/*
 * View holder that shows a DownloadCardVo through a DownloadCardBinding. Callers create it through
 * FACTORY.inflate, which inflates the binding with DataBindingUtil without attaching it to the
 * parent and wraps it in a new holder; bind then stores the card value on the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.DownloadCardVo;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DownloadHolder extends CardViewHolder3<DownloadCardBinding, DownloadCardVo> {
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    /**
     * The public constructor ignores the marker and forwards to the private one, which passes
     * false as the base class's second argument.
     */
    public DownloadHolder(DownloadCardBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private DownloadHolder(DownloadCardBinding binding) {
        super(binding, false);
    }

    @Override
    public void bind(@NotNull DownloadCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only the card value is set on the binding; the listener is not passed to it.
        this.getBinding().setCardVo(cardVo);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        @NotNull
        public final DownloadHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            DownloadCardBinding inflated = (DownloadCardBinding)DataBindingUtil.inflate(inflater, 2131558853, parent, false);
            Object factory = DownloadHolder.FACTORY;
            Intrinsics.checkNotNull(inflated);
            DownloadCardBinding binding = inflated;
            return new DownloadHolder(binding, null);
        }
    }
}
