/*
 * Wraps one data-binding layout for a private-share member row and pushes a member, the shared
 * click listener and the row position into it. Rows are only made through the static Factory,
 * which inflates the layout without attaching it so the RecyclerView can add the view itself.
 */
package tr.com.sysabex.ui.privateshare.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivateShareMemberViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Factory factory = new Factory(null);
    @NotNull
    private final PrivateShareMemberInfoBinding binding;

    /**
     * Public entry point that ignores its marker and delegates to the private constructor, keeping
     * creation inside Factory.
     */
    public PrivateShareMemberViewHolder(PrivateShareMemberInfoBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private PrivateShareMemberViewHolder(PrivateShareMemberInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull PrivateShareMemberInfoVo memberVo, @NotNull PrivateShareMemberAdapter.MemberClickListener listener, int position) {
        Intrinsics.checkNotNullParameter(memberVo, "memberVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // No click listener is set on any view here; the listener and position are only handed to
        // the layout as binding variables.
        this.binding.setMemberInfo(memberVo);
        this.binding.setListener(listener);
        this.binding.setPosition(position);
        // Applies the new values immediately instead of on the next frame, so a recycled row never
        // briefly shows the previous member.
        this.binding.executePendingBindings();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final PrivateShareMemberViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false: the parent only supplies layout parameters, and the
            // RecyclerView adds the view itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558965, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PrivateShareMemberViewHolder((PrivateShareMemberInfoBinding) binding, null);
        }
    }
}
