/*
 * Abstract holder of a time in milliseconds, an Encoding and a DataSource; create returns a
 * TimedValueImpl built from all three.
 */
package unnamed;

@ExperimentalApi2
public abstract class TimedValue {

    public static TimedValue create(long timeMillis, Encoding observable, DataSource dataSource) {
        return new TimedValueImpl(timeMillis, observable, dataSource);
    }

    public abstract long getTimeMillis();

    public abstract Encoding getObservable();

    public abstract DataSource getContext();

}
