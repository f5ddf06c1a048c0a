/*
 * Defers a dependency lookup: the component, qualifier and parameter supplier captured at
 * construction are only used when invoke runs, which asks that component's scope for a
 * FirebaseRemoteConfig.
 */
package unnamed;

import android.content.ComponentCallbacks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Resolves FirebaseRemoteConfig from the dependency scope of the given component
public final class RemoteConfigInjector extends BaseLambda implements NoArgFunction {
    final ComponentCallbacks $this_inject;
    final DependencyQualifier $qualifier;
    final NoArgFunction $parameters;

    public RemoteConfigInjector(ComponentCallbacks $receiver, DependencyQualifier $qualifier, NoArgFunction $parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.$this_inject;
        DependencyQualifier qualifier = this.$qualifier;
        NoArgFunction parameters = this.$parameters;
        // The lookup is keyed by the FirebaseRemoteConfig class together with the qualifier, and
        // nothing is cached here, so each invoke repeats the lookup.
        return ComponentScopes.forComponent(receiver).get(ClassRefs.of(FirebaseRemoteConfig.class), qualifier, parameters);
    }
}
