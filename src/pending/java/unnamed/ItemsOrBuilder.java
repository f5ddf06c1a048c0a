/*
 * Read access to a repeated field of Items.Item values, as a whole list, by index or by count.
 */
package unnamed;

import java.util.List;

public interface ItemsOrBuilder extends com.google.protobuf.p0 {
   List<Items.Item> getItemsList();

   Items.Item getItems(int index);

   int getItemsCount();
}
