/*
 * Combines a Subscriber of T and a Publisher of R into one type and adds no members.
 */
package unnamed;

public interface Converter<T, R> extends Subscriber<T>, Publisher<R> { }
