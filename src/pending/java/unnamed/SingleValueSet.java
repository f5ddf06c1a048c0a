/*
 * Views the value a map holds for one fixed key as a set of zero or one elements. Each query reads
 * the map again, so the set follows later changes to the map instead of holding a snapshot.
 */
package unnamed;

import com.google.common.collect.A2;
import com.google.common.collect.v4;

import java.util.AbstractSet;
import java.util.Map;

@Internal
final class SingleValueSet<E> extends AbstractSet<E> {
   private final Map<?, E> map;
   private final Object key;

   SingleValueSet(Map<?, E> nodeToEdgeMap, Object targetNode) {
      this.map = com.google.common.base.J.E(nodeToEdgeMap);
      this.key = com.google.common.base.J.E(targetNode);
   }

   @MaybeNullable
   private E currentValue() {
      return this.map.get(this.key);
   }

   @Override
   public v4<E> iterator() {
      E value = this.currentValue();
      return value == null ? com.google.common.collect.q2.<E>z().iterator() : A2.X(value);
   }

   @Override
   public boolean contains(@MaybeNullable Object edge) {
      E value = this.currentValue();
      return value != null && value.equals(edge);
   }

   @Override
   public int size() {
      return this.currentValue() == null ? 0 : 1;
   }
}
