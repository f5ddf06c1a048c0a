package unnamed;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.lang.Deprecated;

/**
 * A class representing an array type in json.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
  /**
   * Never holds Java null; every add and set path stores JsonNull.INSTANCE instead.
   */
  private final ArrayList<JsonElement> elements;

  /**
   * Creates an empty JsonArray.
   */
  public JsonArray() {
    elements = new ArrayList<JsonElement>();
  }

  public JsonArray(int capacity) {
    // Presizes storage only; size() is still 0. A negative capacity throws
    // IllegalArgumentException.
    elements = new ArrayList<JsonElement>(capacity);
  }

  @Override
  public JsonArray deepCopy() {
    // An empty array skips presizing. Otherwise each element is copied deeply, so changing the
    // copy never reaches this array.
    if (!elements.isEmpty()) {
      JsonArray result = new JsonArray(elements.size());
      for (JsonElement element : elements) {
        result.addElement(element.deepCopy());
      }
      return result;
    }

    return new JsonArray();
  }

  /**
   * Adds the specified element to self.
   *
   * @param element the element to add
   */
  public void addElement(JsonElement element) {
    if (element == null) {
      element = JsonNull.INSTANCE;
    }
    elements.add(element);
  }

  /**
   * Adds the specified String to self.
   *
   * @param string the string to add.
   */
  public void addString(String string) {
    elements.add(string == null ? JsonNull.INSTANCE : new JsonPrimitive(string));
  }

  /**
   * Adds the specified number to self.
   *
   * @param  number the number to add.
   */
  public void addNumber(Number number) {
    elements.add(number == null ? JsonNull.INSTANCE : new JsonPrimitive(number));
  }

  /**
   * Adds the specified character to self.
   *
   * @param character the character to add.
   */
  public void addCharacter(Character character) {
    elements.add(character == null ? JsonNull.INSTANCE : new JsonPrimitive(character));
  }

  /**
   * Adds the specified boolean to self.
   *
   * @param bool the boolean to add.
   */
  public void addBoolean(Boolean bool) {
    elements.add(bool == null ? JsonNull.INSTANCE : new JsonPrimitive(bool));
  }

  /**
   * Elements are shared with the source, not copied. Passing this array itself appends a second
   * run of its own elements.
   */
  public void addAll(JsonArray array) {
    elements.addAll(array.elements);
  }

  public List<JsonElement> asList() {
    return new NonNullList<JsonElement>(elements);
  }

  public boolean contains(JsonElement item) {
    // Matching uses equals, so a structurally equal element counts even if it is a different
    // object.
    return elements.contains(item);
  }

  /**
   * Returns the i-th element of the array.
   * @param i the index of the element that is being sought.
   * @return the element present at the i-th index.
   * @throws IndexOutOfBoundsException if i is negative or greater than or equal to the
   * {@link #size()} of the array.
   */
  public JsonElement get(int i) {
    return elements.get(i);
  }

  /**
   * Convenience method to get this array as a {@link Number} if it contains a single element.
   * This method calls {@link JsonElement#getAsNumber()} on the element it contains.
   *
   * @return a {@link Number} object if this element has one value
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public Number getAsNumber() {
    // Every getAs* method here goes through getSingleElement. For [5], getAsInt returns what the
    // single element's getAsInt returns.
    return getSingleElement().getAsNumber();
  }

  /**
   * Convenience method to get this element as a {@link BigDecimal}. If this array does not have
   * exactly one element, it fails.
   * @return a {@link BigDecimal} value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public BigDecimal getAsBigDecimal() {
    return getSingleElement().getAsBigDecimal();
  }

  /**
   * Convenience method to get this element as a {@link BigInteger}. If this array does not have
   * exactly one element, it fails.
   * @return a {@link BigInteger} value from the single element.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public BigInteger getAsBigInteger() {
    return getSingleElement().getAsBigInteger();
  }

  /**
   * Convenience method to get this element as a String. If this array does not have exactly
   * one element, it fails.
   *
   * @return a String value
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public String getAsString() {
    return getSingleElement().getAsString();
  }

  /**
   * Convenience method to get this element as a float. If this array does not have exactly
   * one element, it fails.
   *
   * @return a float value from the single element in the array
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public float getAsFloat() {
    return getSingleElement().getAsFloat();
  }

  /**
   * Convenience method to get this element as a double. If this array does not have exactly
   * one element, it fails.
   *
   * @return a double value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public double getAsDouble() {
    return getSingleElement().getAsDouble();
  }

  /**
   * Convenience method to get this element as a long. If this array does not have exactly
   * one element, it fails.
   *
   * @return a long value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public long getAsLong() {
    return getSingleElement().getAsLong();
  }

  /**
   * Convenience method to get this element as an integer. If this array does not have exactly
   * one element, it fails.
   *
   * @return an integer value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public int getAsInt() {
    return getSingleElement().getAsInt();
  }

  /**
   * Convenience method to get this element as a byte. If this array does not have exactly
   * one element, it fails.
   *
   * @return a byte value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public byte getAsByte() {
    return getSingleElement().getAsByte();
  }

  /**
   * Returns the char value of the only element in this array.
   *
   * @return the single char value of this array.
   * @throws IllegalStateException if this array does not have exactly one element.
   */
  @Deprecated
  @Override
  public char getAsCharacter() {
    return getSingleElement().getAsCharacter();
  }

  /**
   * Convenience method to get this element as a short. If this array does not have exactly
   * one element, it fails.
   *
   * @return a short value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public short getAsShort() {
    return getSingleElement().getAsShort();
  }

  /**
   * Convenience method to get this element as a boolean. If this array does not have exactly
   * one element, it fails.
   *
   * @return a boolean value for this object.
   * @throws IllegalStateException if the array does not have exactly one element.
   */
  @Override
  public boolean getAsBoolean() {
    return getSingleElement().getAsBoolean();
  }

  /**
   * Convenience method to get this array as a {@link JsonElement} if it contains a single element.
   *
   * @return the single {@link JsonElement} in the array.
   * @throws IllegalStateException if this array does not have exactly one element.
   */
  private JsonElement getSingleElement() {
    // Exactly one element is required. For [] or [1,2] this throws, with a message such as "Array
    // must have size 1, but has size 2".
    int size = elements.size();
    if (size == 1) {
      return elements.get(0);
    }
    throw new IllegalStateException("Array must have size 1, but has size " + size);
  }

  public boolean isEmpty() {
    return elements.isEmpty();
  }

  @Override
  public Iterator<JsonElement> iterator() {
    // This is the list's own iterator, so its remove() changes this array, and adding while
    // iterating fails fast.
    return elements.iterator();
  }

  /**
   * Order-sensitive: [1,2] does not equal [2,1].
   */
  @Override public boolean equals(Object obj) {
    return (obj == this) || (obj instanceof JsonArray
        && ((JsonArray) obj).elements.equals(elements));
  }

  @Override public int hashCode() {
    // Consistent with equals, but the value changes when the array is mutated, so avoid mutating
    // an array used as a map key.
    return elements.hashCode();
  }

  @CanIgnoreReturnValue
  public boolean removeElement(JsonElement element) {
    // Removes only the first equal element. Returns false if there is none.
    return elements.remove(element);
  }

  @CanIgnoreReturnValue
  public JsonElement removeAt(int index) {
    // Later elements shift left by one. An out-of-range index throws IndexOutOfBoundsException.
    return elements.remove(index);
  }

  @CanIgnoreReturnValue
  public JsonElement setAt(int index, JsonElement element) {
    // Returns the element that was replaced. A null argument is stored as JsonNull.INSTANCE.
    return elements.set(index, element == null ? JsonNull.INSTANCE : element);
  }

  /**
   * Returns the number of elements in the array.
   *
   * @return the number of elements in the array.
   */
  public int size() {
    return elements.size();
  }
}
