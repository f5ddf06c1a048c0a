/*
 * Background task that releases the owner's target in StateStore, then clears its listener and
 * marks it inactive.
 */
package unnamed;

final class StateResetter extends BackgroundTask {
  final StateOwner owner;

  StateResetter(StateOwner owner) {
    this.owner = owner;
  }

  @Override public final void execute() {
    StateStore.release(this.owner.target);
    StateStore.setListener(this.owner.target, null);
    StateStore.setActive(this.owner.target, false);
  }
}
