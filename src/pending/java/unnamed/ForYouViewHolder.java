/*
 * Shows one generated "for you" item in a RecyclerView row through a data-binding layout. The
 * nested Factory inflates that layout and wraps the binding in a holder, and bind then fills it
 * for each item. bind sets the item's GIF flag and saved state on the binding and picks a
 * description string by ForYouType. It also attaches click listeners to the row, close, share and
 * save views. Each listener forwards the bound item and its type to the ForYouListenerActions
 * passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo;
import tr.com.sysabex.data.ui.forYou.ForYouType;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tr.com.sysabex.akillidepo.R;

/**
 * The click listeners capture the item given to bind, so bind must run again whenever the holder
 * shows a new item.
 */
public final class ForYouViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared instance used to create holders, so callers never call the holder constructor with a
     * hand-made binding.
     */
    @NotNull
    public static final Factory factory = new Factory(null);

    /**
     * The holder's itemView is fixed to this binding's root at construction, and setBinding swaps
     * only this field, not itemView.
     */
    @NotNull
    private ForYouGenerateItemBinding binding;

    /**
     * The binding's root becomes itemView, which bind later uses for the whole-row click listener.
     */
    public ForYouViewHolder(@NotNull ForYouGenerateItemBinding forYouGenerateItemBinding) {
        super(forYouGenerateItemBinding.getRoot());

        binding = forYouGenerateItemBinding;
    }

    @NotNull
    public final ForYouGenerateItemBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ForYouGenerateItemBinding forYouGenerateItemBinding) {
        Intrinsics.checkNotNullParameter(forYouGenerateItemBinding, "<set-?>");
        binding = forYouGenerateItemBinding;
    }

    /**
     * Each call sets all four click listeners again on the same views, so no listener from an
     * earlier item stays active after a rebind.
     */
    public final void bind(@NotNull ForYouGenerateItemVo forYouGenerateItemVo,
                           @NotNull GeneratedItemAdapter.ForYouListenerActions forYouListenerActions,
                           @NotNull ForYouType forYouType) {
        Intrinsics.checkNotNullParameter(forYouGenerateItemVo, "vo");
        Intrinsics.checkNotNullParameter(forYouListenerActions, "listener");
        Intrinsics.checkNotNullParameter(forYouType, "type");

        ForYouGenerateItemBinding forYouGenerateItemBinding = binding;
        // Flushes bindings still queued for the previous item before the new values are set.
        forYouGenerateItemBinding.executePendingBindings();

        // The GIF flag is set before setItem so the binding reads the updated value.
        forYouGenerateItemVo.setGif(MediaFileUtils.isGifFile(
                forYouGenerateItemVo.getContentType(),
                forYouGenerateItemVo.getName()
        ));

        forYouGenerateItemBinding.setItem(forYouGenerateItemVo);
        // The saved flag is copied from the item at bind time, while the save click handler reads
        // it again when tapped.
        forYouGenerateItemBinding.setSaved(forYouGenerateItemVo.getSaved());

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // A tap anywhere on the row sends action code 4. This is the same code the save view sends
        // when the item is already saved.
        ViewExtensionsKt.setDebouncedClickListener$default(itemView, 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                forYouListenerActions.performAction(4, forYouType, forYouGenerateItemVo);
                return Unit.INSTANCE;
            }
        }, 1, null);

        ImageView imageView = forYouGenerateItemBinding.imgViewClose;

        Intrinsics.checkNotNullExpressionValue(imageView, "imgViewClose");

        ViewExtensionsKt.setDebouncedClickListener$default(imageView, 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Only the item's id and the type are passed on close, not the item object itself.
                forYouListenerActions.closeItem(forYouGenerateItemVo.getId(), forYouType);
                return Unit.INSTANCE;
            }
        }, 1, null);

        String str;

        // The description view's own context is used to look up the string resource.
        TextView textView = forYouGenerateItemBinding.descView;
        // Types without their own title fall back to one shared string resource.
        switch (forYouType) {
            case ALBUM_GENERATED:

                str = textView.getContext().getString(R.string.generate_title_album);

                break;

            case ANIMATION_GENERATED:

                str = textView.getContext().getString(R.string.generate_title_animation);

                break;

            default:
                str = textView.getContext().getString(2131954712);
                break;

        }
        textView.setText(str);

        TextView share = forYouGenerateItemBinding.txtViewShare;
        // Sends action code 25 with the same type and item the other listeners capture.
        Function0 shareClickListener = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                forYouListenerActions.performAction(25, forYouType, forYouGenerateItemVo);
                return Unit.INSTANCE;
            }
        };
        // Fails fast if the binding has no share view, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(share, "txtViewShare");
        ViewExtensionsKt.setDebouncedClickListener$default(share, 0, shareClickListener, 1, null);

        TextView save = forYouGenerateItemBinding.txtViewSave;
        Intrinsics.checkNotNullExpressionValue(save, "txtViewSave");
        ViewExtensionsKt.setDebouncedClickListener$default(save, 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Checks the saved state at click time, not at bind time, so a change made after
                // binding picks the matching action.
                if (forYouGenerateItemVo.getSaved()) {
                    forYouListenerActions.performAction(4, forYouType, forYouGenerateItemVo);
                } else {
                    forYouListenerActions.performAction(5, forYouType, forYouGenerateItemVo);
                }
                return Unit.INSTANCE;
            }
        }, 1, null);

    }

    /**
     * Builds holders from an inflater and an optional parent. It is reached only through the
     * static factory field, since the public constructor just delegates to the private one.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final ForYouViewHolder create(
                @NotNull LayoutInflater layoutInflater,
                @Nullable ViewGroup viewGroup) {
            // The inflater must be non-null, while the parent may be null. In that case the
            // inflated root gets no layout params from a parent.
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            // Not attached here because RecyclerView adds the view itself; the parent only
            // supplies layout params.
            ForYouGenerateItemBinding inflate = (ForYouGenerateItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558920, viewGroup, false);

            // Throws right away if inflation did not produce a binding.
            Intrinsics.checkNotNull(inflate);
            // The new holder owns this binding, and its itemView is the binding's root.
            return new ForYouViewHolder(inflate);
        }
    }
}
