/*
 * Tracks which family-sharing invitation is picked in a bottom sheet, as one nullable property
 * backed by an observable delegate. Reads and writes go through that delegate along with a
 * property reference taken from $$delegatedProperties. On each write the delegate deselects the
 * previous invitation, selects the new one and calls notifyPropertyChanged on this object, so
 * callers only need the setter.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.properties.Delegates;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSelectFamilyMemberInvitationBottomSheetVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectFamilyMemberInvitationBottomSheetVo.kt\ntr/com/sysabex/data/ui/SelectFamilyMemberInvitationBottomSheetVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,18:1\n33#2,3:19\n*S KotlinDebug\n*F\n+ 1 SelectFamilyMemberInvitationBottomSheetVo.kt\ntr/com/sysabex/data/ui/SelectFamilyMemberInvitationBottomSheetVo\n*L\n12#1:19,3\n*E\n")
public final class SelectFamilyMemberInvitationBottomSheetVo extends BaseObservable {
    /**
     * Entry 0 describes selectedInvitation, and both the getter and the setter pass this entry to
     * the delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectFamilyMemberInvitationBottomSheetVo.class, "selectedInvitation", "getSelectedInvitation()Ltr/com/sysabex/data/ui/FamilySharingInvitationVo;", 0))};
    @NotNull
    private final ReadWriteProperty selectedInvitation$delegate;

    public SelectFamilyMemberInvitationBottomSheetVo() {
        Delegates delegates = Delegates.INSTANCE;
        // The delegate starts with null, so getSelectedInvitation returns null until a value is
        // set, and the first set has no earlier invitation to clear.
        this.selectedInvitation$delegate = new SelectFamilyMemberInvitationBottomSheetVo$special$$inlined$observable$1(null, this);
    }

    @Bindable
    @Nullable
    public final FamilySharingInvitationVo getSelectedInvitation() {
        return (FamilySharingInvitationVo)this.selectedInvitation$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Passing null deselects the current invitation and leaves none selected.
     */
    public final void setSelectedInvitation(@Nullable FamilySharingInvitationVo invitation) {
        this.selectedInvitation$delegate.setValue(this, $$delegatedProperties[0], invitation);
    }
}
