package com.gallavio.util;

/**
 * A log's content: either the path of a log file (FILE_CONTENT) or the log text itself
 * (STRING_CONTENT).
 */
public class LogContent {
    public static final int FILE_CONTENT = 0;
    public static final int STRING_CONTENT = 1;

    private final int contentType;
    private final String content;

    /**
     * Any int is accepted as contentType; only FILE_CONTENT and STRING_CONTENT have a meaning.
     */
    public LogContent(int contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
