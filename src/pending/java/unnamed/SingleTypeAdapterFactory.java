/*
 * Returns its one held adapter when asked for exactly that type, and sends every other type to the
 * registry.
 */
package unnamed;

final class SingleTypeAdapterFactory implements TypeAdapterProvider {
    private final TypeHolder<?> instance;
    private final ServiceLocator registry;

    SingleTypeAdapterFactory(TypeHolder<?> adapter, ServiceLocator registry) {
        this.instance = adapter;
        this.registry = registry;
    }

    @Override
    public <S> Codec<S> createAdapter(TypeToken<S> type, CodecRegistry2 context) {
        // Types are compared by reference, so an equal but distinct Type object falls through to
        // the registry.
        if(type.getType() == this.instance.getType()) {
            return (Codec<S>) this.instance;
        } else {
            return registry.get(type.getType());
        }
    }


}
