// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-adapters is not
// served by the registry). Only the members the app calls; written from its callers.
package androidx.databinding.library.baseAdapters;

/** Property ids of the base adapters library; {@code _all} means "every property changed". */
public class BR {
    public static final int _all = 0;
}
