package tr.com.sysabex.data.comparators;

import java.util.Comparator;

import tr.com.sysabex.data.ui.CountryItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.Intrinsics;
import unnamed.StringsKt;

/**
 * Orders countries by their names alone, and passes true along with both names. No other field
 * affects the order.
 */
public final class CountryItemVoComparator implements Comparator<CountryItemVo> {
    @Override
    public int compare(@NotNull CountryItemVo countryItemVo, @NotNull CountryItemVo countryItemVo2) {
        Intrinsics.p(countryItemVo, "countryItemVo1");
        Intrinsics.p(countryItemVo2, "countryItemVo2");
        String name = countryItemVo.getName();
        Intrinsics.o(name, "getName(...)");
        String name2 = countryItemVo2.getName();
        Intrinsics.o(name2, "getName(...)");
        return StringsKt.B1(name, name2, true);
    }
}
