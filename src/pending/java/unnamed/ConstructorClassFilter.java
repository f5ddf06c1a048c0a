/*
 * Argument resolver limited to constructors of a single class. It takes the declarations and the
 * target class from a DeclarationContext and hands the other arguments unchanged to
 * InvocationArgumentResolver.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import org.junit.jupiter.api.extension.ExtensionContext;

class ConstructorClassFilter extends InvocationArgumentResolver {
    private final Class<?> targetClass;

    ConstructorClassFilter(DeclarationContext classContext, TestArguments arguments, int invocationIndex, ResolverCache resolutionCache) {
        super(classContext.getDeclarations(), arguments, invocationIndex, resolutionCache);
        this.targetClass = classContext.getTargetClass();
    }

    @Override
    protected boolean matchesDeclaredConstructor(Executable declaringExecutable, ExtensionContext extensionContext) {
        // Both conditions must hold, and the class check is exact, so a method or a constructor
        // declared on a superclass of targetClass returns false.
        return declaringExecutable instanceof Constructor && this.targetClass.equals(declaringExecutable.getDeclaringClass());
    }
}
