/*
 * Descriptor whose annotated element is the test class from a TestClassNode. getTestClass casts it
 * back to Class, and toString shows its generic signature.
 */
package unnamed;

class AnnotatedClassDescriptor extends AnnotatedDescriptor<Class<?>> implements TestExtension {
    AnnotatedClassDescriptor(TestClassNode testDescriptor) {
        super(testDescriptor, testDescriptor.getTestClass());
    }

    @Override
    public final Class<?> getTestClass() {
        return (Class) getAnnotatedElement();
    }

    @Override
    public String toString() {
        return new ToStringHelper(this).append("class", getTestClass().toGenericString()).toString();
    }
}
