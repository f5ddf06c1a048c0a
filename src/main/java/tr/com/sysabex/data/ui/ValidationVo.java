/*
 * Observable holder for one nullable ForgotValueEntity. The getter and setter read and write the
 * field directly, and null is accepted either way.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import tr.com.sysabex.data.network.ForgotValueEntity;

import org.jetbrains.annotations.Nullable;

public final class ValidationVo extends BaseObservable {

    public ValidationVo() {
    }

    @Nullable
    public final ForgotValueEntity getForgotValueEntity() {
        return this.forgotValueEntity;
    }

    public final void setForgotValueEntity(@Nullable ForgotValueEntity value) {
        this.forgotValueEntity = value;
    }

    @Nullable
    private ForgotValueEntity forgotValueEntity;
}
