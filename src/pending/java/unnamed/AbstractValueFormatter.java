/*
 * Builds text descriptions one character at a time. Every append, quote and escape ends in the
 * abstract appendChar, so a subclass only decides where the characters go. appendValue formats by
 * runtime type: it quotes strings and chars, wraps other values in angle brackets (with suffixes
 * for Short, Long and Float), and lists arrays in brackets. The join methods turn arrays,
 * iterables and iterators into one loop, joinElementIterator, which writes separators only between
 * elements and lets each element describe itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import org.junit.runner.Describable;

public abstract class AbstractValueFormatter implements ValueFormatter {

  /**
   * An empty iterator yields only begin followed by end, for example "[]". The first flag
   * suppresses a separator before the first element.
   */
  private ValueFormatter joinElementIterator(String begin, String sep, String end,
      Iterator<? extends Describable> it) {
    appendString(begin);
    boolean first = true;
    while(it.hasNext()) {
      if(first) {
        first = false;
      }
      else {
        appendString(sep);
      }
      appendElement(it.next());
    }
    appendString(end);
    return this;
  }

  private <T> ValueFormatter joinItems(String begin, String sep, String end,
      Iterator<T> it) {
    // IteratorAdapter wraps plain items as Describable elements so that one join loop serves both
    // cases.
    return joinElementIterator(begin, sep, end, new IteratorAdapter<>(it));
  }

  /**
   * If toString throws, this falls back to the class name, '@' and the hex hash code, for example
   * Foo@1f.
   */
  private String safeToString(Object element) {
    try {
      return String.valueOf(element);
    }
    catch(Exception ex) {
      return element.getClass().getName()
          + '@'
          + Integer.toHexString(element.hashCode());
    }
  }

  /**
   * Only the double quote, CR, LF and tab are escaped. Every other character is written unchanged.
   */
  private void appendEscapedChar(char c) {
    switch(c) {
      case '"':
        appendString("\\\"");
        break;
      case '\r':
        appendString("\\r");
        break;
      case '\n':
        appendString("\\n");
        break;
      case '\t':
        appendString("\\t");
        break;
      default:
        appendChar(c);
        break;
    }
  }

  private void appendQuoted(String stringValue) {
    appendChar('"');
    for(int i = 0; i < stringValue.length(); i++) {
      appendEscapedChar(stringValue.charAt(i));
    }
    appendChar('"');
  }

  @Override
  public ValueFormatter joinElements(String begin, String sep, String end,
      Iterable<? extends Describable> it) {
    return joinElementIterator(begin, sep, end, it.iterator());
  }

  @Override
  public ValueFormatter appendRaw(String value) {
    appendString(value);
    return this;
  }

  @Override
  public ValueFormatter appendValue(Object value) {
    // Examples: null gives null, "a" gives "a" in quotes, 5L gives <5L>, and a Double 1.5 gives
    // <1.5> with no suffix.
    if(value == null) {
      appendString("null");
    }
    else if(value instanceof String) {
      appendQuoted((String) value);
    }
    else if(value instanceof Character) {
      appendChar('"');
      appendEscapedChar((Character) value);
      appendChar('"');
    }
    else if(value instanceof Short) {
      // a suffix marks the boxed number type
      appendChar('<');
      appendString(safeToString(value));
      appendString("s>");
    }
    else if(value instanceof Long) {
      appendChar('<');
      appendString(safeToString(value));
      appendString("L>");
    }
    else if(value instanceof Float) {
      appendChar('<');
      appendString(safeToString(value));
      appendString("F>");
    }
    else if(value.getClass().isArray()) {
      // Arrays are listed as [a, b] through ArrayIterator and the shared join loop.
      joinItems("[", ", ", "]", new ArrayIterator(value));
    }
    else {
      appendChar('<');
      appendString(safeToString(value));
      appendChar('>');
    }
    return this;
  }

  @Override
  public <T> ValueFormatter joinArray(String begin, String sep, String end, T... items) {
    // The varargs become a fixed-size list and are joined like any iterable.
    return joinIterable(begin, sep, end, Arrays.asList(items));
  }

  @Override
  public <T> ValueFormatter joinIterable(String begin, String sep, String end,
      Iterable<T> items) {
    return joinItems(begin, sep, end, items.iterator());
  }

  @Override
  public ValueFormatter appendElement(Describable element) {
    element.describeTo(this);
    return this;
  }

  protected abstract void appendChar(char ch);

  /**
   * Subclasses may override this, but by default each char goes through appendChar.
   */
  protected void appendString(String value) {
    for(int i = 0; i < value.length(); i++) {
      appendChar(value.charAt(i));
    }
  }
}
