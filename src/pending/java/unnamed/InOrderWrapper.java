/*
 * In-order verifier limited to a fixed list of mocks. verify calls are accepted only for mocks in
 * that list, and their verification mode is wrapped together with this object so that the check
 * respects call order. A DefaultFolderMeta delegate tracks which invocations are already verified.
 * checkInOrder passes the mocks and this object to the Verifier.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.mockito.exceptions.base.MockitoException;

public class InOrderWrapper implements InOrderVerifier, FolderMeta {
    private final Verifier invocations = new Verifier();
    private final List<Object> mocks = new LinkedList();
    private final FolderMeta delegate = new DefaultFolderMeta();

    /**
     * Copies the given mocks into its own list, so later changes to the caller's list are not seen
     * here.
     */
    public InOrderWrapper(List<?> mocks) {
        this.mocks.addAll(mocks);
    }

    @Override
    public void checkInOrder() {
        this.invocations.checkInOrder(this.mocks, this);
    }

    @Override
    public <T> T verify(T mock) {
        return this.verifyWithMode(mock, ObjectFactory2.createRanged(1));
    }

    @Override
    public boolean isVerified(InvocationContext invocation) {
        return this.delegate.isVerified(invocation);
    }

    @Override
    public void markVerified(InvocationContext invocation) {
        this.delegate.markVerified(invocation);
    }

    @Override
    public <T> T verifyWithMode(T mock, VerifyMode mode) {
        // contains compares with equals, so a mock outside the list is refused before any mode is
        // built.
        if (!this.mocks.contains(mock)) {
            throw Location2.unverifiableMock();
        } else {
            // A WrappedVerifyMode and any InOrderVerifyMode are each wrapped with this object; a
            // mode of any other type throws MockitoException.
            if (mode instanceof WrappedVerifyMode) {
                WrappedVerifyMode oMode = (WrappedVerifyMode) mode;
                mode = new WrappedInOrderMode(oMode, this);
            } else {
                if (!(mode instanceof InOrderVerifyMode)) {
                    throw new MockitoException(mode.getClass().getSimpleName() + " is not implemented to work with InOrder");
                }

                mode = new InOrderModeAdapter((InOrderVerifyMode) mode, this);
            }

            return this.invocations.verify(mock, (VerifyMode) mode);
        }
    }

    public List<Object> getMocks() {
        return this.mocks;
    }
}
