/*
 * TypeToken subclass that gives Gson DetailsDocumentCardEntity as the target type for a
 * THINGS_DOCUMENT card's details.
 */
package tr.com.sysabex.api.deserializer;

import com.google.gson.reflect.TypeToken;

import tr.com.sysabex.data.network.DetailsDocumentCardEntity;

public final class DetailsDocumentTypeToken extends TypeToken<DetailsDocumentCardEntity> {
    DetailsDocumentTypeToken() {
    }
}
