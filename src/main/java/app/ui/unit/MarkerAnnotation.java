/*
 * Empty annotation; lacking @Retention, reflection cannot see it at runtime.
 */
package app.ui.unit;

public @interface MarkerAnnotation {
}
