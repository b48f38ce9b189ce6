/*
 * Joins two Glance modifiers into one chain and answers every query by delegating to both halves,
 * left before right. Equality and hashing compare the two halves in order.
 */
package app.context

import androidx.glance.GlanceModifier as Modifier
import androidx.glance.GlanceModifier.Element as ModifierElement

class CombinedContext(val left: Modifier, val right: Modifier) : Modifier {
    override fun all(c: (ModifierElement) -> Boolean): Boolean {
        return left.all(c) && right.all(c)
    }

    override fun any(c: (ModifierElement) -> Boolean): Boolean {
        return left.any(c) || right.any(c)
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedContext) {
            return left == other.left && right == other.right
        }
        return false
    }

    override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R {
        // foldIn runs through left's elements first and feeds that result into right; foldOut
        // starts from right, so it walks the same chain in reverse.
        return right.foldIn(left.foldIn(initial, operation), operation)
    }

    override fun <R> foldOut(initial: R, operation: (ModifierElement, R) -> R): R {
        return left.foldOut(right.foldOut(initial, operation), operation)
    }

    override fun hashCode(): Int {
        return left.hashCode() + 31 * right.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // For elements a then b, the joiner yields "a, b" and this returns "[a, b]".
        return "[" + foldIn(
            "",
            ContextFolder.joiner as (String, ModifierElement) -> String
        ) + "]"
    }
}
