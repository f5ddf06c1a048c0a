/*
 * Registers and removes DescriptorProvider instances, finds them by class or by name, and offers
 * clear, start and stop calls.
 */
package unnamed;

public interface ServiceRegistry {
   void register(DescriptorProvider provider);

   void unregister(DescriptorProvider provider);

   @UnknownNullability
   <T extends DescriptorProvider> T get(Class<T> type);

   @UnknownNullability
   <T extends DescriptorProvider> T getByName(String name);

   void clear();

   void start();

   void stop();
}
