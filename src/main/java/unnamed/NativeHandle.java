/*
 * Declares accessors for a native pointer and a native finalizer pointer, plus a zero constant.
 */
package unnamed;

public interface NativeHandle {
   long NULL_HANDLE = 0L;

   long getNativeFinalizerPtr();

   long getNativePtr();
}
