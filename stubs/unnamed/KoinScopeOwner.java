package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Stands in for Koin's component interface under the name the app's presenters implement: Koin's
 * {@link KoinComponent}, with the app's global Koin and its root scope as defaults.
 */
public interface KoinScopeOwner extends KoinComponent {

    @NotNull
    @Override
    default Koin getKoin() {
        return DefaultImpls.getKoin(this);
    }

    @NotNull
    default Scope getScope() {
        return DefaultImpls.getScope(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        @NotNull
        public static Koin getKoin(@NotNull KoinScopeOwner owner) {
            return KoinComponent.DefaultImpls.getKoin(owner);
        }

        @NotNull
        public static Scope getScope(@NotNull KoinScopeOwner owner) {
            return owner.getKoin().getRootScope();
        }
    }
}
