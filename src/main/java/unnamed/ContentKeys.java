package unnamed;

/**
 * Key names for content data; all are private, so they are reachable only from inside this class.
 */
public final class ContentKeys {
    @Jd3
    private static final String CONTEXT_TOKEN_ID = "context_token_id";
    @Jd3
    private static final String DEFAULT = "default";
    @Jd3
    private static final String LOCALIZATIONS = "localizations";
    @Jd3
    private static final String DATA = "data";
    @Jd3
    private static final String CTA = "cta";
    @Jd3
    private static final String URL = "url";
    @Jd3
    private static final String TEXT = "text";
    @Jd3
    private static final String MEDIA = "media";
    @Jd3
    private static final String IMAGE = "image";
    @Jd3
    private static final String VIDEO = "video";
    @Jd3
    private static final String GIF = "gif";
}
