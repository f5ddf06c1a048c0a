/*
 * Filters stack frames through one shared filter object. The object is created once, when the
 * class loads, from LogOutputs with a FrameworkFrameFilter, and every instance uses it.
 * filterFrames keeps the accepted frames in their original order. findFileName reports the file of
 * the first accepted frame.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StackTraceFilter2 implements Serializable {

    static final long serialVersionUID = -5499819791513105700L;
    private static final l15 filter = LogOutputs.getInstance().createFilter(
            new FrameworkFrameFilter());

    public StackTraceElement[] filterFrames(
            StackTraceElement[] elements, boolean showTestFilters)
    {
        List<StackTraceElement> list = new ArrayList<StackTraceElement>();

        for (StackTraceElement element : elements) {
            if (filter.accept(element))
                list.add(element);
        }

        // An empty input yields an empty array.
        return list.toArray(new StackTraceElement[list.size()]);
    }

    public String findFileName(StackTraceElement[] elements, String defaultName) {
        for (StackTraceElement element : elements) {
            if (filter.accept(element)) {
                return element.getFileName();
            }
        }

        // Reached when no frame is accepted or the array is empty. An accepted frame can also
        // yield null, since StackTraceElement.getFileName returns null when the file is unknown.
        return defaultName;
    }
}
