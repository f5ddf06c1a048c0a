/*
 * Wraps an ArrayList and copies its element count into the inherited AtomicInteger value, so
 * size() is a single int read that never walks the list. Each method that can change the length
 * calls the delegate first and then publishes delegate.size() with lazySet. Reads, set and
 * iteration go straight to the delegate. Only size() and isEmpty() answer from the counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maintains a numeric value of the list's current number of elements which can be obtained
 * without tearing.
 * @param <T> the value element type
 */
public final class CountingList<T> extends AtomicInteger implements List<T>, RandomAccess {

	private static final long serialVersionUID = 3972397474470203923L;

	/**
	 * Holds the elements. Every length-changing method here writes the counter right after
	 * changing this list.
	 */
	final ArrayList<T> delegate;

	public CountingList() {
		delegate = new ArrayList<T>();
	}

	/**
	 * i is passed through as the ArrayList's initial capacity. The counter starts at
	 * AtomicInteger's default of 0.
	 */
	public CountingList(int i) {
		delegate =  new ArrayList<T>(i);
	}

	@Override
	public void add(int index, T element) {
		delegate.add(index, element);
		// lazySet writes the new length after the insert without a full volatile fence, so readers
		// on other threads see it eventually rather than at once.
		lazySet(delegate.size());
	}

	@Override
	public boolean add(T e) {
		boolean b = delegate.add(e);
		// Reading delegate.size() instead of adding one keeps the counter equal to the list length
		// whatever add returned.
		lazySet(delegate.size());
		return b;
	}

	@Override
	public boolean addAll(int index, Collection<? extends T> c) {
		boolean b = delegate.addAll(index, c);
		// For an empty collection the length does not change, so lazySet rewrites the same value.
		lazySet(delegate.size());
		return b;
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {
		boolean b = delegate.addAll(c);
		lazySet(delegate.size());
		return b;
	}

	@Override
	public T remove(int index) {
		// An out-of-range index throws here, before lazySet, so the counter keeps its old value.
		T t = delegate.remove(index);
		lazySet(delegate.size());
		return t;
	}

	@Override
	public boolean remove(Object o) {
		boolean b = delegate.remove(o);
		lazySet(delegate.size());
		return b;
	}

	@Override
	public void clear() {
		delegate.clear();
		// clear always leaves zero elements, so the constant is written without asking the
		// delegate.
		lazySet(0);
	}

	@Override
	public boolean contains(Object o) {
		return delegate.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return delegate.containsAll(c);
	}

	@Override
	public boolean equals(Object o) {
		// Another CountingList is compared through its delegate, so two wrappers with equal
		// elements are equal. Any other object goes to ArrayList.equals.
		if (o instanceof CountingList) {
			return delegate.equals(((CountingList<?>)o).delegate);
		}
		return delegate.equals(o);
	}

	@Override
	public T get(int index) {
		return delegate.get(index);
	}

	@Override
	public int hashCode() {
		// Uses the list hash so that equal lists hash alike, instead of AtomicInteger's identity
		// hash.
		return delegate.hashCode();
	}

	@Override
	public int indexOf(Object o) {
		return delegate.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		return get() == 0;
	}

	@Override
	public Iterator<T> iterator() {
		return delegate.iterator();
	}

	@Override
	public int lastIndexOf(Object o) {
		return delegate.lastIndexOf(o);
	}

	@Override
	public ListIterator<T> listIterator() {
		return delegate.listIterator();
	}

	@Override
	public ListIterator<T> listIterator(int index) {
		return delegate.listIterator(index);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		boolean b = delegate.removeAll(c);
		lazySet(delegate.size());
		return b;
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		boolean b = delegate.retainAll(c);
		lazySet(delegate.size());
		return b;
	}

	@Override
	public T set(int index, T element) {
		// set replaces one element without changing the length, so the counter is left alone.
		return delegate.set(index, element);
	}

	@Override
	public int size() {
		// Returns the published counter. For example, add(a), add(b), remove(0) set it to 1, then
		// 2, then 1.
		return get();
	}

	@Override
	public List<T> subList(int fromIndex, int toIndex) {
		// The view is the delegate's own subList. Changes made through it, like those through the
		// iterators, go to the delegate directly.
		return delegate.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
		return delegate.toArray();
	}

	@Override
	public <E> E[] toArray(E[] a) {
		return delegate.toArray(a);
	}

	@Override
	public String toString() {
		return delegate.toString();
	}
}
