/*
 * Adapts one zzu barcode object to the BarcodeResult interface by reading its fields on each
 * getter call. Simple values, raw bytes and corner points are returned as stored. Nested parts are
 * copied into the matching Barcode value types, and a missing part gives null. getContactInfo
 * walks several arrays, skipping null entries, and getBoundingBox derives a rectangle from the
 * corner points.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeAdapter2 implements BarcodeResult {
    /**
     * Every getter reads this one object; nothing is cached, so each call builds new wrapper
     * objects.
     */
    private final zzu barcode;

    public BarcodeAdapter2(zzu barcode) {
        this.barcode = barcode;
    }


    @Nullable
    private static Barcode.CalendarDateTime convertDateTime(@Nullable zzj dateTime) {
        // A missing date or time yields null, so an event may have a null start or end.
        if (dateTime == null) {
            return null;
        }
        return new Barcode.CalendarDateTime(dateTime.zza, dateTime.zzb, dateTime.zzc, dateTime.zzd, dateTime.zze, dateTime.zzf, dateTime.zzg, dateTime.zzh);
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.Phone getPhone() {
        Barcode.Phone phone;
        zzq barcodePhone = this.barcode.zzg;
        if (barcodePhone != null) {
            // Phone takes the number first and the type second, so zzb comes before zza here, the
            // same order as in getContactInfo.
            phone = new Barcode.Phone(barcodePhone.zzb, barcodePhone.zza);
        } else {
            phone = null;
        }
        return phone;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.ContactInfo getContactInfo() {
        zzl contactInfo = this.barcode.zzm;
        if (contactInfo == null) {
            return null;
        }
        // The name is optional: personName stays null unless the name part is present, while the
        // lists below are always non-null.
        zzp nameInfo = contactInfo.zza;
        Barcode.PersonName personName = null;
        if (nameInfo != null) {
            personName = new Barcode.PersonName(nameInfo.zza, nameInfo.zzb, nameInfo.zzc, nameInfo.zzd, nameInfo.zze, nameInfo.zzf, nameInfo.zzg);
        }
        String organization = contactInfo.zzb;
        String title = contactInfo.zzc;
        zzq[] phones = contactInfo.zzd;
        // A null phone array gives an empty list, and null entries inside the array are skipped,
        // so the list size can be smaller than the array length.
        List<Barcode.Phone> phoneList = new ArrayList<>();
        if (phones != null) {
            for (int i = 0; i < phones.length; i++) {
                zzq phone = phones[i];
                if (phone != null) {
                    String number = phone.zzb;
                    int phoneType = phone.zza;
                    phoneList.add(new Barcode.Phone(number, phoneType));
                }
            }
        }
        zzn[] emails = contactInfo.zze;
        // This counter is declared early but serves only the address loop further down.
        int addressIndex = 0;
        List<Barcode.Email> emailList = new ArrayList<>();
        if (emails != null) {
            for (int j = 0; j < emails.length; j++) {
                zzn email = emails[j];
                if (email != null) {
                    int type = email.zza;
                    String address = email.zzb;
                    String subject = email.zzc;
                    String body = email.zzd;
                    // Email takes its arguments as type, address, subject, body, matching the
                    // single email built in getEmail.
                    emailList.add(new Barcode.Email(type, address, subject, body));
                }
            }
        }
        String[] urlArray = contactInfo.zzf;
        List<String> urls;
        if (urlArray != null) {
            // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
            // entries throws, unlike the empty ArrayList used when the array is null.
            urls = Arrays.asList(urlArray);
        } else {
            urls = new ArrayList<>();
        }
        zzi[] addressArray = contactInfo.zzg;
        List<Barcode.Address> addresses = new ArrayList<>();
        if (addressArray != null) {
            // Null address entries are skipped; each kept entry passes its line array through as
            // is.
            while (addressIndex < addressArray.length) {
                zzi address = addressArray[addressIndex];
                if (address != null) {
                    int addressType = address.zza;
                    String[] addressLines = address.zzb;
                    addresses.add(new Barcode.Address(addressType, addressLines));
                }
                addressIndex++;
            }
        }
        return new Barcode.ContactInfo(personName, organization, title, phoneList, emailList, urls, addresses);
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final byte[] getRawBytes() {
        // The array is returned as stored, so changes made by the caller are seen by later calls.
        return this.barcode.zzo;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.DriverLicense getDriverLicense() {
        zzm driverLicense = this.barcode.zzn;
        if (driverLicense == null) {
            return null;
        }
        return new Barcode.DriverLicense(driverLicense.zza, driverLicense.zzb, driverLicense.zzc, driverLicense.zzd, driverLicense.zze, driverLicense.zzf, driverLicense.zzg, driverLicense.zzh, driverLicense.zzi, driverLicense.zzj, driverLicense.zzk, driverLicense.zzl, driverLicense.zzm, driverLicense.zzn);
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Rect getBoundingBox() {
        zzu barcode = this.barcode;
        // With no corner points there is no box, so null is returned.
        if (barcode.zze == null) {
            return null;
        }
        // Each bound starts at the opposite extreme so the first point sets all four.
        int left = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        for (int i = 0; i < barcode.zze.length; i++) {
            Point cornerPoint = barcode.zze[i];
            left = Math.min(left, cornerPoint.x);
            right = Math.max(right, cornerPoint.x);
            top = Math.min(top, cornerPoint.y);
            bottom = Math.max(bottom, cornerPoint.y);
        }
        // For corners (10,20), (50,15), (48,60) and (8,55), the loop gives left 8, top 15, right
        // 50 and bottom 60.
        return new Rect(left, top, right, bottom);
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final String getDisplayValue() {
        return this.barcode.zzb;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.Sms getSms() {
        Barcode.Sms sms;
        zzr sms2 = this.barcode.zzh;
        if (sms2 != null) {
            sms = new Barcode.Sms(sms2.zza, sms2.zzb);
        } else {
            sms = null;
        }
        return sms;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Point[] getCornerPoints() {
        // The same array is returned on each call, not a copy.
        return this.barcode.zze;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.GeoPoint getGeoPoint() {
        Barcode.GeoPoint value;
        zzo geoPoint = this.barcode.zzk;
        if (geoPoint != null) {
            value = new Barcode.GeoPoint(geoPoint.zza, geoPoint.zzb);
        } else {
            value = null;
        }
        return value;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.WiFi getWifi() {
        Barcode.WiFi wifi;
        zzt wifi2 = this.barcode.zzi;
        if (wifi2 != null) {
            wifi = new Barcode.WiFi(wifi2.zza, wifi2.zzb, wifi2.zzc);
        } else {
            wifi = null;
        }
        return wifi;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.Email getEmail() {
        Barcode.Email email;
        zzn email2 = this.barcode.zzf;
        if (email2 != null) {
            email = new Barcode.Email(email2.zza, email2.zzb, email2.zzc, email2.zzd);
        } else {
            email = null;
        }
        return email;
    }

    @Override // unnamed.BarcodeResult
    public final int getFormat() {
        return this.barcode.zza;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.UrlBookmark getUrl() {
        Barcode.UrlBookmark url;
        zzs urlBookmark = this.barcode.zzj;
        if (urlBookmark != null) {
            // The two fields pass straight through in their stored order.
            url = new Barcode.UrlBookmark(urlBookmark.zza, urlBookmark.zzb);
        } else {
            url = null;
        }
        return url;
    }

    @Override // unnamed.BarcodeResult
    public final int getValueType() {
        return this.barcode.zzd;
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final Barcode.CalendarEvent getCalendarEvent() {
        zzk calendarEvent = this.barcode.zzl;
        if (calendarEvent == null) {
            return null;
        }
        // Start and end go through convertDateTime, so either may be null while the rest of the
        // event is filled.
        return new Barcode.CalendarEvent(calendarEvent.zza, calendarEvent.zzb, calendarEvent.zzc, calendarEvent.zzd, calendarEvent.zze, convertDateTime(calendarEvent.zzf), convertDateTime(calendarEvent.zzg));
    }

    @Override // unnamed.BarcodeResult
    @Nullable
    public final String getRawValue() {
        return this.barcode.zzc;
    }
}
