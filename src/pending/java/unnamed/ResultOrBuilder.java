/*
 * Read-only accessor contract for a result message in the protobuf OrBuilder style. The has
 * methods report whether a field is set, the string fields also expose ByteString forms, and the
 * repeated items field can be read as a list, by index or by count.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.O0;

import java.util.List;
import android.credentials.selection.RequestInfo;
import com.huawei.agconnect.applinking.a.c.f;

public interface ResultOrBuilder extends
        com.google.protobuf.p0 {

    boolean hasTimestamp();

    boolean hasDefaultResponse();

    RequestInfo getRequestInfo();

    String getMessage();

    List<ResultItem> getItemsList();

    long getDurationMillis();

    ByteString getMessageBytes();

    boolean hasStatus();

    com.google.protobuf.f getRawDataBytes();

    boolean hasResponse();

    ResultItem getItem(int index);

    int getItemCount();

    boolean hasDetails();

    O0 getResponse();

    ResultStatus getStatus();

    O0 getDefaultResponse();

    ByteString getRequestIdBytes();

    ResultDetails getDetails();

    String getRequestId();

    ByteString getErrorCodeBytes();

    boolean hasErrorCode();

    String getErrorCode();
}
