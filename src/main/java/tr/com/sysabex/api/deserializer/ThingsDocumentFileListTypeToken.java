/*
 * TypeToken subclass that gives Gson the list type for the "fileList" array of a THINGS_DOCUMENT
 * card, parsed beside its details.
 */
package tr.com.sysabex.api.deserializer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tr.com.sysabex.data.network.FileInfoEntity;

public final class ThingsDocumentFileListTypeToken extends TypeToken<List<? extends FileInfoEntity>> {
    ThingsDocumentFileListTypeToken() {
    }
}
