/*
 * Two-value error kind with a nested serializer that writes and reads it as a JSON tag string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum ArgError {
    INVALID_ARG,
    OTHER;

    static class Serializer extends HF5<ArgError> {
        public static final Serializer INSTANCE = new Serializer();

        Serializer() {
        }

        @Override
        public void l(ArgError obj, Nj2 g) throws IOException, JsonGenerationException {
            switch (obj) {
                case INVALID_ARG:
                    g.h("invalid_arg");
                    return;
                default:
                    g.h("other");
                    return;
            }
        }

        @Override
        public ArgError a(Xj2 p) throws IOException, JsonParseException {
            String tag;
            boolean collapsed = false;
            // Accepts either a bare string holding the tag or a structured value read via tj0.r;
            // collapsed records which form it was, so the closing steps run only for the
            // structured one.
            if (p.A() == rk2.VALUE_STRING) {
                tag = j45.i(p);
                p.I1();
                collapsed = true;
            } else {
                j45.h(p);
                tag = tj0.r(p);
            }
            if (tag == null) {
                throw new JsonParseException(p, "Required field missing: .tag");
            }
            // Any tag but invalid_arg, including unknown ones, reads as OTHER.
            ArgError value = "invalid_arg".equals(tag) ? ArgError.INVALID_ARG : ArgError.OTHER;
            if (!collapsed) {
                j45.o(p);
                j45.e(p);
            }
            return value;
        }
    }
}
