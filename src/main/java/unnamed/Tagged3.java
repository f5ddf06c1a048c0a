/*
 * Empty package-private marker interface annotated with ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation
interface Tagged3 {
}
