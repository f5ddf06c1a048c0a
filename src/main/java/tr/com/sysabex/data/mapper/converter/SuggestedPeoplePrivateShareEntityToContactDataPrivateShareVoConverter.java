/*
 * Converts a suggested private-share contact into a contact view object. The object carries the
 * contact's identifier and one address, preferring the phone number and falling back to the email.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.PrivateShareContactEntity;
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SuggestedPeoplePrivateShareEntityToContactDataPrivateShareVoConverter extends SimpleConverter<PrivateShareContactEntity, ContactDataPrivateShareVo> {

    public SuggestedPeoplePrivateShareEntityToContactDataPrivateShareVoConverter() {
        super(PrivateShareContactEntity.class, ContactDataPrivateShareVo.class);
    }

    @Override
    @NotNull
    public ContactDataPrivateShareVo convert(@NotNull PrivateShareContactEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var identifier = value.getIdentifierValue();
        var identifier2 = value.getMsisdnValue();
        // With no phone number the email is required. If both are null the conversion throws
        // NullPointerException instead of building a contact without an address.
        if (identifier2 == null) {
            identifier2 = value.getEmailValue();
            Intrinsics.checkNotNull(identifier2);
        }
        // mask 8 leaves the fourth constructor argument at its default
        var newInstance = new ContactDataPrivateShareVo(
                identifier,
                null,
                identifier2,
                null,
                8,
                null
        );
        return newInstance;
    }
}
