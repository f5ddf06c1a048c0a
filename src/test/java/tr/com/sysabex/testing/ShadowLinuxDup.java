package tr.com.sysabex.testing;

import java.io.FileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * Test-only: the host JVM can't duplicate a file descriptor (libcore's native {@code dup}, which
 * Robolectric leaves unimplemented, answers null). A duplicate reads the same open file, so the
 * descriptor itself stands in for its duplicate (ExifInterface reads a picture's tags through one).
 * Robolectric's own shadow of the class does the rest. Registered in robolectric.properties.
 */
@Implements(className = "libcore.io.Linux")
public class ShadowLinuxDup extends ShadowLinux {

    @Implementation
    protected FileDescriptor dup(FileDescriptor fd) {
        // Every "duplicate" is the same descriptor object, so it is open and closed together with
        // the original.
        return fd;
    }
}
