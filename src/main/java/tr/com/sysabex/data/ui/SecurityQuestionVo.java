package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;

/** One security question the user can pick: the server's id and the question's text. */
public final class SecurityQuestionVo {

    /**
     * Both values are fixed at construction. Only the text may be null.
     */
    private final long id;

    @Nullable
    private final String text;

    public SecurityQuestionVo(long id, @Nullable String text) {
        this.id = id;
        this.text = text;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
