/*
 * Four visibility levels, listed in declaration order by getEntries from one list built at class
 * load.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceVersion(version = "1.1")
public enum Visibility {
	PUBLIC,
	PROTECTED,
	INTERNAL,
	PRIVATE;
	
	private static final EnumList<Visibility> ENTRIES = EnumLists.of(Visibility.values());
	
	@NotNull
	public static EnumList<Visibility> getEntries() {
		return ENTRIES;
	}
}
