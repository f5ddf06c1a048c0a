/*
 * TypeToken subclass that gives Gson the list type for parsing the "fileList" array of a TBMATIC
 * card.
 */
package tr.com.sysabex.api.deserializer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tr.com.sysabex.data.network.FileInfoEntity;

public final class TbmaticFileListTypeToken extends TypeToken<List<? extends FileInfoEntity>> {
    TbmaticFileListTypeToken() {
    }
}
