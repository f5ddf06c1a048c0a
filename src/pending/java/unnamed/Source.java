/*
 * Exposes an object's SourceInfo and makes toString part of the contract.
 */
package unnamed;

public interface Source {
    SourceInfo getSource();

    @Override
    String toString();
}
