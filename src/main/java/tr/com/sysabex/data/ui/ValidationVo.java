package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import tr.com.sysabex.data.network.ForgotValueEntity;

import unnamed.Nullable2;

/**
 * Observable holder for the forgot-value response; the entity may be null until set.
 */
public final class ValidationVo extends BaseObservable {

    public ValidationVo() {
    }

    @Nullable2
    public final ForgotValueEntity getForgotValueEntity() {
        return this.forgotValueEntity;
    }

    public final void setForgotValueEntity(@Nullable2 ForgotValueEntity value) {
        this.forgotValueEntity = value;
    }

    @Nullable2
    private ForgotValueEntity forgotValueEntity;
}
