/*
 * Converts one internet data-usage entry into a VO. It copies the expiry and offer name unchanged.
 * It then scales the remaining and total amounts to bytes, using a multiplier chosen from the unit
 * name.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AccountInternetDataUsageEntity;
import tr.com.sysabex.data.ui.InternetDataUsageVo;

import org.jetbrains.annotations.NotNull;

public final class AccountInternetDataUsageEntityToInternetDataUsageVoConverter
        extends SimpleConverter<AccountInternetDataUsageEntity, InternetDataUsageVo> {

    public AccountInternetDataUsageEntityToInternetDataUsageVoConverter() {

        super(AccountInternetDataUsageEntity.class, InternetDataUsageVo.class);
    }

    @NotNull
    @Override
    public InternetDataUsageVo convert(@NotNull final AccountInternetDataUsageEntity value) {

        InternetDataUsageVo internetDataUsageVo = new InternetDataUsageVo();
        internetDataUsageVo.setExpiryDate(value.getExpiry());
        internetDataUsageVo.setOfferName(value.getOfferTitle());

        // The multiplier is a power of 1024 chosen by the switch: KB keeps 1024, MB gives 1048576,
        // GB gives 1073741824 and TB gives 1099511627776. These powers are exact as doubles, so
        // the cast to long loses nothing.
        long largestUnit = 1024;

        // Unit names must match exactly in case; any other unit is treated as
        // bytes. A null unit name throws NullPointerException.
        switch (value.getUnitName()) {
            case "MB":
                largestUnit = (long) Math.pow(largestUnit, 2);
                break;
            case "GB":
                largestUnit = (long) Math.pow(largestUnit, 3);
                break;
            case "TB":
                largestUnit = (long) Math.pow(largestUnit, 4);
                break;
            case "KB":
                break;
            default:
                largestUnit = 1;
                break;
        }

        // The remaining amount is rounded to the nearest whole byte, e.g. 1.5 GB becomes
        // 1610612736.
        internetDataUsageVo.setRemainBytes(Math.round(value.getRemainingAmount() * largestUnit));
        // The total is multiplied by the same factor, but unlike the remaining amount it is not
        // passed through Math.round.
        internetDataUsageVo.setTotalBytes(value.getTotalAmount() * largestUnit);
        return internetDataUsageVo;
    }
}
