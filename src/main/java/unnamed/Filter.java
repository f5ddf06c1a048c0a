/*
 * Interface for a named, switchable test that accepts or rejects file names.
 */
package unnamed;

public interface Filter {

	String[] getNames();

	boolean accepts(String fileName);

	boolean isEnabled();

}
