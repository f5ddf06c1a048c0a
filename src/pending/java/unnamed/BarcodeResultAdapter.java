/*
 * Adapts a barcode scan result from the ML Kit internal library to the BarcodeResult interface.
 * Each getter reads one part of the wrapped result when it is called. If that part is present, the
 * getter copies its fields into the matching Barcode value class, and if it is absent, the getter
 * returns null. Plain values such as raw bytes, strings, format and corner points are returned as
 * the wrapped result gives them. The bounding box is the one value computed here, from the corner
 * points.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeResultAdapter implements BarcodeResult {
    /**
     * The wrapped result. Nothing read from it is cached, so every getter call builds fresh value
     * objects.
     */
    private final zzyb result;

    public BarcodeResultAdapter(zzyb result) {
        this.result = result;
    }

    @Nullable
    private static Barcode.CalendarDateTime toDateTime(@Nullable zzxq dateTime) {
        if (dateTime == null) {
            return null;
        }
        return new Barcode.CalendarDateTime(dateTime.zzf(), dateTime.zzd(), dateTime.zza(), dateTime.zzb(), dateTime.zzc(), dateTime.zze(), dateTime.zzh(), dateTime.zzg());
    }

    @Override
    @Nullable
    public final Barcode.Phone getPhone() {
        zzxx phone = result.zzh();
        if (phone != null) {
            return new Barcode.Phone(phone.zzb(), phone.zza());
        }
        return null;
    }

    @Override
    @Nullable
    public final Barcode.ContactInfo getContactInfo() {
        zzxs contactInfo = result.zzd();
        if (contactInfo != null) {
            // A contact without name data still yields a ContactInfo, with a null name.
            Barcode.PersonName name;
            zzxw name1 = contactInfo.zza();
            if (name1 == null) {
                name = null;
            } else {
                name = new Barcode.PersonName(name1.zzb(), name1.zzf(), name1.zze(), name1.zza(), name1.zzd(), name1.zzc(), name1.zzg());
            }
            String title = contactInfo.zzb();
            String organization = contactInfo.zzc();
            zzxx[] phones = contactInfo.zzf();
            // These lists start empty rather than null, so an absent array gives an empty list.
            // Null entries inside an array are skipped, so list sizes can be smaller than the
            // array lengths.
            List<Barcode.Phone> phoneInstances = new ArrayList<>();
            if (phones != null) {
                for (int i = 0; i < phones.length; i++) {
                    zzxx phone = phones[i];
                    if (phone != null) {
                        phoneInstances.add(new Barcode.Phone(phone.zzb(), phone.zza()));
                    }
                }
            }
            zzxu[] emails = contactInfo.zze();
            List<Barcode.Email> emailInstances = new ArrayList<>();
            if (emails != null) {
                for (int i2 = 0; i2 < emails.length; i2++) {
                    zzxu email = emails[i2];
                    if (email != null) {
                        emailInstances.add(new Barcode.Email(email.zza(), email.zzb(), email.zzd(), email.zzc()));
                    }
                }
            }
            // A present URL array is wrapped with Arrays.asList, which gives a fixed-size list
            // view of that array. An absent array becomes a new empty ArrayList.
            List<String> urls = contactInfo.zzg() != null ? Arrays.asList(Preconditions.checkNotNull(contactInfo.zzg())) : new ArrayList<String>();
            zzxp[] addresses = contactInfo.zzd();
            List<Barcode.Address> addressInstances = new ArrayList<>();
            if (addresses != null) {
                for (int i3 = 0; i3 < addresses.length; i3++) {
                    zzxp address = addresses[i3];
                    if (address != null) {
                        addressInstances.add(new Barcode.Address(address.zza(), address.zzb()));
                    }
                }
            }
            return new Barcode.ContactInfo(name, title, organization, phoneInstances, emailInstances, urls, addressInstances);
        }
        return null;
    }

    @Override
    @Nullable
    public final byte[] getRawBytes() {
        return this.result.zzn();
    }

    @Override
    @Nullable
    public final Barcode.DriverLicense getDriverLicense() {
        zzxt license = this.result.zze();
        if (license != null) {
            return new Barcode.DriverLicense(license.zzf(), license.zzh(), license.zzn(), license.zzl(), license.zzi(), license.zzc(), license.zza(), license.zzb(), license.zzd(), license.zzm(), license.zzj(), license.zzg(), license.zze(), license.zzk());
        }
        return null;
    }

    @Override
    @Nullable
    public final Rect getBoundingBox() {
        // Takes the min and max over all corners. For example, corners (10,20), (50,18), (52,60)
        // and (8,62) give Rect(8, 18, 52, 62). A zero-length array leaves the starting extremes in
        // place, giving left and top of Integer.MAX_VALUE and right and bottom of
        // Integer.MIN_VALUE.
        Point[] points = this.result.zzo();
        if (points != null) {
            int minX = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int i2 = 0; i2 < points.length; i2++) {
                Point point = points[i2];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            Rect rect = new Rect(minX, minY, maxX, maxY);
            return rect;
        }
        return null;
    }

    @Override
    @Nullable
    public final String getRawValue() {
        return this.result.zzm();
    }

    @Override
    @Nullable
    public final Barcode.Sms getSms() {
        zzxy sms = this.result.zzi();
        if (sms != null) {
            return new Barcode.Sms(sms.zza(), sms.zzb());
        }
        return null;
    }

    @Override
    @Nullable
    public final Point[] getCornerPoints() {
        // Returns the same array that the bounding box computation reads.
        return this.result.zzo();
    }

    @Override
    @Nullable
    public final Barcode.GeoPoint getGeoPoint() {
        zzxv geoPoint = this.result.zzg();
        if (geoPoint != null) {
            return new Barcode.GeoPoint(geoPoint.zza(), geoPoint.zzb());
        }
        return null;
    }

    @Override
    @Nullable
    public final Barcode.WiFi getWifi() {
        zzya wiFi = this.result.zzk();
        if (wiFi != null) {
            return new Barcode.WiFi(wiFi.zzc(), wiFi.zzb(), wiFi.zza());
        }
        return null;
    }

    @Override
    @Nullable
    public final Barcode.Email getEmail() {
        zzxu email = this.result.zzf();
        if (email == null) {
            return null;
        }
        return new Barcode.Email(email.zza(), email.zzb(), email.zzd(), email.zzc());
    }

    @Override
    public final int getFormat() {
        // The format is passed through as the wrapped result's int code, with no mapping here.
        return this.result.zza();
    }

    @Override
    @Nullable
    public final Barcode.UrlBookmark getUrl() {
        zzxz url = this.result.zzj();
        if (url != null) {
            return new Barcode.UrlBookmark(url.zza(), url.zzb());
        }
        return null;
    }

    @Override
    public final int getValueType() {
        // The value type is also a raw int code. It is what tells callers which of the nullable
        // typed getters is expected to be non-null.
        return this.result.zzb();
    }

    @Override
    @Nullable
    public final Barcode.CalendarEvent getCalendarEvent() {
        zzxr event = this.result.zzc();
        if (event != null) {
            // The first toDateTime call receives zzb() and the second receives zza(), in that
            // order, matching the last two CalendarEvent constructor arguments.
            return new Barcode.CalendarEvent(event.zzg(), event.zzc(), event.zzd(), event.zze(), event.zzf(), toDateTime(event.zzb()), toDateTime(event.zza()));
        }
        return null;
    }

    @Override
    @Nullable
    public final String getDisplayValue() {
        return this.result.zzl();
    }
}
