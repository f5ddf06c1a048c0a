/*
 * Deprecated subclass of BaseEncryptedStorage that adds no behavior of its own; its constructor
 * only hands the Context to the base class and passes on its checked exceptions.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.lang.Deprecated;

@Deprecated
public class LegacyEncryptedStorage extends BaseEncryptedStorage {

    @Deprecated
    public LegacyEncryptedStorage(Context context) throws IOException
            , NoSuchAlgorithmException
            , CertificateException
            , KeyStoreException
            , IllegalAccessException
    {
        super(context);
    }
}
