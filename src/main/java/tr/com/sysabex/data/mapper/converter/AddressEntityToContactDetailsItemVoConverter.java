/*
 * Builds one contact detail in category "ADDRESS". Its value joins street, postal code, district,
 * city and country in that order, leaving out null or empty parts.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AddressEntity;
import tr.com.sysabex.data.ui.contacts.details.ContactDetailsItemVo;

import org.jetbrains.annotations.NotNull;

public final class AddressEntityToContactDetailsItemVoConverter extends SimpleConverter<AddressEntity, ContactDetailsItemVo> {

    public AddressEntityToContactDetailsItemVoConverter() {

        super(AddressEntity.class, ContactDetailsItemVo.class);
    }

    @NotNull
    @Override
    public ContactDetailsItemVo convert(@NotNull AddressEntity value) {

        String str_streetName = formatPart(value.getStreetName());
        String str_postalCodeValue = formatPart(value.getPostalCodeValue());
        String str_districtName = formatPart(value.getDistrictName());
        String str_cityName = formatPart(value.getCityName());
        String str_countryName = formatPart(value.getCountryName());

        ContactDetailsItemVo contactDetailsItemVo = new ContactDetailsItemVo();
        // For example, street "Main St", postal null, district "", city "Ankara" and country "TR"
        // give "Main St Ankara TR ". The result keeps a trailing space, and all-empty input gives
        // "".
        contactDetailsItemVo.setValue(str_streetName + str_postalCodeValue + str_districtName + str_cityName + str_countryName);
        contactDetailsItemVo.setCategory("ADDRESS");
        return contactDetailsItemVo;
    }

    /**
     * Returns "" for null or empty text and otherwise the part followed by one space.
     * Whitespace-only parts are kept and still get the extra space.
     */
    private String formatPart(String part) {

        if (part == null || part.length() == 0) {
            return "";
        }

        return part + " ";
    }
}
