/*
 * Holds an immutable id and email pair and converts it to and from JSON through the nested
 * AccountSerializer singleton. An Account is built directly, through the no-argument defaults, or
 * through AccountBuilder. toJson and toString both pass this object to the serializer's k method
 * and differ only in the boolean they pass. Decoding reads fields in any order, skips unknown
 * names, and uses a two-quote-character default for absent fields. Each decoded value is
 * registered with its JSON in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Account   {

    protected final String email;

    protected final String id;

    public static class AccountBuilder {

        protected String email;

        protected String id;

        protected AccountBuilder() {

            // Each default is the two-character text of two double quotes, so an untouched builder
            // still gives non-null fields that the constructor accepts.
            email = "\"\"";
            id = "\"\"";
        }

        /**
         * Set value for {@link #email}
         */
        public AccountBuilder setEmail(String value) {
            // A null value resets the field to the default instead of being stored, so build never
            // trips the constructor's null check.
            if ( value != null ) {
                this.email = value;
            } else {
                this.email = "\"\"";
            }
            return this;
        }

        /**
         * Set value for {@link #id}
         */
        public AccountBuilder setId(String value) {
            if ( value != null ) {
                this.id = value;
            } else {
                this.id = "\"\"";
            }
            return this;
        }

        /**
         * Returns a new instance of {@link Account} with the currently set values.
         */
        public Account build() {
            return new Account( id, email );
        }

    }

    public static AccountBuilder builder() {
        return new AccountBuilder();
    }

    /**
     * id is checked before email, so when both are null the message names id.
     */
    public Account(String id,
                   String email) {

        if (id == null) {
            throw new IllegalArgumentException("Required value for 'id' is null");
        }
        this.id = id;

        if (email == null) {
            throw new IllegalArgumentException("Required value for 'email' is null");
        }
        this.email = email;
    }

    public Account() {
        this("\"\"", "\"\"");
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns a JSON string representation of the object.
     */
    public String toJson() {
        return AccountSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // The exact class comparison means a subclass instance never equals an Account, even with
        // the same fields.
        if (obj.getClass().equals(getClass())) {
            Account o = (Account) obj;
            // The constructor rejects null fields, so these equals calls never run on null.
            return (this.id == o.id || this.id.equals(o.id))
                    && (this.email == o.email || this.email.equals(o.email));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes id then email, the same fields equals compares, so equal accounts hash alike.
        return Arrays.hashCode(new Object[] {id, email});
    }

    /**
     * Returns a JSON string representation of the object.
     */
    @Override
    public String toString() {
        return AccountSerializer.INSTANCE.k(this, false);
    }

    static class AccountSerializer extends JsonSerializerBase<Account> {

        public static final AccountSerializer INSTANCE = new AccountSerializer();

        @Override
        public void serialize(
                final Account value, final Nj2 jgen, boolean rootLevel)
                throws IOException, JsonGenerationException {

            // The A2 and P0 calls bracket the fields only for nested values; at root level just
            // the two fields are written.
            if ( !rootLevel ) {
                jgen.A2();
            }

            jgen.S0("id");
            AdapterHelper.stringAdapter().write(value.id, jgen);

            jgen.S0("email");
            AdapterHelper.stringAdapter().write(value.email, jgen);

            if ( !rootLevel ) {
                jgen.P0();
            }
        }

        @Override
        public Account deserializeInternal( final Xj2 jp, boolean rootLevel )
                throws IOException, JsonParseException {

            // A nested value may carry a type tag. Account has no subtypes, so any non-null tag is
            // rejected.
            String tag = null;
            if ( !rootLevel ) {
                JsonParserUtil.h(jp);
                tag = JsonTagReader.readTag( jp );
            }
            if ( tag != null ) {
                throw new JsonParseException( jp, "No subtype found that matches tag: \"" + tag + "\""
                );
            }

            // Absent fields keep the two-quote default, so neither field is required here.
            String id = "\"\"";
            String email = "\"\"";

            // Each pass reads a field name, moves to its value with I1 and consumes that value. A
            // repeated name overwrites the earlier value, and unknown names are skipped by p.
            while ( jp.A() == JsonToken2.FIELD_NAME ) {
                String name = jp.A0();
                jp.I1();

                if ( "id".equals( name ) ) {
                    id = AdapterHelper.stringAdapter().read(jp);
                } else if ( "email".equals( name ) ) {
                    email = AdapterHelper.stringAdapter().read(jp);
                } else {
                    JsonParserUtil.p( jp );
                }
            }

            Account value = new Account( id, email );
            if ( !rootLevel ) {
                JsonParserUtil.e( jp );
            }
            // The cached JSON is the root-level form produced by toJson.
            JsonCacheUtils.a( value, value.toJson() );
            return value;
        }
    }

}
