/*
 * Empty package-private interface whose only content is the ComponentAnnotation annotation placed
 * on it.
 */
package unnamed;

@ComponentAnnotation
interface Marker7 { }
