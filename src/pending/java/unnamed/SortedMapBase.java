package unnamed;

import java.util.TreeMap;

/** Base class for maps backed by a {@link java.util.TreeMap}.
*
**/
public abstract class SortedMapBase<K,V>
                    extends SortedMapBase2<K,V,TreeMap<K,V>>
{


    /**
    * The created map is an instance of {@link java.util.TreeMap}.
    **/
    @Override
    public TreeMap<K,V> createMap(){ return new TreeMap<>();}

}
