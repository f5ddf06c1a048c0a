/*
 * Declares three string extensions of generated protobuf message types and a helper that hands
 * them to a given registry. The repeated extension, number 1051, extends w.D. The two singular
 * extensions, numbers 1049 and 1050, both extend w.L, so their numbers must stay distinct. Each
 * number is kept as a public constant next to its extension.
 */
package unnamed;

import com.google.protobuf.e1;

import java.util.List;

public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    /**
     * Passes the three extension objects to the registry in declaration order; the static fields
     * are already set by class initialization before any static method runs.
     */
    public static void registerAllExtensions(com.google.protobuf.F registry) {
        registry.b(repeatedStringExtension);
        registry.b(singularStringExtension);
        registry.b(secondSingularStringExtension);
    }

    public static final int REPEATED_EXTENSION_NUMBER = 1051;

    /**
     * Repeated, unpacked string extension with no message default instance or enum map, since its
     * elements are plain strings.
     */
    public static final com.google.protobuf.S.h<com.google.protobuf.w.D, List<String>> repeatedStringExtension = com.google.protobuf.S.newRepeatedGeneratedExtension(
            com.google.protobuf.w.D
                    .W9(),
            null /* messageDefaultInstance */,
            null /* enumTypeMap */,
            REPEATED_EXTENSION_NUMBER,
            e1.b.STRING,
            false /* isPacked */,
            String.class);

    public static final int SINGULAR_EXTENSION_NUMBER = 1049;

    /**
     * Singular string extension; a string value needs neither an enum map nor a message default
     * instance.
     */
    public static final com.google.protobuf.S.h<com.google.protobuf.w.L, String> singularStringExtension = com.google.protobuf.S.newSingularGeneratedExtension(
            com.google.protobuf.w.L.T9(),
            /* singularDefaultValue= */ "",
            null /* messageDefaultInstance */,
            null /* enumTypeMap */,
            SINGULAR_EXTENSION_NUMBER,
            e1.b.STRING,
            String.class);

    public static final int SECOND_SINGULAR_EXTENSION_NUMBER = 1050;

    public static final com.google.protobuf.S.h<com.google.protobuf.w.L, String> secondSingularStringExtension = com.google.protobuf.S.newSingularGeneratedExtension(
            com.google.protobuf.w.L.T9(),
            /* singularDefaultValue= */ "",
            null /* messageDefaultInstance */,
            null /* enumTypeMap */,
            SECOND_SINGULAR_EXTENSION_NUMBER,
            e1.b.STRING,
            String.class);

}
