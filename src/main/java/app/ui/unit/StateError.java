/*
 * Extends Error, so catch (Exception) blocks do not stop it.
 */
package app.ui.unit;

public final class StateError extends Error {
    public StateError(String message) {
        super(message);
    }
}
