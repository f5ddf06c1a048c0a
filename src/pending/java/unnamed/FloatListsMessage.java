/*
 * Message type with two int fields, each of whose assignment is recorded as a bit in zzd, and two
 * float lists. A default instance is created and registered with zzeh when the class loads. The
 * static access methods mutate fields, and zzg returns the default instance, new instances or
 * builders according to an operation code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class FloatListsMessage extends zzeh implements zzfn {
    static final FloatListsMessage zzb;
    int zzd;
    int zzg;
    int zzh;
    private int zzi;
    private int zzj;
    zzem zze = zzeh.zzM();
    zzem zzf = zzeh.zzM();

    static {
        FloatListsMessage instance = new FloatListsMessage();
        zzb = instance;
        zzeh.zzV(FloatListsMessage.class, instance);
    }

    private FloatListsMessage() {
    }

    public static FloatListsMessageBuilder newBuilder() {
        return (FloatListsMessageBuilder) zzb.zzG();
    }

    static void access$13300(FloatListsMessage message, int zzh) {
        // Bit 2 of zzd records that zzh was set, while access$19600 uses bit 1 for zzg, so the two
        // flags are independent.
        message.zzd |= 2;
        message.zzh = zzh;
    }

    static void access$14700(FloatListsMessage message, float f) {
        zzem zze = message.zze;
        // When zzc() returns false, the list is first replaced by zzeh.zzN of itself, and the
        // float is then added to whichever list the field holds.
        if (!zze.zzc()) {
            message.zze = zzeh.zzN(zze);
        }
        message.zze.zzh(f);
    }

    static void access$16600(FloatListsMessage message, float f) {
        zzem zzf = message.zzf;
        if (!zzf.zzc()) {
            message.zzf = zzeh.zzN(zzf);
        }
        message.zzf.zzh(f);
    }

    static void access$19600(FloatListsMessage message, int zzg) {
        message.zzd |= 1;
        message.zzg = zzg;
    }

    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so an argument of 6 returns the default instance and an
        // argument of 2 falls through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzeh.zzS(zzb, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new FloatListsMessage();
            case 4:
                return new FloatListsMessageBuilder(null);
            case 5:
                return zzb;
        }
    }
}
