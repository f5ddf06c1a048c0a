/*
 * Base for observable private-share list entries, holding a nullable name and an integer type,
 * both fixed in the constructor and exposed through final getters.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import org.jetbrains.annotations.Nullable;

public abstract class BasePrivateShareVo extends BaseObservable {

    @Nullable
    private final String name;

    private final int type;

    public BasePrivateShareVo(@Nullable String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final int getType() {
        return type;
    }
}
