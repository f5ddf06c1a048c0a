/*
 * Abstract base holding one immutable int position, readable only within the package.
 */
package unnamed;

abstract class PositionUpdate {
    private final int newPosition;

    PositionUpdate(int newPosition) {
        this.newPosition = newPosition;
    }

    final int getNewPosition() {
        return this.newPosition;
    }
}
