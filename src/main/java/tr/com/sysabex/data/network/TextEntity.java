/*
 * Immutable text block: an optional description, a non-null list of step strings and an optional
 * inform string. The list reference is stored and returned as given, with no copy made here. A
 * caller that changes that list therefore changes this entity's equals and hashCode results.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextEntity {
    @Nullable
    private final String description;
    @NotNull
    private final List<String> steps;
    @Nullable
    private final String inform;

    public TextEntity(@Nullable String description, @NotNull List<String> steps, @Nullable String inform) {
        // Only steps is checked for null; description and inform may be null.
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.description = description;
        this.steps = steps;
        this.inform = inform;
    }

    // Each bit set in mask takes the matching value from the given entity instead of the argument.
    public static TextEntity copy$default(TextEntity entity, String description, List steps, String inform, int mask, Object marker) {
        if ((mask & 1) != 0) {
            description = entity.description;
        }

        if ((mask & 2) != 0) {
            steps = entity.steps;
        }

        if ((mask & 4) != 0) {
            inform = entity.inform;
        }

        // Example: mask 2 reuses this entity's steps list, the same reference, with the new
        // description and inform; copy then still rejects a null list.
        return entity.copy(description,steps,inform);
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final List<String> getSteps() {
        return this.steps;
    }

    @Nullable
    public final String getInform() {
        return this.inform;
    }

    @NotNull
    public final TextEntity copy(@Nullable String description, @NotNull List<String> steps, @Nullable String inform) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        return new TextEntity(description, steps, inform);
    }

    @Override
    @NotNull
    public String toString() {
        return "TextEntity(description=" + this.description + ", steps=" + this.steps + ", inform=" + this.inform + ')';
    }

    @Override
    public int hashCode() {
        String value = this.description;
        int descriptionHash;
        if (value == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = value.hashCode();
        }

        int result = descriptionHash * 31;
        List steps = this.steps;
        // List.hashCode follows the java.util.List contract, so element order matters. Worked
        // case: a null description, an empty list and a null inform give (0*31 + 1)*31 + 0 = 31,
        // since an empty list hashes to 1.
        int partial = (result + steps.hashCode()) * 31;
        value = this.inform;
        int informHash;
        if (value == null) {
            informHash = 0;
        } else {
            informHash = value.hashCode();
        }

        partial += informHash;
        return partial;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextEntity)) {
            return false;
        } else {
            TextEntity entity = (TextEntity)other;
            if (!Intrinsics.areEqual(this.description, entity.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.steps, entity.steps)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.inform, entity.inform);
            }
        }
    }

    @Nullable
    public final String getDescriptionValue() {
        return this.description;
    }

    @Nullable
    public final String getInformValue() {
        return this.inform;
    }

    @NotNull
    public final List<String> getStepsValue() {
        return this.steps;
    }
}
