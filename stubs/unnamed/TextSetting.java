package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Stand-in for the text setting of the debug-settings library that SyncSettings builds its
 * developer options with (no registry serves it): a text value that a validator must accept
 * before it is kept and handed to the change callback.
 */
public final class TextSetting extends Setting<String> {
    private final Function1<String, Boolean> validator;
    private final Function1<String, Unit> onValueChanged;

    /**
     * The form the app calls: Kotlin's default-argument constructor. The title, the enabled flag
     * and the fourth to eighth arguments serve the library's settings screen, which is not part of
     * this build; mask and marker are Kotlin's default-argument bookkeeping.
     */
    public TextSetting(String title, String defaultValue, boolean enabled, boolean option3, Object option4,
            Object option5, boolean option6, boolean option7, String key, Function1<String, Boolean> validator,
            Function1<String, Unit> onValueChanged, int mask, Object marker) {
        super(key, defaultValue);
        this.validator = validator;
        this.onValueChanged = onValueChanged;
    }

    @Override
    protected boolean accepts(String value) {
        return validator.invoke(value);
    }

    @Override
    protected void onChanged(String value) {
        onValueChanged.invoke(value);
    }
}
