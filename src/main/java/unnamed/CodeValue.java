/*
 * Serializable value object whose equality, hash and text all come from one code string; code must
 * be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

import java.io.Serializable;

public class CodeValue implements Serializable {
    private static final long serialVersionUID = 475535263314046697L;
    private final String code;

    public CodeValue(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing exact classes means a subclass instance never equals a plain CodeValue, even
        // with the same code.
        if (o == null || getClass() != o.getClass())
            return false;
        CodeValue other = (CodeValue) o;
        if (!code.equals(other.code))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "Code{" +
                "code='" + code + '\'' +
                '}';
    }
}
