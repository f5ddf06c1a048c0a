/*
 * Accessor contract for a String-keyed map of com.google.protobuf.c1 values: size, key test,
 * whole-map access, and per-key lookups, one taking a nullable default.
 */
package unnamed;

import java.util.Map;
import java.lang.Deprecated;

public interface StructFieldsView extends com.google.protobuf.p0 {
	int getFieldsCount();

	boolean containsFields(String key);

	/**
	 * Use {@link #getFieldsMap()} instead.
	 */
	@Deprecated
	Map<String, com.google.protobuf.c1> getFields();

	Map<String, com.google.protobuf.c1> getFieldsMap();

	com.google.protobuf.c1 getFieldsOrThrow(String key);

	com.google.protobuf.c1 getFieldsOrDefault(String key,
			/* nullable */
			com.google.protobuf.c1 defaultValue);
}
