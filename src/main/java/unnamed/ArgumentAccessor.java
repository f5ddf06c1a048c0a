/*
 * Declares indexed, typed access to a sequence of argument values: a generic getAs by target
 * class, boxed getters for common types, and whole-sequence views as a list, an array and a size.
 * Each indexed getter may throw ArgumentAccessException.
 */
package unnamed;

import java.util.List;

import org.apiguardian.api.API;
import org.junit.jupiter.params.aggregator.ArgumentAccessException;

@API(since = "5.7", status = API.Status.STABLE)
public interface ArgumentAccessor {

	<T> T getAs(int index, Class<T> type) throws ArgumentAccessException;

	Integer getInteger(int index) throws ArgumentAccessException;

	Byte getByte(int index) throws ArgumentAccessException;

	Character getCharacter(int index) throws ArgumentAccessException;

	int getIndex();

	Object get(int index) throws ArgumentAccessException;

	Boolean getBoolean(int index) throws ArgumentAccessException;

	Double getDouble(int index) throws ArgumentAccessException;

	Float getFloat(int index) throws ArgumentAccessException;

	Long getLong(int index) throws ArgumentAccessException;

	Short getShort(int index) throws ArgumentAccessException;

	String getString(int index) throws ArgumentAccessException;

	/**
	 * Unlike the indexed getters, toList, size and toArray take no index and declare no
	 * ArgumentAccessException.
	 */
	List<Object> toList();

	int size();

	Object[] toArray();
}
