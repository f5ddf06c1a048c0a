/*
 * Turns a DeviceEntity into a ContactDetailsItemVo that carries only its category and value.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.DeviceEntity;
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DeviceEntityToContactDetailsItemVoConverter extends SimpleConverter<DeviceEntity, ContactDetailsItemVo> {
    public DeviceEntityToContactDetailsItemVoConverter() {
        super(DeviceEntity.class, ContactDetailsItemVo.class);
    }

    /**
     * No other device field is copied. The value set here is what the contact converter sorts its
     * phone and email lists by.
     */
    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public ContactDetailsItemVo convert(@NotNull DeviceEntity deviceEntity) {
        Intrinsics.checkNotNullParameter(deviceEntity, "value");
        ContactDetailsItemVo contactDetailsItemVo = new ContactDetailsItemVo();
        contactDetailsItemVo.setCategory(deviceEntity.getCategoryValue());
        contactDetailsItemVo.setValue(deviceEntity.getValueValue());
        return contactDetailsItemVo;
    }
}
