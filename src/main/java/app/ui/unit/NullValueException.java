/*
 * A NullPointerException subtype with no added members or constructors.
 */
package app.ui.unit;

public final class NullValueException extends NullPointerException {
}
