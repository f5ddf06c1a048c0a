/*
 * Keeps OrderDetailEntity items in ArrayList storage and narrows the Object-typed contains,
 * indexOf, lastIndexOf and remove. Each Object overload first checks the argument type and answers
 * false or -1 for anything else. A matching argument goes to a typed method that calls the
 * ArrayList version.
 */
package tr.com.sysabex.data.network;

import java.util.ArrayList;

public final class OrderDetailEntityList extends ArrayList<OrderDetailEntity> {
   public boolean containsEntity(OrderDetailEntity element) {
      return super.contains(element);
   }

   public int entityCount() {
      return super.size();
   }

   /**
    * null fails the instanceof test, so contains(null) is false even if a null element was added.
    */
   public final boolean contains(Object element) {
      return element instanceof OrderDetailEntity ? this.containsEntity((OrderDetailEntity)element) : false;
   }

   public int indexOfEntity(OrderDetailEntity element) {
      return super.indexOf(element);
   }

   public int lastIndexOfEntity(OrderDetailEntity element) {
      return super.lastIndexOf(element);
   }

   public final OrderDetailEntity removeEntryAt(int index) {
      return this.removeAt(index);
   }

   public boolean removeEntity(OrderDetailEntity element) {
      return super.remove(element);
   }

   /**
    * super.remove(int) removes by position and shifts later items left; an out-of-range index
    * throws as ArrayList does.
    */
   public OrderDetailEntity removeAt(int index) {
      return super.remove(index);
   }

   public final int indexOf(Object element) {
      // Returns -1 for foreign types and null, the same value ArrayList gives for an element not
      // found.
      return !(element instanceof OrderDetailEntity) ? -1 : this.indexOfEntity((OrderDetailEntity)element);
   }

   public final int lastIndexOf(Object element) {
      return !(element instanceof OrderDetailEntity) ? -1 : this.lastIndexOfEntity((OrderDetailEntity)element);
   }

   public final boolean remove(Object element) {
      return element instanceof OrderDetailEntity ? this.removeEntity((OrderDetailEntity)element) : false;
   }

   public final int size() {
      return this.entityCount();
   }
}
