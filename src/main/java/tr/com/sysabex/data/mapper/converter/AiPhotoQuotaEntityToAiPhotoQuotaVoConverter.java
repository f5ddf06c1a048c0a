/*
 * Copies an AI photo quota entity into a new VO. The quota limit becomes quota, the used count
 * becomes used and the expiry becomes end date. Nothing is checked or derived along the way.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AiPhotoQuotaEntity;
import tr.com.sysabex.data.ui.AiPhotoQuotaVo;

import org.jetbrains.annotations.NotNull;

public final class AiPhotoQuotaEntityToAiPhotoQuotaVoConverter extends SimpleConverter<AiPhotoQuotaEntity, AiPhotoQuotaVo> {

    public AiPhotoQuotaEntityToAiPhotoQuotaVoConverter() {

        super(AiPhotoQuotaEntity.class, AiPhotoQuotaVo.class);
    }

    @NotNull
    @Override
    public AiPhotoQuotaVo convert(@NotNull AiPhotoQuotaEntity value) {

        AiPhotoQuotaVo aiPhotoQuotaVo = new AiPhotoQuotaVo();
        aiPhotoQuotaVo.setQuota(value.getQuotaLimit());
        aiPhotoQuotaVo.setUsed(value.getUsedCount());
        aiPhotoQuotaVo.setEndDate(value.getExpiry());
        return aiPhotoQuotaVo;
    }
}
