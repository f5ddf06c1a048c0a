/*
 * Empty final class with no fields or declared methods.
 */
package tr.com.sysabex.data.network;

public final class Location {

}
