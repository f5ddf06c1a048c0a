/*
 * Parcelable collection of RN4 items, built through a Builder that extends ZM4.a; the superclass
 * handles its own state and this class adds the item list. The Builder stores, for each incoming
 * item, what a fresh RN4.a builds from it, and build snapshots the builder's list into the new
 * instance. Both the parcel constructor and writeToParcel handle the superclass state first and
 * the list second.
 */
package unnamed;

import android.os.Parcel;
import kotlin.collections.CollectionsKt;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemCollection extends ZM4<ItemCollection, ItemCollection.Builder> {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @NotNull
    private final List<RN4> items;

    public static final class Builder extends ZM4.a<ItemCollection, Builder> {
        @NotNull
        private final List<RN4> items = new ArrayList<>();

        @NotNull
        public final List<RN4> getItems() {
            return this.items;
        }

        @NotNull
        public final Builder setItems(@Nullable List<RN4> items) {
            // Replaces rather than appends; a null list leaves the builder empty.
            this.items.clear();
            addItems(items);
            return this;
        }

        @NotNull
        public final Builder addItems(@Nullable List<RN4> items) {
            if (items != null) {
                for (RN4 item : items) {
                    addItem(item);
                }
            }
            return this;
        }

        @NotNull
        public final Builder addItem(@Nullable RN4 item) {
            if (item != null) {
                List<RN4> list = this.items;
                // Null items are skipped; what is stored is the result of a new RN4.a built from
                // the item, not the item itself.
                list.add(new RN4.a().a(item).build());
            }
            return this;
        }


        @Override
        @NotNull
        public Builder a(@Nullable ItemCollection model) {
            // A null model leaves the builder unchanged. Otherwise super.a takes the base state
            // and the model's items are appended after any already present.
            if(
                model == null
            ){
                return this;
            }
            return ((ItemCollection.Builder) super
                    .a(model))
                    .addItems(model.getItems());
        }

        @Override
        @NotNull
        public ItemCollection build() {
            return new ItemCollection(this, null);
        }
    }

    @NotNull
    @Tk2
    public static final Parcelable.Creator<ItemCollection> CREATOR = new Parcelable.Creator<ItemCollection>() {
        @Override
        @NotNull
        public ItemCollection createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.p(parcel, "parcel");
            return new ItemCollection(parcel);
        }

        @Override
        @NotNull
        public ItemCollection[] newArray(int size) {
            return new ItemCollection[size];
        }
    };

    @NotNull
    public final List<RN4> getItems() {
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ItemCollection(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    private ItemCollection(Builder builder) {
        super(builder);
        // toList takes a snapshot, so later changes to the builder's list do not reach this
        // instance.
        this.items = CollectionsKt.toList(builder.getItems());
    }

    public ItemCollection(@NotNull Parcel parcel) {
        Intrinsics.p(parcel, "parcel");
        super(parcel);
        // The list is read after the superclass state, matching the order writeToParcel uses;
        // changing one order without the other would misread the parcel.
        this.items = CollectionsKt.toList(RN4.a.g.a(parcel));
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.p(out, "out");
        super.writeToParcel(out, flags);
        RN4.a.g.b(out, flags, this.items);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
