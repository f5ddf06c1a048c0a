/*
 * Builds JSON adapters on Jackson's JsonParser and JsonGenerator: shared singleton adapters for
 * booleans, numbers, strings, dates, byte arrays and void, plus wrapping adapters for lists,
 * string-keyed maps and nullable values that call an element adapter once per item. Every scalar
 * adapter except the void one reads by fetching the current value and then calling I1 on the
 * parser. The list and map adapters drive their loops by comparing p.A() with JsonToken2 constants
 * between element reads, so nested structures are handled by recursion through the wrapped
 * adapters. The scalar adapters keep no state; the wrapping ones hold only the adapter they were
 * built with.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Ready-made {@link JsonParserUtil} instances and wrappers for common value types.
 */
public final class AdapterHelper {
  public AdapterHelper() {
  }

  /**
   * Scalar accessors such as this one return one shared instance on every call; these adapters
   * have no fields, so sharing them needs no copies.
   */
  public static JsonParserUtil<Boolean> booleanAdapter() {
    return BooleanAdapter.INSTANCE;
  }

  public static JsonParserUtil<byte[]> byteArrayAdapter() {
    return ByteArrayAdapter.INSTANCE;
  }

  public static JsonParserUtil<Float> floatAdapter() {
    return FloatAdapter.INSTANCE;
  }

  public static JsonParserUtil<Double> doubleAdapter() {
    return DoubleAdapter.INSTANCE;
  }

  public static JsonParserUtil<Integer> integerAdapter() {
    return IntegerAdapter.INSTANCE;
  }

  public static JsonParserUtil<Long> longAdapter() {
    return LongAdapter.INSTANCE;
  }

  /**
   * Unlike the scalar accessors, each call builds a new ListAdapter2 around elementAdapter, so
   * nested lists come from nesting calls, e.g. listAdapter(listAdapter(integerAdapter())) for a
   * list of integer lists.
   */
  public static <T> JsonParserUtil<List<T>> listAdapter(final JsonParserUtil<T> elementAdapter) {
    return new ListAdapter2<T>(elementAdapter);
  }

  /**
   * Creates a Map (JSON Object) adapter using the supplied value adapter.
   *
   * @param elementAdapter the value adapter to use for the map
   * @return the map adapter
   */
  public static <T> JsonParserUtil<Map<String, T>> mapAdapter(final JsonParserUtil<T> elementAdapter) {
    return new MapAdapter<T>(elementAdapter);
  }

  /**
   * The wrapper reads a VALUE_NULL token as null and writes a null value with W0 instead of
   * passing it on; non-null values go to the wrapped adapter unchanged. nullableWrapper does the
   * same for a JsonSerializerBase.
   */
  public static <T> JsonParserUtil<T> nullableAdapter(final JsonParserUtil<T> elementAdapter) {
    return new NullableAdapter<T>(elementAdapter);
  }

  public static <T> JsonSerializerBase<T> nullableWrapper(final JsonSerializerBase<T> adapter) {
    return new NullableValueWrapper<T>(adapter);
  }

  public static JsonParserUtil<String> stringAdapter() {
    return StringAdapter.INSTANCE;
  }

  public static JsonParserUtil<Date> dateAdapter() {
    return DateAdapter.INSTANCE;
  }

  /**
   * epochLongAdapter and longValueAdapter hand back the same LongAdapter singleton as longAdapter,
   * so all three read and write longs identically.
   */
  public static JsonParserUtil<Long> epochLongAdapter() {
    return LongAdapter.INSTANCE;
  }

  public static JsonParserUtil<Long> longValueAdapter() {
    return LongAdapter.INSTANCE;
  }

  public static JsonParserUtil<Void> voidAdapter() {
    return VoidAdapter.INSTANCE;
  }

  /**
   * read discards the current value with skipValue and always returns null; write calls W0
   * whatever value it is given.
   */
  private static final class VoidAdapter extends JsonParserUtil<Void> {
    public static final VoidAdapter INSTANCE = new VoidAdapter();

    @Override
    public Void read(final JsonParser p) throws IOException, JsonParseException {
      skipValue(p);
      return null;
    }

