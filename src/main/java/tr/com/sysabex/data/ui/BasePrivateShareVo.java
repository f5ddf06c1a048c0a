package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import unnamed.Nullable2;

/**
 * Holds a display name, which may be null, and an int type, both fixed at construction.
 */
public abstract class BasePrivateShareVo extends BaseObservable {

    @Nullable2
    private final String name;

    private final int type;

    public BasePrivateShareVo(@Nullable2 String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Nullable2
    public final String getName() {
        return name;
    }

    public final int getType() {
        return type;
    }
}
