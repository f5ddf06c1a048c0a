/*
 * An empty final class with no fields or methods, so it holds no data.
 */
package tr.com.sysabex.data.network.forYou.forYouGenerated;

public final class Location {
}
