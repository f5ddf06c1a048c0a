/*
 * Abstract TaskHandler that declares performAction and performCancel and refuses every NamedTask
 * in canHandle.
 */
package unnamed;

import java.lang.Deprecated;

/**
 * Legacy extension point of {@link TaskHandler}.
 */
@Deprecated
public abstract class AbstractActionHandler extends TaskHandler {

  public abstract void performAction();

  public abstract void performCancel();

  @Override public boolean canHandle(NamedTask namedTask) {
    return false;
  }
}
