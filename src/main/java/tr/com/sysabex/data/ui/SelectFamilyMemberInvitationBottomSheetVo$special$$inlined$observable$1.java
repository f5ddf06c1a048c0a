/*
 * Observable delegate behind SelectFamilyMemberInvitationBottomSheetVo.selectedInvitation: it
 * stores the current FamilySharingInvitationVo and runs afterChange after each assignment. That
 * hook clears the selected flag of the previous invitation, sets it on the new one, and asks the
 * owner to notify its listeners.
 */
package tr.com.sysabex.data.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 SelectFamilyMemberInvitationBottomSheetVo.kt\ntr/com/sysabex/data/ui/SelectFamilyMemberInvitationBottomSheetVo\n*L\n1#1,34:1\n13#2,4:35\n*E\n")
public final class SelectFamilyMemberInvitationBottomSheetVo$special$$inlined$observable$1 extends ObservableProperty {
    /**
     * The owner whose notifyPropertyChanged is called after each change.
     */
    final SelectFamilyMemberInvitationBottomSheetVo this$0;

    public SelectFamilyMemberInvitationBottomSheetVo$special$$inlined$observable$1(Object initialValue, SelectFamilyMemberInvitationBottomSheetVo owner) {
        super(initialValue);
        this.this$0 = owner;
    }

    // Moves the selection flag from the previous invitation to the new one
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        FamilySharingInvitationVo newInvitation = (FamilySharingInvitationVo)newValue;
        FamilySharingInvitationVo oldInvitation = (FamilySharingInvitationVo)oldValue;
        // The null checks cover the first assignment from the null initial value and clearing with
        // null; assigning the same invitation again clears and then resets its flag, leaving it
        // selected.
        if (oldInvitation != null) {
            oldInvitation.setSelected(false);
        }

        if (newInvitation != null) {
            newInvitation.setSelected(true);
        }

        // Runs on every assignment, including one that stores the same value.
        this.this$0.notifyPropertyChanged(472);
    }
}
