/*
 * Converts an address entity into a PhotoPrintAddressVo for a request by passing entity values one
 * by one to the target's setters and filling in defaults where the entity or the action is
 * missing.
 */
package tr.com.sysabex.data.network;

import unnamed.AddressAction;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PhotoPrintAddressVo;

public final class AddressInfoEntityKt {
    @NotNull
    public static final PhotoPrintAddressVo toRequest(@NotNull AddressInfoEntity addressInfoEntity, @Nullable AddressAction addressAction) {
        Intrinsics.checkNotNullParameter(addressInfoEntity, "<this>");
        PhotoPrintAddressVo photoPrintAddressVo = new PhotoPrintAddressVo();
        photoPrintAddressVo.setId(addressInfoEntity.getId());
        // A null action falls back to AddAddress.
        photoPrintAddressVo.setMode(addressAction == null ? AddressAction.AddAddress : addressAction);
        // String.valueOf turns a null field into the text null instead of leaving it empty or
        // null.
        photoPrintAddressVo.setName(String.valueOf(addressInfoEntity.getRecipientName()));
        photoPrintAddressVo.setStreet(String.valueOf(addressInfoEntity.getName()));
        photoPrintAddressVo.setSelectedCity(addressInfoEntity.getAddressCity());
        photoPrintAddressVo.setSelectedDistrict(addressInfoEntity.getAddressDistrict());
        photoPrintAddressVo.setZipCode(String.valueOf(addressInfoEntity.getNeighbourhood()));
        photoPrintAddressVo.setNeighborhood(String.valueOf(addressInfoEntity.getStreet()));
        photoPrintAddressVo.setLabel(String.valueOf(addressInfoEntity.getBuildingNumber()));
        photoPrintAddressVo.setPhone(String.valueOf(addressInfoEntity.getApartmentNumber()));
        photoPrintAddressVo.setCityId(addressInfoEntity.getPostalCode());
        Boolean saveStatus = addressInfoEntity.getSaveStatus();
        // A null saveStatus is sent as true, so only an explicit false yields false.
        photoPrintAddressVo.setUpdate(saveStatus != null ? saveStatus.booleanValue() : true);
        return photoPrintAddressVo;
    }
}
