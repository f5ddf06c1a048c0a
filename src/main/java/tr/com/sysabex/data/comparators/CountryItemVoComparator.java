/*
 * Orders CountryItemVo objects alphabetically by name, ignoring letter case.
 */
package tr.com.sysabex.data.comparators;

import java.util.Comparator;

import tr.com.sysabex.data.ui.CountryItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CountryItemVoComparator implements Comparator<CountryItemVo> {
    @Override
    public int compare(@NotNull CountryItemVo countryItemVo, @NotNull CountryItemVo countryItemVo2) {
        Intrinsics.checkNotNullParameter(countryItemVo, "countryItemVo1");
        Intrinsics.checkNotNullParameter(countryItemVo2, "countryItemVo2");
        String name = countryItemVo.getName();
        // A null name makes this check throw instead of being compared.
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String name2 = countryItemVo2.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
        // With ignoreCase set to true, "france" and "France" compare as 0 and count as equal in
        // order.
        return StringsKt.compareTo(name, name2, true);
    }
}
