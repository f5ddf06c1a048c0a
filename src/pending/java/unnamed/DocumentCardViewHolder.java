/*
 * Holder for one document card. The Companion inflates the card layout through DataBindingUtil
 * into a DocumentCardBinding and wraps it, and bind passes a DocumentCardImageItemVo into the
 * binding and puts the click listener on the item container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.DocumentCardImageItemVo;
import tr.com.sysabex.ui.main.home.info.DocumentCardBinding;
import org.jetbrains.annotations.NotNull;

public final class DocumentCardViewHolder extends BaseDocumentViewHolder {
    @NotNull
    private final DocumentCardBinding binding;
    @NotNull
    public static final DocumentCardViewHolder.Companion companion = new DocumentCardViewHolder.Companion();

    /**
     * Private, so instances come only from Companion.create.
     */
    private DocumentCardViewHolder(DocumentCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull DocumentCardImageItemVo itemVo, @NotNull View.OnClickListener listener) {
        this.binding.setItemVo(itemVo);
        // The listener goes on itemContainer rather than the root view.
        this.binding.itemContainer.setOnClickListener(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final DocumentCardViewHolder create(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
            // With attachToRoot false the parent only supplies layout params; adding the view to
            // it is left to the caller.
            DocumentCardBinding binding = (DocumentCardBinding)DataBindingUtil.inflate(layoutInflater, 2131558903, parent, false);

            return new DocumentCardViewHolder(binding);
        }
    }
}
