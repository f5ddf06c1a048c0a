/*
 * Binds one RealmEntity subtype onto a binding, which callers may pass as null.
 */
package unnamed;

public interface ElementBinder<T extends RealmEntity> {

  void bind(T realmEntity, @NullableMarker ElementBinding binding);
}
