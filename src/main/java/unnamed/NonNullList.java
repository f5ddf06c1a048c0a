/*
 * Presents a wrapped ArrayList as a List that refuses null elements on the way in. Queries and
 * removals go straight to the wrapped list, while add(int, E) and set first run the value through
 * checkNonNull. The add(E) and addAll methods inherited from AbstractList insert through add(int,
 * E), so they are checked too. The wrapped list is kept by reference, so changes made to it
 * directly show up here without any check.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public class NonNullList<E> extends AbstractList<E> implements RandomAccess {

    private final ArrayList<E> backingList;

    @Override
    public Object[] toArray()
    {
        return backingList.toArray();
    }

    @Override
    public E remove(int index)
    {
        return backingList.remove(index);
    }

    @Override
    public boolean remove(Object element)
    {
        return backingList.remove(element);

    }

    @Override
    public <T> T[] toArray(T[] input)
    {
        return backingList.toArray(input);
    }

    /**
     *  The constructor to initialize the backing list
     */
    public NonNullList(ArrayList<E> mutableList){
        // A null list fails here, at construction, rather than on the first delegated call.
        Objects.requireNonNull(mutableList);
        backingList = mutableList;
    }

    /**
     * Returns its argument unchanged so the check can sit inline inside the delegated call.
     */
    private E checkNonNull(E value) {
        if (value == null) {
            throw new NullPointerException("Element must be non-null");
        }
        return value;
    }

    /**
     *  Inserts a non-null element into the list at the given index
     */
    @Override
    public void add(int index, E value){
        backingList.add(index, checkNonNull(value));
    }

    @Override
    public void clear(){
        backingList.clear();
    }

    @Override
    public boolean contains(Object value){
        return backingList.contains(value);
    }

    @Override
    public boolean equals(Object value){
        // Delegating equals and hashCode keeps the List contract: this view equals any List
        // holding the same elements in the same order.
        return backingList.equals(value);
    }

    @Override
    public E get(int index){
        return backingList.get(index);
    }

    @Override
    public int hashCode(){
        return backingList.hashCode();
    }

    @Override
    public int indexOf(Object o){
        return backingList.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o){
        return backingList.lastIndexOf(o);
    }

    @Override
    public boolean removeAll(Collection<?> c){
        return backingList.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c){
        return backingList.retainAll(c);
    }

    @Override
    public E set(int index, E element){
        return backingList.set(index, checkNonNull(element));
    }

    @Override
    public int size(){
        return backingList.size();
    }

}
