/*
 * Builds a DocumentsRepository from two providers. get pulls a Context and a CreationContext from
 * them on every call and hands both to newInstance, which constructs a new repository each time;
 * nothing is cached here. create is a static shortcut for the constructor, so callers can obtain
 * the factory without calling new.
 */
package unnamed;

import android.content.Context;

@ScopeName("javax.inject.Singleton")
@ScopeMarker2
@GeneratedMarker
public final class AppContextFactory implements Factory<DocumentsRepository> {

    private final Provider2<Context> applicationContextProvider;
    private final Provider2<CreationContext> creationContextFactoryProvider;

    public AppContextFactory(Provider2<Context> applicationContextProvider, Provider2<CreationContext> creationContextFactoryProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.creationContextFactoryProvider = creationContextFactoryProvider;
    }

    public static AppContextFactory create(Provider2<Context> applicationContextProvider, Provider2<CreationContext> creationContextFactoryProvider) {
        return new AppContextFactory(applicationContextProvider, creationContextFactoryProvider);
    }

    /**
     * The second parameter is typed Object and is cast on the next line, so anything other than a
     * CreationContext fails with a ClassCastException.
     */
    public static DocumentsRepository newInstance(Context applicationContext, Object creationContextFactory) {
        return new DocumentsRepository(applicationContext, (CreationContext) creationContextFactory);
    }

    @Override
    public DocumentsRepository get() {
        return newInstance(applicationContextProvider.get(), creationContextFactoryProvider.get());
    }
}
