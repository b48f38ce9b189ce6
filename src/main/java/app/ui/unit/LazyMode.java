/*
 * Declares three enum constants that carry no fields or behavior of their own.
 */
package app.ui.unit;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
