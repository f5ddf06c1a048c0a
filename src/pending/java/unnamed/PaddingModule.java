/*
 * Immutable value pairing a PaddingSize with a string id, shaped like a Kotlin data class, where
 * equality, hashing, toString and copy all use exactly these two fields. Defaults go through a
 * bit-mask constructor in which each set bit swaps an argument for its default, MEDIUM for the
 * size and IdGenerator.generateId() for the id. getId exposes the id to BaseModule, and
 * getTypeToken delegates to the interface's default implementation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaddingModule implements BaseModule<PaddingModule> {

	@NotNull
	public static final Companion Companion = new Companion(null);
	@NotNull
	private static final PaddingSize DEFAULT_SIZE = PaddingSize.MEDIUM;
	@NotNull
	private final PaddingSize size;
	@NotNull
	private final String paddingId;

	public PaddingModule(
		@NotNull PaddingSize size,
		@NotNull String id
	) {
		Intrinsics.checkNotNullParameter(size, "size");
		Intrinsics.checkNotNullParameter(id, "id");
		this.size = size;
		this.paddingId = id;
	}

	public PaddingModule(
		PaddingSize size, String id, int i, DefaultConstructorMarker defaultConstructorMarker
	) {
		// Bit 1 selects the default size and bit 2 the default id; mask 2 with LARGE gives LARGE
		// and a freshly generated id.
		this(
			(i & 1) != 0 ? PaddingSize.MEDIUM : size,
			(i & 2) != 0 ? IdGenerator.generateId() : id
		);
	}

	public static PaddingModule copy$default(PaddingModule module, PaddingSize size, String id, int i, Object marker) {
		// Set bits keep the current field instead of the argument: mask 1 with size null and id
		// "x" yields this module's size and id "x".
		return module.copy((i & 1) != 0 ? module.size : size, (i & 2) != 0 ? module.paddingId : id);
	}

	@Override
	@NotNull
	public BaseModule.TypeToken2<PaddingModule> getTypeToken() {
		return BaseModule.DefaultImpls.getTypeToken(this);
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof PaddingModule)) return false;
		PaddingModule that = (PaddingModule) o;
		// Enum constants are singletons, so reference comparison is enough for size.
		if (size != that.size) return false;
		if (!Intrinsics.areEqual(paddingId, that.paddingId)) return false;
		return true;
	}

	@NotNull
	@Override
	public String getId() {
		return paddingId;
	}

	@Override
	public int hashCode() {
		int result = size.hashCode();
		result = 31 * result + paddingId.hashCode();
		return result;
	}

	@NotNull
	public final PaddingSize getSize() {
		return size;
	}

	@NotNull
	public final String getPaddingId() {
		return paddingId;
	}

	@NotNull
	public final PaddingModule copy(
		@NotNull PaddingSize size,
		@NotNull String id
	) {
		Intrinsics.checkNotNullParameter(size, "size");
		Intrinsics.checkNotNullParameter(id, "id");
		return new PaddingModule(size, id);
	}

	@NotNull
	public final PaddingSize getSizeValue() {
		return size;
	}

	@Override
	@NotNull
	public String toString() {
		PaddingSize size = this.size;
		String paddingId = this.paddingId;
		return "PaddingModule(size=" + size + ", id=" + paddingId + ")";
	}


	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}

	/**
	 * Seçilebilecek padding büyüklüklerini temsil eden enum.
	 */
	public enum PaddingSize {
		SMALL,
		MEDIUM,
		LARGE;

		/**
		 * Built once from values(), so getEntries returns the same list on every call.
		 */
		private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

		@NotNull
		public static EnumEntryList<PaddingSize> getEntries() {
			return $ENTRIES;
		}
	}

	public PaddingModule() {
		// Mask 3 sets both bits, so a module made without arguments gets MEDIUM and a newly
		// generated id.
		this((PaddingSize) null, (String) null, 3, (DefaultConstructorMarker) null);
	}
}
