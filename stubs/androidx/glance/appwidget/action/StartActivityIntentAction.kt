// Stands in for androidx.glance.appwidget.action.actionStartActivity (Glance is not served here).
package androidx.glance.appwidget.action

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.action.StartActivityIntentAction

/**
 * No ActionParameters argument, unlike Glance.
 */
fun actionStartActivity(intent: Intent): Action = StartActivityIntentAction(intent)
