/*
 * Three enum constants with no fields or methods.
 */
package app.ui.unit;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
