/*
 * Nine singleton destinations, each a nested final class with a private constructor and one
 * eagerly created INSTANCE, so == or instanceof tells them apart. Every subclass calls
 * super(null), which resolves to the marker constructor. That constructor in turn runs the private
 * no-argument one, which passes null on to SimpleObject.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination extends SimpleObject {
  /**
   * Reached only through the marker constructor below.
   */
  private Destination() {
    super(null);
  }

  // Marker constructor used by the singleton subclasses below.
  public Destination(DefaultConstructorMarker marker) {
    this();
  }

  public static final class First extends Destination {
    @NotNull
    public static final Destination.First INSTANCE = new Destination.First();

    private First() {
      // With one argument, super(null) can only bind to the marker constructor; the same holds in
      // every sibling class.
      super(null);
    }
  }

  public static final class Second extends Destination {
    @NotNull
    public static final Destination.Second INSTANCE = new Destination.Second();

    private Second() {
      super(null);
    }
  }

  public static final class Third extends Destination {
    @NotNull
    public static final Destination.Third INSTANCE = new Destination.Third();

    private Third() {
      super(null);
    }
  }

  public static final class Fourth extends Destination {
    @NotNull
    public static final Destination.Fourth INSTANCE = new Destination.Fourth();

    private Fourth() {
      super(null);
    }
  }

  public static final class Fifth extends Destination {
    @NotNull
    public static final Destination.Fifth INSTANCE = new Destination.Fifth();

    private Fifth() {
      super(null);
    }
  }

  public static final class Sixth extends Destination {
    @NotNull
    public static final Destination.Sixth INSTANCE = new Destination.Sixth();

    private Sixth() {
      super(null);
    }
  }

  public static final class Seventh extends Destination {
    @NotNull
    public static final Destination.Seventh INSTANCE = new Destination.Seventh();

    private Seventh() {
      super(null);
    }
  }

  public static final class Eighth extends Destination {
    @NotNull
    public static final Destination.Eighth INSTANCE = new Destination.Eighth();

    private Eighth() {
      super(null);
    }
  }

  public static final class Ninth extends Destination {
    @NotNull
    public static final Destination.Ninth INSTANCE = new Destination.Ninth();

    private Ninth() {
      super(null);
    }
  }
}
