package unnamed;

import androidx.lifecycle.ViewModel;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.Nullable;

/**
 * Manages a [Scope] in a [ViewModel]
 */
public final class ScopeViewModel extends ViewModel {

	@Nullable
	private Scope scope;

	@Nullable
	public final Scope getScope() {
		return scope;
	}

	public final void setScope(@Nullable Scope scope) {
		this.scope = scope;
	}

	/**
	 * This function gets called when the ViewModel is cleared.
	 * Hence, its the right place to clear the scope.
	 */
	@Override
	protected void onCleared() {
		super.onCleared();

		// The check and the close use the same local reference. A closed scope is skipped, but the
		// field is cleared either way.
		Scope currentScope = this.scope;
		if (currentScope != null && currentScope.isOpen()) {
			currentScope.getLogger().info("Closing scope " + this.scope);

			currentScope.close();
		}

		this.scope = null;
	}

}
