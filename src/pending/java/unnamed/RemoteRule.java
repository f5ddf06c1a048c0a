/*
 * Keeps a process-wide set of rules parsed from a JSON object. loadRules empties the shared set,
 * then adds one RemoteRule for each entry whose value is an object with a non-empty "k" string.
 * The static accessors delegate to the Companion held in parser, and every public method of
 * RemoteRule routes any Throwable to CrashShield.handleThrowable. getKeys and getRules return
 * fresh HashSets and getTokens copies its list, so callers cannot change stored state through
 * them.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RemoteRule {
    @NotNull
    private static final String keyField = "k";
    @NotNull
    private static final String valueField = "v";
    @NotNull
    private static final String separator = ",";
    @NotNull
    public static final Companion parser = new Companion(null);
    /**
     * All callers share this set. Copy-on-write iteration works on a snapshot, so readers can
     * iterate while loadRules clears and refills it without a ConcurrentModificationException,
     * though they may see an empty or partly filled set.
     */
    @NotNull
    private static final Set<RemoteRule> instances = new CopyOnWriteArraySet();
    @NotNull
    private final String key;
    @NotNull
    private final String value;
    @NotNull
    private final List<String> tokens;

    /**
     * Companion.parseRules calls this constructor with a null marker. The marker is ignored, and
     * the fields are set exactly as by the private constructor.
     */
    public RemoteRule(String str, List list, String str2, DefaultConstructorMarker marker) {
        this(str, list, str2);
    }

    private RemoteRule(String str, List<String> list, String str2) {
        this.key = str;
        this.value = str2;
        this.tokens = list;
    }

    public static final Set getInstances() {
        // Once CrashShield has flagged this class, every accessor returns null despite
        // @NotNull, so callers must handle null.
        if (CrashShield.isObjectCrashing(RemoteRule.class)) {
            return null;
        }
        try {
            return instances;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, RemoteRule.class);
            return null;
        }
    }

    @StaticAccess
    @NotNull
    public static final Set<String> getKeys() {
        // If the delegated call throws, the error is reported to CrashShield and null is returned
        // instead of the exception propagating.
        if (CrashShield.isObjectCrashing(RemoteRule.class)) {
            return null;
        }
        try {
            return parser.getKeys();
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, RemoteRule.class);
            return null;
        }
    }

    @StaticAccess
    @NotNull
    public static final Set<RemoteRule> getRules() {
        if (CrashShield.isObjectCrashing(RemoteRule.class)) {
            return null;
        }
        try {
            return parser.getRules();
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, RemoteRule.class);
            return null;
        }
    }

    @StaticAccess
    public static final void loadRules(@NotNull String str) {
        if (CrashShield.isObjectCrashing(RemoteRule.class)) {
            return;
        }
        try {
            parser.loadRules(str);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, RemoteRule.class);
        }
    }

    @NotNull
    public final List<String> getTokens() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Returns a new ArrayList on each call, so edits by the caller never reach the stored
            // tokens.
            return new ArrayList(this.tokens);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    @NotNull
    public final String getKey() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    @NotNull
    public final String getValue() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.value;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: {"a":{"k":"x,y","v":"1"},"b":{"v":"2"},"c":3} adds a single rule. Its key is a,
         * its value is 1, and its tokens come from StringSplitter.split of "x,y". Entry b is
         * skipped because optString gives an empty string for the missing "k". Entry c is skipped
         * because optJSONObject returns null for a non-object.
         */
        private final void parseRules(JSONObject jSONObject) {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                JSONObject optJSONObject = jSONObject.optJSONObject(next);
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString(RemoteRule.keyField);
                    String optString2 = optJSONObject.optString(RemoteRule.valueField);
                    Intrinsics.checkNotNullExpressionValue(optString, "k");
                    // Entries with an empty "k" are dropped. An empty or missing "v" still
                    // produces a rule, with an empty value.
                    if (optString.length() != 0) {
                        Set rules = RemoteRule.getInstances();
                        Intrinsics.checkNotNullExpressionValue(next, "key");
                        List tokens = StringSplitter.split(optString, new String[]{RemoteRule.separator}, false, 0, 6, null);
                        Intrinsics.checkNotNullExpressionValue(optString2, "v");
                        rules.add(new RemoteRule(next, tokens, optString2, null));
                    }
                }
            }
        }

        @StaticAccess
        @NotNull
        public final Set<String> getKeys() {
            Set<String> set = new HashSet<>();
            for (RemoteRule remoteRule : (Set<RemoteRule>) RemoteRule.getInstances()) {
                set.add(remoteRule.getKey());
            }
            return set;
        }

        @StaticAccess
        @NotNull
        public final Set<RemoteRule> getRules() {
            // Copies the shared set, so adding to or removing from the result leaves the stored
            // rules unchanged.
            return new HashSet(RemoteRule.getInstances());
        }

        @StaticAccess
        public final void loadRules(@NotNull String rulesFromServer) {
            Intrinsics.checkNotNullParameter(rulesFromServer, "rulesFromServer");
            try {
                // Clearing comes first inside the try. A string that is not valid JSON therefore
                // leaves the set empty instead of keeping earlier rules, and the JSONException is
                // swallowed.
                RemoteRule.getInstances().clear();
                parseRules(new JSONObject(rulesFromServer));
            } catch (JSONException unused) {
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
