// Stands in for androidx.glance.action (Glance is not served here): a widget action and the
// clickable modifier; run(context) does what the launcher does when the node is tapped.
package androidx.glance.action

import android.content.Context
import android.content.Intent
import app.ui.modifier.ActionModifier

interface Action

/** Starts the activity of [intent], as Glance's actionStartActivity(Intent) does. */
class StartActivityIntentAction(val intent: Intent) : Action {
    override fun toString() = "StartActivityIntentAction(intent=$intent)"
}

/** Fires this action from [context], the way the host does when the widget is tapped. */
fun Action.run(context: Context) {
    // Other Action kinds do nothing here, unlike Glance, which runs each kind on tap.
    when (this) {
        is StartActivityIntentAction -> context.startActivity(intent)
    }
}

/** The action of a node's ActionModifier, or null when the node is not clickable. */
fun androidx.glance.GlanceModifier.findAction(): Action? =
    foldIn<Action?>(null) { found, element -> found ?: (element as? ActionModifier)?.action }
