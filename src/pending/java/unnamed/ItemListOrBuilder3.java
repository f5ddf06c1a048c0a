package unnamed;

import java.util.List;

public interface ItemListOrBuilder3 extends com.google.protobuf.p0 {
  String getName();

  com.google.protobuf.o getNameBytes();

  int getCount();

  /**
   * getItems reads a single entry by index.
   */
  List<ListItem> getItemsList();

  ListItem getItems(int index);
}
