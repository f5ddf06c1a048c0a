/*
 * Provides a property reference whose value and owner accessors both call
 * LocalReflection.unsupported() and then throw KotlinNothingValueException, so neither returns
 * normally.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;

@VersionInfo(version = "1.1")
public class PropertyRef extends PropertyReferenceBase {

	@Override
	@MaybeNull
	public Object get() {
		LocalReflection.unsupported();
		throw new KotlinNothingValueException();
	}

	@Override
	@NotNull
	public CallableSource getOwner() {
		LocalReflection.unsupported();
		throw new KotlinNothingValueException();
	}
}