    @Override
    public void write(final Void value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.W0();
    }
  }

  private static final class BooleanAdapter extends JsonParserUtil<Boolean> {
    public static final BooleanAdapter INSTANCE = new BooleanAdapter();

    @Override
    public Boolean read(final JsonParser p) throws IOException, JsonParseException {
      // Same pattern as the other scalar reads: take the value from the parser first, then call
      // I1, then return the saved value. StringAdapter and DateAdapter follow it with
      // getStringValue.
      final Boolean val = p.u();
      p.I1();
      return val;
    }

    @Override
    public void write(final Boolean value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.I0(value);
    }
  }

  private static final class FloatAdapter extends JsonParserUtil<Float> {
    public static final FloatAdapter INSTANCE = new FloatAdapter();

    @Override
    public Float read(final JsonParser p) throws IOException, JsonParseException {
      final Float val = p.J();
      p.I1();
      return val;
    }

    @Override
    public void write(final Float value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.Z0(value);
    }
  }

  private static final class DoubleAdapter extends JsonParserUtil<Double> {
    public static final DoubleAdapter INSTANCE = new DoubleAdapter();

    @Override
    public Double read(final JsonParser p) throws IOException, JsonParseException {
      final Double val = p.G();
      p.I1();
      return val;
    }

    @Override
    public void write(final Double value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.Y0(value);
    }
  }

  private static final class IntegerAdapter extends JsonParserUtil<Integer> {
    public static final IntegerAdapter INSTANCE = new IntegerAdapter();

    @Override
    public Integer read(final JsonParser p) throws IOException, JsonParseException {
      final Integer val = p.O();
      p.I1();
      return val;
    }

    @Override
    public void write(final Integer value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.b1(value);
    }
  }

  private static final class LongAdapter extends JsonParserUtil<Long> {
    public static final LongAdapter INSTANCE = new LongAdapter();

    @Override
    public Long read(final JsonParser p) throws IOException, JsonParseException {
      final Long val = p.R();
      p.I1();
      return val;
    }

    @Override
    public void write(final Long value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.e1(value);
    }
  }

  private static final class ListAdapter2<T> extends JsonParserUtil<List<T>> {

    private final JsonParserUtil<T> elementAdapter;

    public ListAdapter2(final JsonParserUtil<T> elementAdapter) {
      this.elementAdapter = elementAdapter;
    }

    @Override
    public List<T> read(final JsonParser p) throws IOException, JsonParseException {
      expectStartArray(p);
      final List<T> col = new ArrayList<T>();
      // Loops until p.A() reports END_ARRAY, handing each element to elementAdapter.read; an empty
      // array skips the loop and yields an empty, mutable ArrayList.
      while (p.A() != JsonToken2.END_ARRAY) {
        final T val = elementAdapter.read(p);
        col.add(val);
      }
      expectEndArray(p);
      return col;
    }

    @Override
    public void write(final List<T> value, final JsonGenerator out) throws IOException, JsonGenerationException {
      // A null list fails at value.size() with NullPointerException; wrap with nullableAdapter to
      // allow null. The size goes to y2 before the elements and O0 follows them, also for an empty
      // list.
      out.y2(value.size());
      for (final T val : value) {
        elementAdapter.write(val, out);
      }
      out.O0();
    }
  }

  private static final class MapAdapter<T> extends JsonParserUtil<Map<String, T>> {
    private final JsonParserUtil<T> elementAdapter;

    public MapAdapter(final JsonParserUtil<T> elementAdapter) {
      this.elementAdapter = elementAdapter;
    }

    @Override
    public Map<String, T> read(final JsonParser p) throws IOException, JsonParseException {
      // Keys go into a HashMap, so input order is not kept and a repeated key keeps only its last
      // value, e.g. {"a":1,"a":2} reads as a=2. An empty object leaves the loop at once and gives
      // an empty map.
      final Map<String, T> map = new HashMap<String, T>();
      expectStartObject(p);
      while (p.A() == JsonToken2.FIELD_NAME) {
        final String key = p.A0();
        p.I1();
        final T val = elementAdapter.read(p);
        map.put(key, val);
      }
      expectEndObject(p);
      return map;
    }

