// Stands in for androidx.glance.appwidget (Glance is not served here): GlanceAppWidget, its receiver
// and corner radius. An update runs provideGlance; provideContent composes the content once into an
// Emittable tree kept in [GlanceAppWidget.trees] by app widget id (the launcher that would draw it from
// RemoteViews is not rebuilt).
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.glance.Emittable
import androidx.glance.EmittableApplier
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class CornerRadiusModifier(val radius: Dimension) : GlanceModifier.Element {
    override fun toString() = "CornerRadiusModifier(radius=$radius)"
}

/** The id of one placed widget. */
data class GlanceId(val appWidgetId: Int)

/** Root of a composed widget. */
class RemoteViewsRoot : EmittableWithChildren() {
    override var modifier: GlanceModifier = GlanceModifier

    override fun copy(): Emittable = RemoteViewsRoot().also { children.mapTo(it.children) { c -> c.copy() } }

    override fun toString() = "RemoteViewsRoot(children=[\n${childrenToString()}\n])"
}

abstract class GlanceAppWidget {
    internal var composing: GlanceId? = null

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    suspend fun update(context: Context, id: GlanceId) {
        composing = id
        provideGlance(context, id)
    }

    /** Updates every placed widget of this class, found through the package's widget receivers. */
    suspend fun updateAll(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
        for (info in receivers) {
            val receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance()
            if ((receiver as? GlanceAppWidgetReceiver)?.glanceAppWidget?.javaClass != javaClass) continue
            for (id in manager.getAppWidgetIds(ComponentName(context, receiver.javaClass))) update(context, GlanceId(id))
        }
    }

    companion object {
        /** The tree each widget's last update composed, by app widget id. */
        @JvmField
        val trees: MutableMap<Int, RemoteViewsRoot> = java.util.concurrent.ConcurrentHashMap()
    }
}

/**
 * Composes [content] into a new tree for the widget being updated, on the main thread, so it does not
 * interleave with the app's own composition.
 */
suspend fun GlanceAppWidget.provideContent(content: (Composer, Int) -> Any?) = withContext(Dispatchers.Main.immediate) {
    val root = RemoteViewsRoot()
    val recomposer = Recomposer(coroutineContext)
    val composition = Composition(EmittableApplier(root), recomposer)
    composition.setContent { content(currentComposer, 0) }
    // Disposing clears the root, so the tree is kept as a copy.
    composing?.let { GlanceAppWidget.trees[it.appWidgetId] = root.copy() as RemoteViewsRoot }
    // The recomposer never runs its recompose loop, and the composition is disposed after one
    // pass, so later state changes are not drawn; Glance's provideContent never returns and keeps
    // recomposing while the session lasts.
    composition.dispose()
    recomposer.cancel()
}

/**
 * Only onUpdate is overridden, unlike Glance's receiver, which also handles option changes and
 * deletions; here a deleted widget's entry stays in trees.
 */
abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val appContext = context.applicationContext
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.Default) {
            try {
                appWidgetIds.forEach { glanceAppWidget.update(appContext, GlanceId(it)) }
            } finally {
                pending?.finish()
            }
        }
    }
}
