/*
 * Maps a SecurityQuestionEntity to a SecurityQuestionVo by copying only its id and text; no other
 * data from the entity reaches the view object.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SecurityQuestionEntity;
import tr.com.sysabex.data.ui.SecurityQuestionVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionEntityToSecurityQuestionVoConverter extends SimpleConverter<SecurityQuestionEntity, SecurityQuestionVo> {
    public SecurityQuestionEntityToSecurityQuestionVoConverter() {
        super(SecurityQuestionEntity.class, SecurityQuestionVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public SecurityQuestionVo convert(@NotNull SecurityQuestionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Id and text are passed by position to the SecurityQuestionVo constructor, so their order
        // here must follow its parameters.
        return new SecurityQuestionVo(value.getId(), value.getText());
    }
}
