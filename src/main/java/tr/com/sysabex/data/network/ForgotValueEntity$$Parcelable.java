/*
 * Copies a ForgotValueEntity into and out of an Android Parcel using the Parceler runtime. Fields
 * are read and written through InjectionUtil by field name, in one fixed order that write and read
 * must both follow. An IdentityCollection is shared through one whole write or read, including
 * nested Methods objects. An instance reached a second time is therefore written only as its
 * integer id, and on reading it resolves back to the same object.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Holds one ForgotValueEntity; getParcel returns that same instance, and writeToParcel serialises
 * it.
 */
public class ForgotValueEntity$$Parcelable
        implements Parcelable, ParcelWrapper<ForgotValueEntity>
{

    private ForgotValueEntity forgotValueEntity$$0;

    /**
     * Android calls createFromParcel to rebuild the wrapper. A new IdentityCollection is made per
     * call, so ids from one parcel never carry over to another.
     */
    public static final Parcelable.Creator<ForgotValueEntity$$Parcelable> CREATOR = new Parcelable.Creator<ForgotValueEntity$$Parcelable>() {
        public ForgotValueEntity$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new ForgotValueEntity$$Parcelable(ForgotValueEntity$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public ForgotValueEntity$$Parcelable[] newArray(int size)
        {
            return new ForgotValueEntity$$Parcelable[size];
        }

    }
            ;

    public ForgotValueEntity getParcel()
    {
        return forgotValueEntity$$0;
    }

    public ForgotValueEntity$$Parcelable(ForgotValueEntity forgotValueEntity$$2)
    {
        forgotValueEntity$$0 = forgotValueEntity$$2;
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Each top-level write starts a fresh identity map. Repeated references are collapsed only
     * within this one call tree.
     */
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(forgotValueEntity$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first time an instance is seen, put assigns it a new id, and the id is written before
     * the fields. If the same instance is reached again, getKey returns that id instead of -1, and
     * only the id is written. For example, an entity written once and then referenced again costs
     * the full field list plus one int, then one more int.
     */
    public static void write(ForgotValueEntity forgotValueEntity$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1)
    {
        int identity$$0 = identityMap$$1.getKey(forgotValueEntity$$1);
        if(identity$$0 != -1)
        {
            parcel$$1.writeInt(identity$$0);
        } else
        {
            parcel$$1.writeInt(identityMap$$1.put(forgotValueEntity$$1));
            // The field order from here down is the wire format; read consumes the same fields in
            // the same order.
            parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "phoneNumber"));
            boolean isExpectingResponse$$1 = InjectionUtil.getField(Boolean.TYPE, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "isExpectingResponse").booleanValue();
            // The boolean travels as an int, 1 or 0.
            parcel$$1.writeInt(isExpectingResponse$$1 ? 1 : 0);
            parcel$$1.writeInt(InjectionUtil.getField(Integer.TYPE, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "remainingTimeInMinutes").intValue());
            parcel$$1.writeInt(InjectionUtil.getField(Integer.TYPE, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "expectedInputLength").intValue());
            // A null list is written as the count -1, which read turns back into null; an empty
            // list is written as 0.
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<Methods>>(), tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "methods") == null)
            {
                parcel$$1.writeInt(-1);
            } else
            {
                parcel$$1.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Methods>>(), tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "methods").size());
                Iterator methods$$1 = InjectionUtil.getField(new InjectionUtil.GenericType<List<Methods>>(), tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "methods").iterator();
                while(methods$$1.hasNext())
                {
                    Methods methods$$2 = (Methods)methods$$1.next();
                    // The same identity map is passed down, so a Methods object that occurs twice
                    // is written in full only once.
                    Methods$$Parcelable.write(methods$$2, parcel$$1, flags, identityMap$$1);
                }
            }
            parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "action"));
            // The raw field is written, not the getter's result. A zero stays zero on the wire and
            // is derived again from minutes after reading.
            parcel$$1.writeLong(InjectionUtil.getField(Long.TYPE, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "remainingTimeInMillis").longValue());
            parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "referenceToken"));
            parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$1, "email"));
        }
    }

    public static ForgotValueEntity read(Parcel parcel$$3, IdentityCollection identityMap$$2)
    {
        int identity$$2 = parcel$$3.readInt();
        // An id already in the map means this object was read earlier in the same parcel.
        if(identityMap$$2.containsKey(identity$$2))
        {
            // A reserved id belongs to an object that is still being built. Reaching it again
            // means a reference cycle that cannot be resolved, so reading stops with an exception.
            if(identityMap$$2.isReserved(identity$$2))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ForgotValueEntity)identityMap$$2.get(identity$$2);
        }
        // The instance is created and registered before its fields are read. Nested reads that
        // refer to it can then find it.
        int reservedId$$0 = identityMap$$2.reserve();
        ForgotValueEntity forgotValueEntity$$3 = new ForgotValueEntity();
        identityMap$$2.put(reservedId$$0, forgotValueEntity$$3);
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "phoneNumber", parcel$$3.readString());
        // Only exactly 1 counts as true; any other int gives false.
        boolean is$$0 = parcel$$3.readInt() == 1;
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "isExpectingResponse", Boolean.valueOf(is$$0));
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "remainingTimeInMinutes", parcel$$3.readInt());
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "expectedInputLength", parcel$$3.readInt());
        ArrayList arrayList$$0 = null;
        int size$$0 = parcel$$3.readInt();
        // A negative count leaves the list null; 0 yields an empty ArrayList.
        if(size$$0 >= 0)
        {
            arrayList$$0 = new ArrayList(size$$0);
            for(int i$$0 = 0; i$$0 < size$$0; i$$0++)
            {
                Methods methods$$3 = Methods$$Parcelable.read(parcel$$3, identityMap$$2);
                arrayList$$0.add(methods$$3);
            }

        }
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "methods", arrayList$$0);
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "action", parcel$$3.readString());
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "remainingTimeInMillis", parcel$$3.readLong());
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "referenceToken", parcel$$3.readString());
        InjectionUtil.setField(tr.com.sysabex.data.network.ForgotValueEntity.class, forgotValueEntity$$3, "email", parcel$$3.readString());
        // Registering under the id read from the parcel lets later occurrences of this id return
        // this same instance.
        identityMap$$2.put(identity$$2, forgotValueEntity$$3);
        return forgotValueEntity$$3;
    }
}
