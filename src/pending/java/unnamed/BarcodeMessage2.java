/*
 * Message class built on zzeh that holds two submessage fields, with bitField0 recording which of
 * them have been set. Builders come from DEFAULT_INSTANCE through newBuilder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage2 extends zzeh<BarcodeMessage2, BarcodeMessage2Builder>
        implements zzfn {

    static final BarcodeMessage2 DEFAULT_INSTANCE;

    static {
        // The single default instance is created once at class load and passed, together with its
        // class, to zzeh.zzV.
        BarcodeMessage2 barcodeMessage0 = new BarcodeMessage2();
        DEFAULT_INSTANCE = barcodeMessage0;
        zzeh.zzV(BarcodeMessage2.class, barcodeMessage0);
    }

    private AuxiliaryData unknownFields;
    PrimaryMessage firstField;
    ScanOptions secondField;
    int bitField0;

    private BarcodeMessage2() {
    }

    public static BarcodeMessage2Builder newBuilder() {
        return (BarcodeMessage2Builder) DEFAULT_INSTANCE.zzG();
    }

    static void setFirstField(BarcodeMessage2 message, PrimaryMessage value) {
        // getClass() throws NullPointerException on a null value before anything is assigned, so
        // the field never holds null. Bit 1 then marks firstField as set, and setSecondField uses
        // bit 2 the same way.
        value.getClass();
        message.firstField = value;
        message.bitField0 |= 1;
    }

    static void setSecondField(BarcodeMessage2 message, ScanOptions value) {
        value.getClass();
        message.secondField = value;
        message.bitField0 |= 2;
    }

    @Override
    @NonNull
    protected final Object zzg(
            int operation,
            @NonNull Object arg1,
            @NonNull Object arg2) {
        // Operation numbers start at 1, so operation 3 reaches case 2; numbers with no case return
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new BarcodeMessage2();
            case 4:
                return new BarcodeMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
