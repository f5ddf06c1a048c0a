/*
 * Wraps a File in a ValueHolder, handing it unchanged to the superclass constructor.
 */
package unnamed;

import java.io.File;

public class FileSource extends ValueHolder<File> {

    public FileSource(File source) {
        super(source);
    }
}
