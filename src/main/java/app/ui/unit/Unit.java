/*
 * Class with a shared INSTANCE whose toString always returns the text kotlin.Unit.
 */
package app.ui.unit;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
