/*
 * Turns an analysis-count response into the history view object by copying three fields: remaining
 * becomes analysesLeft, total becomes analysesTotal, and the free flag is carried over unchanged.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.InstaPickCountEntity;
import tr.com.sysabex.data.ui.InstaPickHistoryVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstaPickCountEntityToInstaPickHistoryVoConverter extends SimpleConverter<InstaPickCountEntity, InstaPickHistoryVo> {
    public InstaPickCountEntityToInstaPickHistoryVoConverter() {
        super(InstaPickCountEntity.class, InstaPickHistoryVo.class);
    }

    @Override
    @NotNull
    public InstaPickHistoryVo convert(@NotNull InstaPickCountEntity value) {
        // A null argument makes this Kotlin check throw NullPointerException before any object is
        // built.
        Intrinsics.checkNotNullParameter(value, "value");
        InstaPickHistoryVo vo = new InstaPickHistoryVo();
        vo.setAnalysesLeft(value.getRemaining());
        vo.setAnalysesTotal(value.getTotal());
        vo.setFree(value.isFree());
        return vo;
    }
}
