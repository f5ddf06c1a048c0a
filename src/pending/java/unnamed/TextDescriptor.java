/*
 * Base for objects that render themselves as text: subclasses supply describe(), which toString
 * returns. The static helpers join strings into a StringBuilder, one per line.
 */
package unnamed;

public abstract class TextDescriptor {

    private final DescriptorType type;

    protected TextDescriptor(final DescriptorType type) {
        this.type = type;
    }

    public abstract String describe();

    public final DescriptorType getType() {
        return type;
    }

    @Override
    public final String toString() {
        return describe();
    }

    public static void appendLine(final String text, final StringBuilder sb) {

        // Null or empty text adds nothing, not even a newline, and a newline goes only between
        // entries.
        if (text == null || text.isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('\n');
        }

        sb.append(text);
    }

    public static void appendLines(final String[] texts, final StringBuilder sb) {

        if (texts == null) {
            return;
        }
        for (String text : texts) {
            appendLine(text, sb);
        }

    }
}
