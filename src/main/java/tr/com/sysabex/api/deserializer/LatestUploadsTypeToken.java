/*
 * TypeToken subclass that keeps the generic List type of FileInfoEntity readable at run time, for
 * LATEST_UPLOADS details.
 */
package tr.com.sysabex.api.deserializer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tr.com.sysabex.data.network.FileInfoEntity;

public final class LatestUploadsTypeToken extends TypeToken<List<? extends FileInfoEntity>> {
    LatestUploadsTypeToken() {
    }
}
