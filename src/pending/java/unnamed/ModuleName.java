/*
 * Value type naming a module, with a nested resolver that turns a module identifier back into a
 * ModuleName. Equality and hashing depend only on the stored name.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

import org.apiguardian.api.API;

/**
 * Refers to a module by its name.
 */
@API(since = "1.1", status = API.Status.STABLE)
public final class ModuleName implements ModuleDescriptor {
	private final String moduleName;

	ModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	@Override
	public Optional<ModuleIdentifier> getIdentifier() {
		// Builds a fresh identifier of type module from the name on every call, so the result is
		// always present.
		return Optional.of(ModuleIdentifier.create("module", this.moduleName));
	}

	/**
	 * Get the module name.
	 *
	 * @return the module name
	 */
	public String getModuleName() {
		return this.moduleName;
	}

	@Override
	@API(since = "1.3", status = API.Status.STABLE)
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Compares the exact runtime classes instead of using instanceof.
		if (obj == null || ModuleName.class != obj.getClass()) {
			return false;
		}

		ModuleName that = (ModuleName) obj;
		return Objects.equals(this.moduleName, that.moduleName);
	}

	@Override
	@API(since = "1.3", status = API.Status.STABLE)
	public int hashCode() {
		// Uses the name's own hash, which matches equals because equals compares only the name.
		return this.moduleName.hashCode();
	}

	@Override
	public String toString() {
		return new ToStringHelper(this)
				.append("moduleName", this.moduleName)
				.toString();
	}

	@API(since = "1.11", status = API.Status.INTERNAL)
	public static class ModuleNameResolver implements ModuleResolver {

		private static final String MODULE_TYPE = "module";

		@Override
		public Optional<ModuleName> resolve(ModuleIdentifier moduleIdentifier, ModuleResolver.Context context) {
			// The result is always present: the identifier's value is taken as the module name,
			// and its type is not checked.
			return Optional.of(ModuleFactory.createModuleName(moduleIdentifier.getValue()));
		}

		@Override
		public String getType() {
			return MODULE_TYPE;
		}
	}
}
