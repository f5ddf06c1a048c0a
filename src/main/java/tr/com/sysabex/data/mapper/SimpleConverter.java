/*
 * Base class for converters that only need to report their source and target classes. Subclasses
 * pass both classes to this constructor and implement convert. TypeMapper then selects a
 * registered converter by exact equality of these two classes.
 */
package tr.com.sysabex.data.mapper;

import org.jetbrains.annotations.NotNull;

public abstract class SimpleConverter<FROM, TO> implements Converter<FROM, TO> {

    @NotNull
    private final Class<FROM> fromClass;

    @NotNull
    private final Class<TO> toClass;

    public SimpleConverter(@NotNull final Class<FROM> fromClass, @NotNull final Class<TO> toClass) {

        this.fromClass = fromClass;
        this.toClass = toClass;
    }

    @NotNull
    @Override
    public Class<TO> getToClass() {

        return this.toClass;
    }

    @NotNull
    @Override
    public Class<FROM> getFromClass() {

        return this.fromClass;
    }
}
