/*
 * Enum with no constants, marked through apiguardian's @API annotation as internal.
 */
package unnamed;

import org.apiguardian.api.API;

/**
 * 内部枚举 API
 */
@API(since = "5.7", status = API.Status.INTERNAL)
public enum InternalApiEnum {
	;
}
