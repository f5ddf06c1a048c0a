/*
 * Base for EventBus subscriber info objects. Each one names a subscriber class, says whether its
 * superclasses are skipped and optionally points to an info class for the superclass. Subclasses
 * build method descriptors with the create helpers, which all funnel into createSubscriberMethod
 * and look up the method on subscriberClass through reflection.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SubscriberMethodInfo implements ClassResolution {
 private final Class subscriberClass;
 private final Class<? extends ClassResolution>
     superInfoClass;
 private final boolean skipSuperclass;

 protected SubscriberMethodInfo(Class subscriberClass,
                               Class<? extends ClassResolution>
                                superInfoClass, boolean skipSuperclass) {
  this.subscriberClass = subscriberClass;
  this.superInfoClass = superInfoClass;
  this.skipSuperclass = skipSuperclass;
 }

 @Override
 public Class getSubscriberClass() {
  return subscriberClass;
 }

 @Override
 public boolean isSkipSuperclass() {
  return skipSuperclass;
 }

 @Override
 public ClassResolution instantiateSuperInfo() {
  // A null superInfoClass means there is no superclass info. Otherwise every call creates a new
  // instance through the no-argument constructor, and reflection failures are rethrown as
  // RuntimeException.
  if (superInfoClass == null) return null;
  try {
   return superInfoClass.newInstance();
  } catch (InstantiationException e) {
   throw new RuntimeException(e);
  } catch (IllegalAccessException e) {
   throw new RuntimeException(e);
  }
 }

 protected RequestHolder createPostingMethod(String methodName,
                                             Class<?> eventType) {
  // Shortcut with POSTING mode, priority 0 and not sticky.
  return createSubscriberMethod(
   methodName, eventType,
   ThreadMode.POSTING, 0, false
  );
 }

 protected RequestHolder createMethodInMode(String methodName,
                                            Class<?> eventType,
                                            ThreadMode threadMode) {
  return createSubscriberMethod(
    methodName, eventType, threadMode, 0, false
  );
 }

 protected RequestHolder createSubscriberMethod(String methodName,
                                                Class<?> eventType,
                                                ThreadMode threadMode,
                                                int priority,
                                                boolean sticky) {
  try {
   // getDeclaredMethod finds only methods declared on subscriberClass itself that take exactly one
   // eventType parameter. Inherited methods or other parameter types end in the EventBusException.
   Method method = subscriberClass.getDeclaredMethod(
     methodName, eventType);
   return new RequestHolder(method, eventType, threadMode,
                           priority, sticky);
  } catch (NoSuchMethodException e) {
   throw new EventBusException("Could not find subscriber method in " +
                               subscriberClass + ". Maybe a missing ProGuard rule?", e);
  }
 }
}
