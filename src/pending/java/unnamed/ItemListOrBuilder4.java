/*
 * Read access to a list of RecognitionResult items, by index or whole, and to a token.
 */
package unnamed;

import java.util.List;

public interface ItemListOrBuilder4 extends com.google.protobuf.p0 {

  java.util.List<RecognitionResult>
      getItemsList();

  RecognitionResult getItems(int index);

  int getItemsCount();

  String getToken();

  com.google.protobuf.o
      getTokenBytes();
}
