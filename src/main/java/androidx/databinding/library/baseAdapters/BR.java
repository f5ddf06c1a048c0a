package androidx.databinding.library.baseAdapters;

/** Property ids of the base adapters library, as the data binding compiler generates them. */
public class BR {
    /**
     * Id 0 stands for all properties of an observable at once.
     */
    public static final int _all = 0;
}
