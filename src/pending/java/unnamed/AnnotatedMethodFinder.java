/*
 * Collects the methods of a wrapped class and its superclasses that carry a given annotation. The
 * class chain is walked from the class itself up to the root. A method is kept only if no method
 * already collected has the same name and parameter types, so the most derived annotated version
 * wins. For two marker annotations the list is then reversed, which puts superclass methods first.
 * The other members expose the wrapped class, its name and its public no-argument constructor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.lang.Deprecated;

@Deprecated
public class AnnotatedMethodFinder {
	
	private final Class<?> clazz;
	
	public AnnotatedMethodFinder(Class<?> clazz) {
		this.clazz = clazz;
	}
	
	/**
	 * The list holds the class first, then each superclass in turn; the loop ends after the root
	 * class, whose getSuperclass() is null.
	 */
	private List<Class<?>> getClassHierarchy(Class<?> clazz) {
		List<Class<?>> classHierarchy = new ArrayList<Class<?>>();
		Class<?> currentClass = clazz;
		while (currentClass != null) {
			classHierarchy.add(currentClass);
			currentClass = currentClass.getSuperclass();
		}
		return classHierarchy;
	}
	
	/**
	 * Return types are ignored; only the name and the exact parameter types count, compared
	 * position by position.
	 */
	private boolean hasSameSignature(Method baseMethod, Method newMethod) {
		if (!newMethod.getName().equals(baseMethod.getName())) {
			return false;
		}
		if (newMethod.getParameterTypes().length != baseMethod.getParameterTypes().length) {
			return false;
		}
		for (int i=0; i<newMethod.getParameterTypes().length; i++) {
			if (!(newMethod.getParameterTypes()[i].equals(baseMethod.getParameterTypes()[i]))) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Only methods already in the result are checked, so an unannotated override in a subclass
	 * does not hide an annotated superclass method.
	 */
	private boolean isOverridden(Method newMethod, List<Method> foundMethods) {
		for (Method method : foundMethods) {
			if (hasSameSignature(newMethod, method)) {
				return true;
			}
		}
		return false;
	}
	
	private boolean shouldReverse(Class<? extends Annotation> annotation) {
		return (
				annotation.equals(ReversedMethodMarker.class) ||
				annotation.equals(MethodMarker6.class));
	}
	
	List<Method> getPrimaryMarkerMethods() {
		return findAnnotatedMethods(PrimaryMethodMarker.class);
	}	
	
	public List<Method> findAnnotatedMethods(Class<? extends Annotation> annotatedWith) {

		// Maintain methods in a list so that we can reverse their order
		// if appropriate.
		List<Method> chainedMethods = new ArrayList<Method>();
		List<Class<?>> classHierarchy = getClassHierarchy(clazz);
		for(Class<?> cls: classHierarchy) {
			Method[] methods = MethodLister.getDeclaredMethods(cls);
			for (Method method : methods) {
				Annotation a = method.getAnnotation(annotatedWith);
				if ((a != null) && (!isOverridden(method, chainedMethods))) {
					chainedMethods.add(method);
				}
			}
		}
		// Example: Child extends Base, both declare an annotated setUp(), and Base also has an
		// annotated init(). Collection gives Child.setUp then Base.init, and reversal yields
		// Base.init then Child.setUp.
		if (shouldReverse(annotatedWith)) {
			Collections.reverse(chainedMethods);
		}
		return chainedMethods;
	}
	
	List<Method> getMethodMarker6Methods() {
		return findAnnotatedMethods(MethodMarker6.class);
	}
	
	/**
	 * Class.getConstructor() finds only public constructors, so a class without a public
	 * no-argument constructor raises NoSuchMethodException.
	 */
	public Constructor<?> getNoArgConstructor() throws SecurityException, NoSuchMethodException {
		return clazz.getConstructor();
	}
	
	public Class<?> getWrappedClass() {
		return clazz;
	}
	
	public String getClassName() {
		return clazz.getName();
	}
	
	public List<Method> getTestMarkerMethods() {
		return findAnnotatedMethods(TestMarker.class);
	}
}
