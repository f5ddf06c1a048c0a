package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AccountInternetDataUsageEntity;
import tr.com.sysabex.data.network.AccountStorageUsage;
import tr.com.sysabex.data.network.AccountUsagesEntity;
import tr.com.sysabex.data.ui.InternetDataUsageVo;
import tr.com.sysabex.data.ui.UsageVo;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAccountUsageEntityToUsageVoConverter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountUsageEntityToUsageVoConverter.kt\ntr/com/sysabex/data/mapper/converter/AccountUsageEntityToUsageVoConverter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,39:1\n1557#2:40\n1628#2,3:41\n*S KotlinDebug\n*F\n+ 1 AccountUsageEntityToUsageVoConverter.kt\ntr/com/sysabex/data/mapper/converter/AccountUsageEntityToUsageVoConverter\n*L\n35#1:40\n35#1:41,3\n*E\n")
public final class AccountUsageEntityToUsageVoConverter extends SimpleConverter<AccountUsagesEntity, UsageVo> {
    public AccountUsageEntityToUsageVoConverter() {
        super(AccountUsagesEntity.class, UsageVo.class);
    }

    @NotNull
    @Override
    public UsageVo convert(@NotNull AccountUsagesEntity value) {

        UsageVo usageVo = new UsageVo();

        AccountStorageUsage storage = value.getStorageUsageAlias();
        // Each byte value arrives as a string; a null or non-numeric value throws
        // NumberFormatException.
        usageVo.setTotalBytes(Long.parseLong(storage.getQuotaBytesAlias()));// Total limit of the user's storage
        usageVo.setUsedBytes(Long.parseLong(storage.getBytesUsedAlias()));// Used amount of storage
        usageVo.setImageBytes(Long.parseLong(storage.getImageUsageAlias())); // used amount of image storage in bytes
        usageVo.setVideoBytes(Long.parseLong(storage.getVideoUsageAlias())); // used amount of video storage in bytes
        usageVo.setAudioBytes(Long.parseLong(storage.getAudioUsageAlias())); // used amount of audio storage in bytes
        usageVo.setOthersBytes(Long.parseLong(storage.getOthersUsageAlias())); // used amount of other storage in bytes
        usageVo.setImageCount(storage.getImageCountAlias()); // image count in the user's home
        usageVo.setVideoCount(storage.getVideoCountAlias()); // video count in the user's home
        usageVo.setAudioCount(storage.getAudioCountAlias()); // audio count in the user's home
        usageVo.setOthersCount(storage.getOthersCountAlias()); // other count in the user's home


        Iterable<AccountInternetDataUsageEntity> internetDataUsageList = value.getInternetDataUsageAlias();

        // A missing list is kept as null rather than turned into an empty list.
        ArrayList<InternetDataUsageVo> mappedInternetDataUsageVoList = null;

        if (internetDataUsageList != null) {
            // Uses the collection size for capacity when known, else 10.
            mappedInternetDataUsageVoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(internetDataUsageList, 10));

            for (AccountInternetDataUsageEntity item : internetDataUsageList) {
                // Each item is converted through the registered converter, so that converter must
                // be registered before this one is used.
                mappedInternetDataUsageVoList.add(TypeMapper.convert(item, InternetDataUsageVo.class));
            }
        }

        usageVo.setInternetDataUsages(mappedInternetDataUsageVoList);

        return usageVo;
    }
}
