/*
 * Read accessors for a message holding a list of items with count and indexed access, a message
 * string, its getMessageBytes counterpart and an integer code.
 */
package unnamed;

import java.util.List;
import com.huawei.agconnect.applinking.a.c.f;

public interface ItemListOrBuilder2 extends com.google.protobuf.p0 {

    List<com.google.protobuf.f> getItemList();

    int getItemCount();

    com.google.protobuf.f getItem(int index);

    String getMessage();

    com.google.protobuf.o getMessageBytes();

    int getCode();
}
