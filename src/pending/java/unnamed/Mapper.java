/*
 * Declares a service locator that maps a typed resource to its codec.
 */
package unnamed;

interface Mapper extends ServiceLocator {
    <T> Codec<T> map(Resource2<T> resource);
}
