/*
 * Immutable holder of one required description string, with equality, hashing and JSON conversion
 * all based on that string. toJson and toString both write through the shared serializer INSTANCE
 * and differ only in the boolean flag they pass. The serializer writes a single "description"
 * field. When reading, it rejects any type tag, skips unknown fields and requires the description,
 * then records each parsed object with its JSON in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionHolder {
  
  protected final String description;

  public DescriptionHolder(String description) {
    // Null is rejected here, so later code may call description.equals without a null check.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  public String toJson() {
    return DescriptionHolderSerializer.INSTANCE.writeToString(this, true);
  }

  @Override
  public boolean equals (Object obj) {
    if(obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (obj.getClass().equals(this.getClass())) {
      DescriptionHolder other = (DescriptionHolder)obj;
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
    // Equals 31 + description.hashCode(); for "a" that is 31 + 97 = 128.
    return Arrays.hashCode(new Object[] {this.description });
  }

  @Override
  public String toString () {
    return DescriptionHolderSerializer.INSTANCE.writeToString(this, false);
  }

  static class DescriptionHolderSerializer extends JsonSerializerBase<DescriptionHolder> {

    public static final DescriptionHolderSerializer INSTANCE = new DescriptionHolderSerializer();

    @Override
    public DescriptionHolder deserialize(Xj2 p, boolean unwrappingOutput) throws IOException, JsonParseException {
      String tag = null;
      String description = null;

      if (!unwrappingOutput) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      // With unwrappingOutput set, no tag is read, so this check passes.
      if (tag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
      }


      while (p.A() == JsonToken2.FIELD_NAME) {
        String _fname = p.A0();
        p.I1();
        if ("description".equals(_fname)) {
          // A repeated description field overwrites the earlier value, so the last one wins.
          description = (String) AdapterHelper.stringSerializer().readValue(p);
        } else {
          JsonParserUtil.skipValue(p);
        }
      }

      if (description == null) {
        throw new JsonParseException(p, "Required field \"description\" missing.");
      }
      DescriptionHolder fooBar = new DescriptionHolder(description);
      if (!unwrappingOutput) {
        JsonParserUtil.expectEndObject(p);
      }
      JsonCacheUtils.record(fooBar, fooBar.toJson());
      return fooBar;
    }

    @Override
    public void serialize(DescriptionHolder value, Nj2 g, boolean unwrapping) throws IOException, JsonGenerationException {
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
