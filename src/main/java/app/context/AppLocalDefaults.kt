/*
 * Gives each of five locals its own factory; all return null, so any reader outside a provider
 * must handle null.
 */
package app.context

/** AppLocals 各 CompositionLocal 的默认值工厂：未提供时读到 null。 */
object AppLocalDefaults {
    val localOneDefault: () -> Any? = { null }
    val localTwoDefault: () -> Any? = { null }
    val localThreeDefault: () -> Any? = { null }
    val localFourDefault: () -> Any? = { null }
    val extraLocalDefault: () -> Any? = { null }
}
