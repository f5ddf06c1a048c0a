/*
 * Fetches sticker lists from the albums endpoint as a suspending call. fetchStickers picks a type
 * string from its first argument, gathers the URL, auth headers and device language, and passes
 * them, with the two remaining ints and the continuation, to StickerApi.getStickers.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;

import tr.com.sysabex.api.interfaces.StickerApi;
import tr.com.sysabex.data.network.StickerEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StickerRepository {
    @NotNull
    private final StickerApi stickerApi;
    @NotNull
    private final HeaderHelper headerHelper;

    public StickerRepository(@NotNull StickerApi stickerApi, @NotNull HeaderHelper headerHelper) {
        Intrinsics.p(stickerApi, "stickerApi");
        Intrinsics.p(headerHelper, "headerHelper");
        this.stickerApi = stickerApi;
        this.headerHelper = headerHelper;
    }

    @Nullable
    public final Object fetchStickers(@StickerType int i, int i2, int i3, @NotNull Continuation<? super List<StickerEntity>> continuation) {
        // Only 2 selects SMASH_STICKER; 1, 0 or any other value falls back to SMASH_ANIMATION.
        String str = i == 2 ? "SMASH_STICKER" : "SMASH_ANIMATION";
        StickerApi stickerApi = this.stickerApi;
        String albumsUrl = ApiEndpoints.instance.getAlbumsUrl();
        Map<String, String> authHeaders = this.headerHelper.authHeaders();
        // The language is read from the default locale on each call, so it follows locale changes;
        // an English locale, for example, sends "en".
        String language = Locale.getDefault().getLanguage();
        Intrinsics.o(language, "getLanguage(...)");
        return stickerApi.getStickers(albumsUrl, authHeaders, str, language, i2, i3, continuation);
    }
}
