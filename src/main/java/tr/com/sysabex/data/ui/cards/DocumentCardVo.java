/*
 * Card of type THINGS_DOCUMENT holding a list of document items, an image count and a
 * RecognitionItemVo. formatImagesCount builds the display text for a count from a string resource.
 */
package tr.com.sysabex.data.ui.cards;

import android.content.Context;

import java.util.List;

import tr.com.sysabex.data.ui.BaseDocumentCardItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

@SuppressWarnings("ConstantConditions")
public final class DocumentCardVo extends CardVo {
    @Nullable private List<? extends BaseDocumentCardItemVo> items;

    @Nullable
    private Integer imagesCount;

    /**
     * Created once per card and final, so getRecognitionItemVo never returns null.
     */
    @NotNull
    private final RecognitionItemVo recognitionItemVo = new RecognitionItemVo();

    public DocumentCardVo() {
        super("THINGS_DOCUMENT");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final List<BaseDocumentCardItemVo> getItems() {
        // Unchecked cast of the wildcard list; it returns the stored list object itself, not a
        // copy.
        return (List<BaseDocumentCardItemVo>) items;
    }

    // Written out: Kotlin callers compile before Lombok would generate these.
    public final void setItems(@Nullable List<? extends BaseDocumentCardItemVo> items) {
        this.items = items;
    }

    @Nullable
    public final Integer getImagesCount() {
        return imagesCount;
    }

    @NotNull
    public final RecognitionItemVo getRecognitionItemVo() {
        return recognitionItemVo;
    }

    public void setImagesCount(@Nullable Integer imagesCount) {
        this.imagesCount = imagesCount;
    }

    @NotNull
    public final String formatImagesCount(@NotNull Context context,
                                          int imagesCount) {
        // Uses the imagesCount argument rather than the field, so the caller chooses which count
        // is shown.
        return context.getString(
                R.string.document_card_vo_text,
                imagesCount
        );
    }
}
