/*
 * Immutable value type wrapping a required description string; equals, hashCode and JSON output
 * all depend on it alone. Its nested serializer reads and writes a single "description" field.
 * Reading fails on any subtype tag or a missing description, ignores other fields, and stores
 * every parsed instance with its JSON via JsonCacheUtils. toJson and toString differ only in the
 * flag they pass to writeToString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ServiceDescription {
  
  protected final String description;

  public ServiceDescription(String description) {
    // Guarantees description is non-null, which equals relies on.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  public String toJson() {
    return ServiceDescriptionSerializer.INSTANCE.writeToString(this, true);
  }

  @Override
  public boolean equals (Object obj) {
    if(obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (obj.getClass().equals(this.getClass())) {
      // Reached only for the exact same runtime class, so subclasses compare unequal.
      ServiceDescription other = (ServiceDescription)obj;
      if (this.description == other.description || this.description.equals(other.description)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode () {
    // Arrays.hashCode over one element gives 31 * 1 + description.hashCode(), for example 128 for
    // "a" (hash 97).
    return Arrays.hashCode(new Object[] {this.description });
  }

  @Override
  public String toString () {
    return ServiceDescriptionSerializer.INSTANCE.writeToString(this, false);
  }

  static class ServiceDescriptionSerializer extends JsonSerializerBase<ServiceDescription> {

    public static final ServiceDescriptionSerializer INSTANCE = new ServiceDescriptionSerializer();

    @Override
    public ServiceDescription deserialize(Xj2 p, boolean unwrappingOutput) throws IOException, JsonParseException {
      String tag = null;
      String description = null;

      // When not unwrapping, the start of the object is checked and a tag is read; a non-null tag
      // then aborts parsing.
      if (!unwrappingOutput) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      if (tag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
      }


      while (p.A() == JsonToken2.FIELD_NAME) {
        String _fname = p.A0();
        p.I1();
        if ("description".equals(_fname)) {
          description = (String) AdapterHelper.stringSerializer().readValue(p);
        } else {
          JsonParserUtil.skipValue(p);
        }
      }

      if (description == null) {
        throw new JsonParseException(p, "Required field \"description\" missing.");
      }
      ServiceDescription fooBar = new ServiceDescription(description);
      if (!unwrappingOutput) {
        JsonParserUtil.expectEndObject(p);
      }
      // Runs only after the end of the object has been checked, so a malformed close throws before
      // anything is recorded.
      JsonCacheUtils.record(fooBar, fooBar.toJson());
      return fooBar;
    }

    @Override
    public void serialize(ServiceDescription value, Nj2 g, boolean unwrapping) throws IOException, JsonGenerationException {
      if (!unwrapping) {
        g.A2();
      }

      g.S0("description");
      AdapterHelper.stringSerializer().writeValue(value.description, g);
      if (!unwrapping) {
        g.P0();
      }
    }
  }

}
