/*
 * Resolves a codec for a type by asking an ordered list of adapter providers in turn and returning
 * the first non-null result. Caller-supplied providers come first, so they take precedence over
 * the four built-in ones appended after them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class InterceptorChain implements CodecRegistry2 {

    private final List<TypeAdapterProvider> interceptors;

    InterceptorChain(CodecConfig<?> context, ServiceLocator registry, List<TypeAdapterProvider> rootInterceptors) {
        List<TypeAdapterProvider> allInterceptors = new ArrayList<>();

        // A null list just adds no custom providers.
        if (rootInterceptors != null) {
            allInterceptors.addAll(rootInterceptors);
        }

        allInterceptors.add(new CollectionCodecFactory());
        allInterceptors.add(new BuiltInCodecProvider());
        allInterceptors.add(new EnumCodecProvider(registry));
        allInterceptors.add(new SingleTypeAdapterFactory(context, registry));
        interceptors = allInterceptors;
    }

    @Override
    public <S> Codec<S> resolve(TypeToken<S> type) {

        for (TypeAdapterProvider interceptor : interceptors) {

            // Passing this chain gives the provider a way to resolve other types through the same
            // ordered lookup.
            Codec<S> adapter = interceptor.createAdapter(type, this);

            if (adapter != null) {

                return adapter;
            }
        }

        // Null means no provider handled the type.
        return null;
    }
}
