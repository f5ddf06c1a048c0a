/*
 * A Mockito default answer for fluent mocks. A method whose return type the mocked type can be
 * assigned to returns the mock itself. Every other method gets the empty value that
 * ReturnsEmptyValues gives.
 */
package unnamed;

import java.io.Serializable;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.internal.stubbing.defaultanswers.ReturnsEmptyValues;

public class ProxyAnswer implements Answer<Object>, Serializable {

    private final ReturnsEmptyValues mockResolver = new ReturnsEmptyValues();

    @Override
    public Object answer(final InvocationOnMock invocation) throws Throwable {
        Class<?> returnType = invocation.getMethod().getReturnType();
        Class<?> mockType = ManagedChecker.getMockHandler(invocation.getMock()).getMockSettings().getTypeToMock();
        // Example: a builder mock whose method returns the builder type yields the same mock.
        return returnType.isAssignableFrom(mockType) ? invocation
                .getMock() : mockResolver.answer(invocation);
    }

}
