package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for arrays of a reference element type. Elements are collected in an {@link ArrayList}
 * and turned back into an array of the element class.
 *
 * @param <ElementKlass> class of the elements in this array
 * @param <Element>      element type of the array being serialized
 */
public final class ObjectArraySerializer<ElementKlass, Element extends ElementKlass> extends CollectionLikeSerializer<Element, Element[], ArrayList<Element>> {

    @NotNull
    private final ElementDescriptor descriptor;

    /**
     * kClass is kept because the erased Element type cannot create an array by itself. The result
     * array needs a runtime element class.
     */
    public ObjectArraySerializer(
            @NotNull KClass<ElementKlass> kClass,
            @NotNull KSerializer<Element> eSerializer
    ) {
        super(eSerializer, null);
        this.kClass = kClass;
        this.descriptor = new ArrayDescriptor(eSerializer.getDescriptor());
    }


    @NotNull
    private final KClass<ElementKlass> kClass;

    @NotNull
    @Override
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @NotNull
    @Override
    protected ArrayList<Element> createBuilder() {
        return new ArrayList<>();
    }

    @Override
    protected int builderSize(@NotNull ArrayList<Element> list) {
        return list.size();
    }

    @Override
    protected void checkCapacity(@NotNull ArrayList<Element> list, int size) {
        // Presizes the backing array to avoid repeated growth. The list size does not change.
        list.ensureCapacity(size);
    }

    @NotNull
    @Override
    protected Iterator<Element> iterator(@NotNull Element[] elements) {
        return ArrayIterators.iterate(elements);
    }

    @Override
    protected int arraySize(@NotNull Element[] elements) {
        return elements.length;
    }

    @Override
    protected void insert(@NotNull ArrayList<Element> list, int index, Element element) {
        // Inserting shifts later elements right, so index must be within 0..size.
        list.add(index, element);
    }

    @NotNull
    @Override
    protected ArrayList<Element> toBuilder(@NotNull Element[] elements) {
        // The ArrayList constructor copies, so filling the builder never writes into the input
        // array.
        return new ArrayList<>(ContactUtils.asList(elements));
    }

    @NotNull
    @Override
    protected Element[] toArray(@NotNull ArrayList<Element> builder) {
        // Builds an array whose runtime component type is kClass.
        return ArrayConversions.toTypedArray(builder, kClass);
    }

}
