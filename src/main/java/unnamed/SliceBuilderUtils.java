package unnamed;

import android.app.slice.Slice;
import android.app.slice.SliceItem;

public final class SliceBuilderUtils {
  /**
   * Create a copy of an existing builder.
   *
   * @return a copy of {@code builder}.
   */
  public static Slice.Builder copy(Slice.Builder builder) {
    // Slice.Builder has no copy constructor (the one taking a builder starts an empty sub-slice),
    // so the builder's current slice is built and its uri, spec, hints and items are added anew.
    Slice slice = builder.build();
    Slice.Builder copy = new Slice.Builder(slice.getUri(), slice.getSpec()).addHints(slice.getHints());
    for (SliceItem item : slice.getItems()) {
      switch (item.getFormat()) {
        case SliceItem.FORMAT_SLICE: copy.addSubSlice(item.getSlice(), item.getSubType()); break;
        case SliceItem.FORMAT_ACTION: copy.addAction(item.getAction(), item.getSlice(), item.getSubType()); break;
        case SliceItem.FORMAT_TEXT: copy.addText(item.getText(), item.getSubType(), item.getHints()); break;
        case SliceItem.FORMAT_IMAGE: copy.addIcon(item.getIcon(), item.getSubType(), item.getHints()); break;
        case SliceItem.FORMAT_REMOTE_INPUT: copy.addRemoteInput(item.getRemoteInput(), item.getSubType(), item.getHints()); break;
        case SliceItem.FORMAT_INT: copy.addInt(item.getInt(), item.getSubType(), item.getHints()); break;
        case SliceItem.FORMAT_LONG: copy.addLong(item.getLong(), item.getSubType(), item.getHints()); break;
        case SliceItem.FORMAT_BUNDLE: copy.addBundle(item.getBundle(), item.getSubType(), item.getHints()); break;
      }
    }
    return copy;
  }
}
