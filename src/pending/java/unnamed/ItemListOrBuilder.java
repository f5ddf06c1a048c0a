/*
 * Read accessors for a protobuf item list: count, size, and whole-list or indexed item access.
 */
package unnamed;

import java.util.List;

public interface ItemListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  int getCount();

  int getSize();

  List<ItemProto.Item> 
      getItemsList();

  ItemProto.Item getItems(int index);

  List<ItemProto.Item> 
      getItemsOrBuilderList();

  ItemProto.Item getItemsOrBuilder(
      int index);
}
