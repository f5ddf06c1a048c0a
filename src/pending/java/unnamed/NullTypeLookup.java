/*
 * Type lookup that finds no DelegateRunner for any class, always returning null.
 */
package unnamed;

public class NullTypeLookup extends TypeLookup
{

	@Override
	public DelegateRunner find(Class<?> clazz) throws Throwable {
		return null;
	}

}
