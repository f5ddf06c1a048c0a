/*
 * Singleton wrapper that reads the device advertising ID from Google Play services.
 */
package tr.com.sysabex.data;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AdIdProvider
{
  @NotNull
  public static final AdIdProvider INSTANCE = new AdIdProvider();
  
  private AdIdProvider() {}
  
  /**
   * The Play services lookup blocks, so call this off the main thread. Handle a null result, and
   * expect the declared exceptions to reach the caller unchanged.
   */
  @Nullable
  public final String getAdvertisingId(@NotNull Context context)
    throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException
  {
    return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
  }
}
