// Stands in for androidx.glance.unit.ResourceColorProvider (Glance is not served here): a widget colour
// read from the colour resource resId.
package androidx.glance.unit

data class ResourceColorProvider(val resId: Int) : ColorProvider
