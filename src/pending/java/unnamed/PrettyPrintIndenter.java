package unnamed;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Default {@link DefaultPrettyPrinter.Indenter} implementation that indents with
 * System-dependent line
 * linefeed, and uses white-space as indentation between elements.
 */
public class PrettyPrintIndenter
    extends DefaultPrettyPrinter.NopIndenter
{
    /**
     * Number of chunks to preload; more data means less output calls, but longer
     * preparation cycle.
     */
    private static final int CHUNK_COUNT = 16;

    public static final PrettyPrintIndenter
    	DEFAULT_INSTANCE;

    /**
     * Let's pre-generate system linefeed char(s)
     */
    public static final String lineSeparator;

    static {
        String lf = "\n";
        try {
            // Falls back to "\n" when reading the property throws.
            lf = System.getProperty("line.separator");
        } catch (Throwable t) { } // access exception?
        lineSeparator = lf;
        // This must follow the assignment of lineSeparator, because the constructor receives it.
        DEFAULT_INSTANCE = new PrettyPrintIndenter("  ", lineSeparator);
    }

    /**
     * When using linefeed for line separation and indentation, it is easier
     * implementation-wise to prepare set of complete indents, and just
     * make calls to output these.
     */
    private final char[] indentChars;

    /**
     * Length of indent used; indentChars.length / CHUNK_COUNT
     */
    private final int indentLength;

    /**
     * Line separator written before each indent.
     */
    private final String eol;

    /**
     * Fields are final and indentChars is never exposed, so instances can be shared, as withIndent
     * and withEol do.
     */
    private static final long serialVersionUID = 1;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    /**
     * Default constructor uses platform-default linefeeds and 2 spaces
     * per level (moderate indentation)
     */
    public PrettyPrintIndenter() {
        this("  ", lineSeparator);
    }

    public PrettyPrintIndenter(String indent, String eol)
    {
        // indentLength is the character length of one level. indentChars holds CHUNK_COUNT copies,
        // so "  " gives 32 chars.
        indentLength = indent.length();
        indentChars = new char[indent.length() * CHUNK_COUNT];
        int offset = 0;
        for (int i = 0; i < CHUNK_COUNT; i++) {
            indent.getChars(0, indent.length(), indentChars, offset);
            offset += indent.length();
        }
        this.eol = eol;
    }

    /*
    /**********************************************************************
    /* Indenter impl
    /**********************************************************************
     */

    @Override
    public boolean isInline() { return false; }

    @Override
    public void writeIndent(JsonGenerator g, int level) throws IOException
    {
        g.writeRaw(eol);
        // Zero or negative levels write only the line separator.
        if (level > 0) { // should we err on negative values (as there's some flaw?)
            // Converts levels to characters and writes whole buffers while more remain. With a
            // two-space indent, level 20 gives 40 chars, written as 32 then 8. Exactly 32 goes out
            // in one final write.
            level *= indentLength;
            while (level > indentChars.length) {
                g.writeRaw(indentChars, 0, indentChars.length);
                level -= indentChars.length;
            }
            g.writeRaw(indentChars, 0, level);
        }
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    /**
     * Accessor for the separator string to use, to indicate
     * end of a line.
     *<p>
     * It is strongly recommended to only use valid linefeed strings
     * (any sequence of \r and \n characters) for this value;
     * but that is not validated or enforced currently.
     */
    public String getEol() {
        return eol;
    }

    /**
     * Accessor for the String used as indentation, one level.
     */
    public String getIndent() {
        // Rebuilds one level from the first copy in the buffer.
        return new String(indentChars, 0, indentLength);
    }

    public PrettyPrintIndenter withIndent(String indent) {
        // No content differences?
        if (indent.equals(getIndent())) {
            // The same instance is returned when nothing changes, so callers cannot rely on
            // getting a new object.
            return this;
        }
        return new PrettyPrintIndenter(indent, eol);
    }

    public PrettyPrintIndenter withEol(String eol)
    {
        // No differences?
        if (eol.equals(this.eol)) {
            return this;
        }
        return new PrettyPrintIndenter(getIndent(), eol);
    }
}
