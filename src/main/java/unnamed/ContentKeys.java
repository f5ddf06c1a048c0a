/*
 * Holds eleven string keys as private static final constants: a token id, a default key,
 * localizations, data, cta, url, text, and a media key followed by image, video and gif keys.
 * Being private, they are visible only inside this final class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ContentKeys {
    @NotNull
    private static final String CONTEXT_TOKEN_ID = "context_token_id";
    @NotNull
    private static final String DEFAULT = "default";
    @NotNull
    private static final String LOCALIZATIONS = "localizations";
    @NotNull
    private static final String DATA = "data";
    @NotNull
    private static final String CTA = "cta";
    @NotNull
    private static final String URL = "url";
    @NotNull
    private static final String TEXT = "text";
    @NotNull
    private static final String MEDIA = "media";
    @NotNull
    private static final String IMAGE = "image";
    @NotNull
    private static final String VIDEO = "video";
    @NotNull
    private static final String GIF = "gif";
}
