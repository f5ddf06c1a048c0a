/*
 * Maps a fixed set of file categories to and from JSON string tags. Serializer.deserialize accepts
 * either a bare string or an object carrying the tag, matches the tag against the known names, and
 * falls back to OTHER for anything unrecognised. Serializer.serialize always writes the bare
 * string form. OTHERS and OTHER are distinct constants with distinct tags, "others" and "other".
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum FileCategory {
    /**
     * Category category: This file is an image.
     */
    IMAGE,
    /**
     * Category category: This file is a document.
     */
    DOCUMENT,
    /**
     * Category category: This file is a pdf.
     */
    PDF,
    /**
     * Category category: This file is a spreadsheet.
     */
    SPREADSHEET,
    /**
     * Category category: This file is a presentation.
     */
    PRESENTATION,
    /**
     * Category category: This file is an audio file.
     */
    AUDIO,
    /**
     * Category category: This file is a video.
     */
    VIDEO,
    /**
     * Category category: This file is a folder.
     */
    FOLDER,
    /**
     * Category category: This file is a paper.
     */
    PAPER,
    /**
     * Category category: This file is of another type.
     */
    OTHERS,
    /**
     * Catch-all for tags that match no known category: deserialize picks it whenever the tag is
     * unrecognised, so an unknown tag such as "archive" still yields a value instead of an error.
     */
    OTHER;

    static class Serializer extends JsonDeserializer2<FileCategory> {
        /**
         * Shared instance; the serializer keeps no fields, so one object can be reused.
         */
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public FileCategory deserialize(JsonParser jp) throws IOException, JsonParseException {
            boolean collapsed;
            String tag;
            // A bare string token is the collapsed form: the string itself is the tag and the
            // parser is moved past it, so there is no enclosing object to close later.
            if (jp.getCurrentToken() == JsonToken2.VALUE_STRING) {
                collapsed = true;
                tag = JsonParserUtil.readStringValue(jp);
                jp.nextToken();
            } else {
                collapsed = false;
                // Otherwise the value must be an object and the tag is read from it; collapsed
                // stays false so the remaining fields and the closing brace are consumed below.
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            // A missing tag is an error in either form, unlike an unknown tag, which maps to
            // OTHER.
            if (tag == null) {
                throw new JsonParseException(jp, "Required field missing: .tag");
            }
            FileCategory value;
            if ("image".equals(tag)) {
                value = IMAGE;
            } else if ("document".equals(tag)) {
                value = DOCUMENT;
            } else if ("pdf".equals(tag)) {
                value = PDF;
            } else if ("spreadsheet".equals(tag)) {
                value = SPREADSHEET;
            } else if ("presentation".equals(tag)) {
                value = PRESENTATION;
            } else if ("audio".equals(tag)) {
                value = AUDIO;
            } else if ("video".equals(tag)) {
                value = VIDEO;
            } else if ("folder".equals(tag)) {
                value = FOLDER;
            } else if ("paper".equals(tag)) {
                value = PAPER;
            } else if ("others".equals(tag)) {
                value = OTHERS;
            } else {
                value = OTHER;
            }
            // Only the object form needs its extra fields skipped and its end checked; without
            // this the parser would be left inside the object for the caller.
            if (!collapsed) {
                JsonParserUtil.skipFields(jp);
                JsonParserUtil.expectEndObject(jp);
            }
            return value;
        }

        @Override
        public void serialize(FileCategory value, JsonGenerator g) throws IOException, JsonGenerationException {
            // Each constant writes its lowercase tag. OTHER reaches the default and writes
            // "other", which deserialize matches to no named branch and so maps back to OTHER. A
            // null value throws NullPointerException at the switch.
            switch (value) {
                case IMAGE:
                    g.writeString("image");
                    return;
                case DOCUMENT:
                    g.writeString("document");
                    return;
                case PDF:
                    g.writeString("pdf");
                    return;
                case SPREADSHEET:
                    g.writeString("spreadsheet");
                    return;
                case PRESENTATION:
                    g.writeString("presentation");
                    return;
                case AUDIO:
                    g.writeString("audio");
                    return;
                case VIDEO:
                    g.writeString("video");
                    return;
                case FOLDER:
                    g.writeString("folder");
                    return;
                case PAPER:
                    g.writeString("paper");
                    return;
                case OTHERS:
                    g.writeString("others");
                    return;
                default:
                    g.writeString("other");
                    return;
            }
        }
    }
}
