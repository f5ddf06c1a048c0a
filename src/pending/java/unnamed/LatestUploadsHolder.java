/*
 * View holder for a card of recently uploaded files that is not selectable. bind stores the card
 * and listener on the binding, keeps items from the front of the card's list while their index is
 * below 15, and puts them in a new horizontal adapter on the card's RecyclerView. The nested
 * Factory inflates the card layout and wraps the binding in a new holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension({"SMAP\nLatestUploadCardViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LatestUploadCardViewHolder.kt\ntr/com/sysabex/ui/cards/viewholder/LatestUploadCardViewHolder\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,54:1\n967#2,7:55\n*S KotlinDebug\n*F\n+ 1 LatestUploadCardViewHolder.kt\ntr/com/sysabex/ui/cards/viewholder/LatestUploadCardViewHolder\n*L\n28#1:55,7\n*E\n"})
public final class LatestUploadsHolder extends CardViewHolder3<LatestUploadCardBinding, LatestUploadsCardVo> {

    @NotNull
    public static final Factory factory = new Factory(null);
    private static final int MAX_VISIBLE_ITEMS = 15;

    private LatestUploadsHolder(LatestUploadCardBinding bin) {
        super(bin);
        setSelectable(false);
    }

    public LatestUploadsHolder(LatestUploadCardBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    @Override
    public void bind(@NotNull LatestUploadsCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().setCardVo(cardVo);
        Context context = getBinding().getRoot().getContext();
        Iterable iterable = cardVo.getItems();
        Intrinsics.checkNotNullExpressionValue(iterable, "getItems(...)");
        // only the first 15 items are shown
        ArrayList visibleItems = new ArrayList();
        // indexOf returns the first position of an equal item, so the loop stops at the first item
        // whose first occurrence is at index 15 or later. With 20 distinct items the result is
        // items 0 through 14.
        for (Object element : iterable) {
            FileItemVo item = (FileItemVo) element;
            if (cardVo.getItems().indexOf(item) < 15) {
                visibleItems.add(element);
            } else {
                break;
            }
        }
        Intrinsics.checkNotNull(context);
        LatestUploadsAdapter recyclerViewAdapter = new LatestUploadsAdapter(context, visibleItems);
        // A holder can be bound many times. Checking the decoration count keeps the padding and
        // the decoration from being added again on each bind.
        if (getBinding().recyclerView.getItemDecorationCount() == 0) {
            int itemWidth = context.getResources().getDimensionPixelOffset(R.dimen.latest_uploads_card_item_width);
            int spacing = context.getResources().getDimensionPixelOffset(R.dimen.medium_spacing);
            // The left padding is spacing minus the item width, so it is negative when the item is
            // wider. For example, a width of 100 px and spacing of 16 px give -84 px on the left
            // and 16 px on the right.
            getBinding().recyclerView.setPadding(spacing - itemWidth, 0, spacing, 0);
            getBinding().recyclerView.addItemDecoration(new GridItemDecoration(visibleItems, itemWidth));
        }
        // A new adapter is created on every bind, holding only the items kept above.
        getBinding().recyclerView.setAdapter(recyclerViewAdapter);
        getBinding().setCardActionListener(listener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final LatestUploadsHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false, so the card is inflated with the container's layout params
            // but is not added to it.
            LatestUploadCardBinding factoryBinding = (LatestUploadCardBinding) DataBindingUtil.inflate(inflater, R.layout.latest_upload_card, container, false);
            Object holderFactory = LatestUploadsHolder.factory;
            Intrinsics.checkNotNull(factoryBinding);
            return new LatestUploadsHolder(factoryBinding, null);
        }
    }
}
