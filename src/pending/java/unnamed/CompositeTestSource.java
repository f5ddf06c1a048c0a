package unnamed;

import java.util.Collection;
import java.util.List;

import org.apiguardian.api.API;

/**
 *  {@link TestSource} made up of other <i>TestSources</i>.
 */
@API( since = "1.0", status = API.Status.STABLE )
public final class CompositeTestSource
    implements TestSource
{
    private static final long serialVersionUID = 1;

    private final List<TestSource> sources;

    /**
     * Rejects a null or empty collection and any null element.
     */
    private CompositeTestSource( Collection<? extends TestSource> sources )
    {
        ArgumentChecks.requireNotNullOrEmpty( sources, "TestSource collection must not be null or empty" );
        ArgumentChecks.requireNoNullElements( sources, "individual TestSources must not be null" );
        this.sources = ListCopies.copyOf( sources );
    }

    /**
     *  Factory method that creates a new composite test source from the given
     *  collection of {@link TestSource TestSources}.
     *
     *  @param sources     non-empty collection of <i>TestSources</i>; neither
     *                     the collection nor the contained elements may be
     *                     <code>null</code>
     *
     *  @return a new composite <i>TestSource</i>; never <code>null</code>
     */
    public static CompositeTestSource of( Collection<? extends TestSource> sources )
    {
       return new CompositeTestSource( sources );
    }


    /**
     *  Returns a list containing all the underlying <i>TestSources</i> this
     *  composite consists of.
     */
    public List<TestSource> getSources()
    {
        return sources;
    }


    ///
    ///  java.lang.Object
    ///

    @Override
    public boolean equals ( Object obj )
    {
        // Equal only for the same class with equal source lists. List equality is order-sensitive.
        return this == obj ||
               ( obj != null
                 && CompositeTestSource.class == obj.getClass()
                 && sources.equals( ( ( CompositeTestSource ) obj ).sources ) );
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals, since both depend only on sources.
        return sources.hashCode();
    }

    @Override
    public String toString()
    {
        return new ToStringHelper( this ).add( "sources", sources ).toString();
    }

}
