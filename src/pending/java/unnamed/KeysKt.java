/*
 * Builds lookup keys from strings, enums and a type parameter. The three string builders wrap the
 * name unchanged in an EntryKey, the two enum builders check their receiver and then delegate to
 * enumToLowerKey, and the three type builders return a TypeKey. Each builder that takes a non-null
 * argument checks it before using it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

/**
 * Key builders; string keys keep the name as given, enum keys use the lower-cased toString.
 */
public final class KeysKt {
    @NotNull
    public static final EntryKey stringKey(@NotNull String str) {
        // A null name fails here with an exception that names the parameter, before any EntryKey
        // is built.
        Intrinsics.checkNotNullParameter(str, "name");
        return new EntryKey(str);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumToLowerKey(@NotNull Enum<E> $this$enumToLowerKey) {
        Intrinsics.checkNotNullParameter($this$enumToLowerKey, "<this>");
        // toLowerCase uses the default locale, so key text can depend on the device locale.
        String lower = $this$enumToLowerKey.toString().toLowerCase();
        // The key is then built from the lower-cased text, so an enum whose toString returns FOO
        // gives the key text foo.
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        return new EntryKey(lower);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumKey(@NotNull Enum<E> $this$enumKey) {
        Intrinsics.checkNotNullParameter($this$enumKey, "enum");
        // Because it goes through enumToLowerKey, this and enumValueKey give equal key text for
        // the same constant.
        return enumToLowerKey($this$enumKey);
    }

    @NotNull
    public static final EntryKey nameKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new EntryKey(str);
    }

    /**
     * Whatever T is, these builders all produce a key for Object.
     */
    public static final <T> TypeKey anyTypeKey() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return new TypeKey(Reflection.getOrCreateKotlinClass(Object.class));
    }

    public static final <T> TypeKey objectTypeKey() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return new TypeKey(Reflection.getOrCreateKotlinClass(Object.class));
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier enumValueKey(@NotNull Enum<E> $this$enumValueKey) {
        Intrinsics.checkNotNullParameter($this$enumValueKey, "enum");
        return enumToLowerKey($this$enumValueKey);
    }

    @NotNull
    public static final EntryKey labelKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new EntryKey(str);
    }

    public static final <T> TypeKey objectKey() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return new TypeKey(Reflection.getOrCreateKotlinClass(Object.class));
    }
}