    @Override
    public void write(final Map<String, T> value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.A2();
      // Entries follow the given map's own iteration order, so a HashMap gives no fixed key order;
      // a null map fails at entrySet() after A2 has already been called.
      for (final Map.Entry<String, T> val : value.entrySet()) {
        out.S0(val.getKey());
        out.r2(elementAdapter.serializeToString(val.getValue()));
      }
      out.P0();
    }
  }

  private static final class NullableAdapter<T> extends JsonParserUtil<T> {
    private final JsonParserUtil<T> delegate;

    public NullableAdapter(final JsonParserUtil<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public T read(final JsonParser p) throws IOException, JsonParseException {
      // A VALUE_NULL token is handled here without calling the delegate, so the delegate never
      // sees that token on read nor, in write, a null value.
      if (p.A() == JsonToken2.VALUE_NULL) {
        p.I1();
        return null;
      }
      return delegate.read(p);
    }

    @Override
    public void write(final T value, final JsonGenerator out) throws IOException, JsonGenerationException {
      if (value == null) {
        out.W0();
      } else {
        delegate.write(value, out);
      }
    }
  }

  /**
   * Applies the same null short-circuit as NullableAdapter to each of the four methods it
   * overrides, passing arrayEnd and flag through to the delegate unchanged.
   */
  private static final class NullableValueWrapper<T> extends JsonSerializerBase<T> {
    private final JsonSerializerBase<T> delegate;

    public NullableValueWrapper(final JsonSerializerBase<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public T read(final JsonParser p) throws IOException {
      if (p.A() == JsonToken2.VALUE_NULL) {
        p.I1();
        return null;
      }
      return delegate.read(p);
    }

    @Override
    public void write(final T value, final JsonGenerator out) throws IOException {
      if (value == null) {
        out.W0();
      } else {
        delegate.write(value, out);
      }
    }

    @Override
    public T deserializeInternal(final JsonParser parser, final boolean arrayEnd) throws IOException {
      if (parser.A() == JsonToken2.VALUE_NULL) {
        parser.I1();
        return null;
      }
      return delegate.deserializeInternal(parser, arrayEnd);
    }

    @Override
    public void serializeInternal(final T value, final JsonGenerator out, final boolean flag) throws IOException {
      if (value == null) {
        out.W0();
      } else {
        delegate.serializeInternal(value, out, flag);
      }
    }
  }

  private static final class StringAdapter extends JsonParserUtil<String> {
    public static final StringAdapter INSTANCE = new StringAdapter();

    @Override
    public String read(final JsonParser p) throws IOException, JsonParseException {
      final String val = getStringValue(p);
      p.I1();
      return val;
    }

    @Override
    public void write(final String value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.h(value);
    }
  }

  private static final class DateAdapter extends JsonParserUtil<Date> {
    public static final DateAdapter INSTANCE = new DateAdapter();

    @Override
    public Date read(final JsonParser p) throws IOException, JsonParseException {
      final String val = getStringValue(p);
      p.I1();
      try {
        // I1 has already been called when parsing runs, including for a malformed value; a
        // ParseException is rethrown as JsonParseException carrying the parser, the raw text in
        // the message and the original cause.
        return TimestampUtil.parseTimestamp(val);
      } catch (final ParseException e) {
        throw new JsonParseException(p, "Malformed timestamp: '" + val + "'", e);
      }
    }

    @Override
    public void write(final Date value, final JsonGenerator out) throws IOException, JsonGenerationException {
      // Written through the same h call as StringAdapter, after formatting with
      // TimestampUtil.formatTimestamp.
      out.h(TimestampUtil.formatTimestamp(value));
    }
  }

  private static final class ByteArrayAdapter extends JsonParserUtil<byte[]> {
    public static final ByteArrayAdapter INSTANCE = new ByteArrayAdapter();

    @Override
    public byte[] read(final JsonParser p) throws IOException, JsonParseException {
      final byte[] val = p.r();
      p.I1();
      return val;
    }

    @Override
    public void write(final byte[] value, final JsonGenerator out) throws IOException, JsonGenerationException {
      out.y0(value);
    }
  }
}
