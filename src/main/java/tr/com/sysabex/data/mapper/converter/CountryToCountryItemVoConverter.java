/*
 * Maps a Country to a CountryItemVo, trimming the name at both ends and taking the dial code and
 * country code across unchanged.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.CountryItemVo;

import unnamed.Country;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCountryToCountryItemVoConverter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CountryToCountryItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/CountryToCountryItemVoConverter\n+ 2 Strings.kt\nkotlin/text/StringsKt__StringsKt\n*L\n1#1,22:1\n108#2:23\n80#2,22:24\n*S KotlinDebug\n*F\n+ 1 CountryToCountryItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/CountryToCountryItemVoConverter\n*L\n16#1:23\n16#1:24,22\n*E\n")
public final class CountryToCountryItemVoConverter extends SimpleConverter<Country, CountryItemVo> {
    public CountryToCountryItemVoConverter() {
        super(Country.class, CountryItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public CountryItemVo convert(@NotNull Country country) {
        Intrinsics.checkNotNullParameter(country, "value");
        CountryItemVo countryItemVo = new CountryItemVo();
        CharSequence nameValue = country.getNameValue();
        // The loop trims like Kotlin's trim(): i moves past leading characters with code 32 or
        // less (space, tab, newline and other control characters). Once a non-blank start is
        // found, length steps back over trailing ones; for example, two spaces, Chad, then a tab
        // ends with i = 2 and length = 5, giving "Chad".
        int length = nameValue.length() - 1;
        boolean z = false;
        int i = 0;
        while (i <= length) {
            boolean z2 = Intrinsics.compare(nameValue.charAt(!z ? i : length), 32) <= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        // An all-blank name leaves i one past length, so the subsequence is empty rather than an
        // error.
        countryItemVo.setName(nameValue.subSequence(i, length + 1).toString());
        // The dial code goes into code, and the entity's code goes into countryCode.
        countryItemVo.setCode(country.getDialCodeValue());
        countryItemVo.setCountryCode(country.getCodeValue());
        return countryItemVo;
    }
}
