/*
 * A mock answer that returns one of the call's own arguments. The argument is picked by a fixed
 * non-negative index, or by ANY_INDEX, which picks the last one. validateInvocation checks that
 * the resolved index is in range and that the argument's type fits the method's return type.
 * answer repeats the range check and then returns the argument. When the index lands on a varargs
 * parameter whose array type the return type accepts, answer returns the whole varargs array.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;

public class ArgumentIndexAnswer implements MockAnswer<Object>, ValidatingAnswer, Serializable {

  private static final long serialVersionUID = -589315085166295101L;
  public static final int ANY_INDEX = -1;
  private final int argumentIndex;

  public ArgumentIndexAnswer(final int wantedArgumentIndex) {
    // -1 is the only negative value accepted; any other negative index is rejected at
    // construction.
    if (wantedArgumentIndex != ANY_INDEX && wantedArgumentIndex < 0) {
      throw ErrorReporter.invalidArgumentIndex();
    }
    this.argumentIndex = wantedArgumentIndex;
  }

  private Class<?> resolveParameterType(final InvocationContext invocation, final int indexToCheck) {
    final Class<?>[] parameterTypes = invocation.getMethod().getParameterTypes();

    if (!invocation.getMethod().isVarArgs()) {
      final Class<?> paramType = parameterTypes[indexToCheck];
      final Object argument = invocation.getArgument(indexToCheck);

      // Non-primitive parameters with a non-null argument are checked by runtime class, so an
      // Object parameter holding a String counts as String. Primitives and nulls fall back to the
      // declared type.
      return !paramType.isPrimitive() && argument != null ? argument.getClass() : paramType;
    }

    final int indexOfVararg = parameterTypes.length - 1;

    // Fixed parameters before the varargs slot use their declared types.
    if (indexToCheck < indexOfVararg) {
      return parameterTypes[indexToCheck];
    }

    if (isVarArgsElement(invocation.getMethod(), indexToCheck)) {
      return parameterTypes[indexToCheck];
    }

    // An expanded varargs element is checked against the component type; for String... that is
    // String.
    return parameterTypes[indexOfVararg].getComponentType();
  }

  // ANY_INDEX selects the last argument of the call
  private int resolveArgumentIndex(final MockInvocation invocationContext) {
    // With ANY_INDEX and a call with no arguments this gives -1, which isIndexValid then rejects.
    return this.argumentIndex == ANY_INDEX ? invocationContext.getArguments().length - 1 : this.argumentIndex;
  }

  private void validateArgumentType(InvocationContext invocationContext, int argumentIndex) {
    final InvocationTypeInfo matcher = new InvocationTypeInfo(invocationContext);

    final Class<?> argumentType = resolveParameterType(invocationContext, argumentIndex);

    if (!matcher.isValidReturnType(argumentType)) {
      throw ErrorReporter.wrongArgumentType(invocationContext, matcher.describeReturnType(), argumentType, this.argumentIndex);
    }
  }

  private void checkIndexInBounds(final MockInvocation invocationContext, final int argumentIndex) {
    if (!isIndexValid(invocationContext, argumentIndex)) {
      final boolean argumentMatcherSpecified = this.argumentIndex == ANY_INDEX;
      throw ErrorReporter.argumentIndexOutOfRange(invocationContext, argumentMatcherSpecified, this.argumentIndex);
    }
  }

  // true when the varargs array itself can be returned as the method's result
  private boolean isVarArgsElement(final Method method, final int invokedIndex) {
    final Class<?>[] parameterTypes = method.getParameterTypes();
    return method.isVarArgs() && invokedIndex == parameterTypes.length - 1
        && method.getReturnType().isAssignableFrom(parameterTypes[invokedIndex]);
  }

  private boolean isIndexValid(final MockInvocation invocationContext, final int invokedIndex) {
    if (invokedIndex < 0) {
      return false;
    }
    if (invocationContext.getMethod().isVarArgs()) {
      // For varargs methods any non-negative index passes this check; resolveParameterType then
      // maps high indices to the varargs component type.
      return true;
    }
    return invocationContext.getArguments().length > invokedIndex;
  }

  @Override
  public Object answer(final MockInvocation invocationContext) throws Throwable {
    final int index = resolveArgumentIndex(invocationContext);

    checkIndexInBounds(invocationContext, index);
    if (isVarArgsElement(invocationContext.getMethod(), index)) {
      return ((InvocationContext) invocationContext).getRawArguments()[index];
    }

    return invocationContext.getArgument(index);
  }

  @Override
  public void validateInvocation(MockInvocation invocation) {
    final int index = resolveArgumentIndex(invocation);
    checkIndexInBounds(invocation, index);
    validateArgumentType((InvocationContext) invocation, index);
  }

}
