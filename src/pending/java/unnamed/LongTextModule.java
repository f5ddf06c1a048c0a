/*
 * Immutable value holding a title, a body text, an initial expanded flag and an id, with both
 * texts stored as TextProvider. Constructors accept providers, character sequences or string
 * resource ids, and all of them end in the provider constructor. Each has a mask-taking twin that
 * defaults the flag to false and the id to IdGenerator.newId(). equals, hashCode and toString
 * cover all four fields, and copy$default fills unchosen copy arguments from the receiver.
 */
package unnamed;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongTextModule implements ModuleItem<LongTextModule> {
	@NotNull
	private final TextProvider title;
	@NotNull
	private final TextProvider text;
	private final boolean expanded;
	@NotNull
	private final String id;
	private static final boolean DEBUG = false;
	@NotNull
	public static final LongTextModule.Companion Companion = new LongTextModule.Companion((DefaultConstructorMarker)null);

	public LongTextModule(@NotNull TextProvider title, @NotNull TextProvider text, boolean isExpandedInitially, @NotNull String id) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(id, "id");
		super();
		this.title = title;
		this.text = text;
		this.expanded = isExpandedInitially;
		this.id = id;
	}

	// Bits of mask mark the arguments that were left at their defaults.
	public LongTextModule(TextProvider title, TextProvider text, boolean isExpandedInitially, String id, int mask, DefaultConstructorMarker marker) {
		// Bit 4 stands for the third argument and bit 8 for the fourth. Title and text have no
		// default bits here, so they must always be passed. For example, mask 12 yields false and
		// a generated id, while mask 4 keeps the given id.
		if ((mask & 4) != 0) {
			isExpandedInitially = false;
		}

		if ((mask & 8) != 0) {
			// Because equals and hashCode include id, two modules built with default ids are equal
			// only if these newId calls return the same string.
			id = IdGenerator.newId();
		}

		this(title, text, isExpandedInitially, id);
	}

	public LongTextModule(@NotNull CharSequence title, @NotNull CharSequence text, boolean isExpandedInitially, @NotNull String id) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(id, "id");
		// Both sequences are wrapped by TextFactory.fromText before delegating, so the stored
		// fields are providers in every case.
		TextProvider titleProvider = TextFactory.fromText(title);
		TextProvider textProvider = TextFactory.fromText(text);
		this(titleProvider, textProvider, isExpandedInitially, id);
	}

	public LongTextModule(CharSequence title, CharSequence text, boolean isExpandedInitially, String id, int mask, DefaultConstructorMarker marker) {
		if ((mask & 4) != 0) {
			isExpandedInitially = false;
		}

		if ((mask & 8) != 0) {
			id = IdGenerator.newId();
		}

		this(title, text, isExpandedInitially, id);
	}

	public LongTextModule(@StringRes int titleRes, @StringRes int textRes, boolean isExpandedInitially, @NotNull String id) {
		Intrinsics.checkNotNullParameter(id, "id");
		// Resource ids become providers through TextFactory.fromResource; only the id string needs
		// a null check, since ints cannot be null.
		this(TextFactory.fromResource(titleRes), TextFactory.fromResource(textRes), isExpandedInitially, id);
	}

	public LongTextModule(int titleRes, int textRes, boolean isExpandedInitially, String id, int mask, DefaultConstructorMarker marker) {
		if ((mask & 4) != 0) {
			isExpandedInitially = false;
		}

		if ((mask & 8) != 0) {
			id = IdGenerator.newId();
		}

		this(titleRes, textRes, isExpandedInitially, id);
	}

	/**
	 * Bits 1, 2, 4 and 8 select title, text, flag and id in parameter order, and each set bit
	 * replaces that argument with the receiver's value. For example, mask 13 (1+4+8) keeps
	 * everything from the receiver except the text, which comes from the argument. The marker is
	 * not read.
	 */
	public static LongTextModule copy$default(LongTextModule module, TextProvider title, TextProvider text, boolean isExpandedInitially, String id, int mask, Object marker) {
		if ((mask & 1) != 0) {
			title = module.title;
		}

		if ((mask & 2) != 0) {
			text = module.text;
		}

		if ((mask & 4) != 0) {
			isExpandedInitially = module.expanded;
		}

		if ((mask & 8) != 0) {
			id = module.id;
		}

		return module.copy(title, text, isExpandedInitially, id);
	}

	@Override
	@NotNull
	public Module.TypeToken2<LongTextModule> typeToken() {
		// Delegates to the interface's default implementation.
		return ModuleItem.DefaultImpls.typeToken(this);
	}

	@Override
	@NotNull
	public TextProvider titleFor(@NotNull Beagle beagle) {
		// Apart from the null check, beagle is not used; the stored title is returned as is.
		Intrinsics.checkNotNullParameter(beagle, "beagle");
		return this.title;
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier chain in field order, counting the flag as 1 or 0. For
		// example, title hash 2, text hash 3, flag true and id hash 5 give ((2*31+3)*31+1)*31+5 =
		// 62501.
		int result = this.title.hashCode();
		int combined = result * 31 + this.text.hashCode();
		boolean expanded = this.expanded;
		int expandedHash;
		if (expanded) {
			expandedHash = 1;
		} else {
			expandedHash = 0;
		}

		return (combined * 31 + expandedHash) * 31 + this.id.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		TextProvider title = this.title;
		TextProvider text = this.text;
		boolean expanded = this.expanded;
		String id = this.id;
		return "LongTextModule(title=" + title + ", text=" + text + ", isExpandedInitially=" + expanded + ", id=" + id + ")";
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LongTextModule)) {
			return false;
		} else {
			LongTextModule that = (LongTextModule)other;
			// Fields are compared in the same order hashCode combines them, so equal modules
			// always hash alike.
			if (!Intrinsics.areEqual(this.title, that.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.text, that.text)) {
				return false;
			} else if (this.expanded != that.expanded) {
				return false;
			} else {
				return Intrinsics.areEqual(this.id, that.id);
			}
		}
	}

	@NotNull
	public final TextProvider getTitle() {
		return this.title;
	}

	@NotNull
	public final TextProvider getText() {
		return this.text;
	}

	public final boolean getExpanded() {
		return this.expanded;
	}

	@Override
	@NotNull
	public String getId() {
		return this.id;
	}

	@NotNull
	public final String getStableId() {
		// Returns the same field as getId.
		return this.id;
	}

	@NotNull
	public final LongTextModule copy(@NotNull TextProvider title, @NotNull TextProvider text, boolean isExpandedInitially, @NotNull String id) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(id, "id");
		return new LongTextModule(title, text, isExpandedInitially, id);
	}

	@Override
	public boolean isExpanded() {
		// Same value as getExpanded.
		return this.expanded;
	}

	@NotNull
	public final TextProvider getBodyText() {
		// getBodyText and getHeading return the same fields as getText and getTitle.
		return this.text;
	}

	@NotNull
	public final TextProvider getHeading() {
		return this.title;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
