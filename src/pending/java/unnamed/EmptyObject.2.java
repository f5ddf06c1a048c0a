package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

/**
 * Has no fields, so every instance of exactly this class equals every other.
 */
public class EmptyObject {

    public EmptyObject() {
    }

    public String toJsonString() {
        return Serializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(getClass())) {
            final EmptyObject other = (EmptyObject) obj;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the class name gives every equal instance the same hash, matching equals.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.k(this, false);
    }

    static class Serializer extends Z75<EmptyObject> {

        public final static EmptyObject.Serializer INSTANCE = new EmptyObject.Serializer();

        @Override
        public EmptyObject t(Xj2 parser, boolean inline)
                throws IOException, JsonParseException
        {
            String _currentTag = null;
            if (!inline) {
                j45.h(parser);
                _currentTag = tj0.r(parser);
            }
            if (_currentTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + _currentTag + "\"");
            }
            // No fields are read between the opening and closing steps.
            final EmptyObject _result = new EmptyObject();
            if (!inline) {
                j45.e(parser);
            }
            i45.a(_result, _result.toJsonString());
            return _result;
        }

        @Override
        public void u(EmptyObject value, Nj2 jgen, boolean inline)
                throws IOException, JsonGenerationException
        {
            // Inline output writes nothing; otherwise just the start and end calls.
            if (!inline) {
                jgen.A2();
            }
            if (!inline) {
                jgen.P0();
            }
        }
    }
}
