/*
 * Read-only description of a reflected class, covering its owner, parameters, modifiers,
 * visibility, nested classes, annotations and constructors.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import org.mockito.stubbing.Answer;

@Marker4
public interface PagingState<T> {
    Answer<?> getOwner();

    List<ParameterInfo> getParameters();

    boolean isAbstract();

    @LoggedMarker
    boolean isExternal();

    /**
     * Returns Class<T>, so T is the type of the class this state reports.
     */
    Class<T> getJavaClass();

    Set<Class<?>> getNestedClasses();

    Visibility getVisibility();

    boolean isInline();

    boolean isData();

    Object getDefaultValue();

    List<Callback> getAnnotations();

    Modality getModality();

    @LoggedMarker
    Object getCache();

    /**
     * The array is untyped Object, so callers check each element's type themselves.
     */
    @LoggedMarker
    Object[] getSignatureArgs();

    @LoggedMarker
    boolean isLazy();

    @LoggedMarker
    List<ConstructorInfo> getConstructors();
}
