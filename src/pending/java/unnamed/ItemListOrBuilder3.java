/*
 * Protobuf read accessors: a name as text and bytes, a count, and items by list or by index.
 */
package unnamed;

import java.util.List;
import android.graphics.pdf.models.ListItem;

public interface ItemListOrBuilder3 extends com.google.protobuf.p0 {
  String getName();

  com.google.protobuf.o getNameBytes();

  int getCount();

  List<ListItem> getItemsList();

  ListItem getItems(int index);
}
