package ui.recyclebin

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.modifier.ActionModifier
import androidx.glance.layout.Box as AlignedBox
import androidx.glance.layout.Row as AlignedLayout
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.LayoutScope as WidgetColumnScope
import androidx.glance.action.Action
import app.ui.notes.ActionCallback
import app.ui.notes.ComposeLambda
import app.ui.notes.FlagSetterLambda
import app.ui.notes.NoteLambda
import androidx.glance.appwidget.lazy.LazyColumn as ListLayout
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.PaddingDimension as paddingOf
import widget.ComposableSingletons

/**
 * The fields are cast per mode. Mode 0 needs a State of a list, a MutableState<Boolean> and two
 * MutableStates. Other modes need a List, an Action, a Context and an Action. A mismatch
 * throws ClassCastException.
 */
class ScreenContent(
    val notes: Any?,
    val menuOrAction: Any?,
    val stateOrContext: Any?,
    val stateOrHeaderAction: Any?,
    val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    // Java hands this to rememberComposableLambda, which calls invoke with the composer; the
    // composable body is reached through a composable lambda invoked with that composer.
    private val body: @Composable (Any?) -> Unit = { Content(it) }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (body as ComposableLambda).invoke(scope, composer as Composer, 0)
    }

    // Mode 0 draws the recycle bin top bar actions, any other mode draws the widget body.
    @Composable
    fun Content(scope: Any?) {
        when (mode) {
            0 -> (scope as RowScope).Actions()
            else -> (scope as WidgetColumnScope).Body()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun RowScope.Actions() {
        // The menu is only offered while the bin holds notes.
        if ((notes as State<List<*>>).value.isNotEmpty()) {
            Box(contentAlignment = Alignment.TopStart) {
                val menuExpanded = menuOrAction as MutableState<Boolean>
                // remember keeps one click lambda across recompositions, so the button is not
                // given a new callback each time.
                IconButton(
                    onClick = remember { FlagSetterLambda(menuExpanded, 27) },
                    content = { RecycleBinComposables.moreVertIconLambda.invoke(currentComposer, 0) }
                )
                // Reading menuExpanded.value here recomposes the menu whenever the flag flips.
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = remember { FlagSetterLambda(menuExpanded, 28) }
                ) {
                    ComposeLambda(
                        menuExpanded,
                        stateOrContext as MutableState<*>,
                        stateOrHeaderAction as MutableState<*>,
                        1
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
    }

    @Composable
    fun WidgetColumnScope.Body() {
        AlignedLayout(
            GlanceModifier.fillMaxWidth().then(
                PaddingModifier(paddingOf(0.dp), paddingOf(0.dp), paddingOf(0.dp), paddingOf(6.dp))
            ),
            0,
            1
        ) {
            // stateOrHeaderAction is read as an Action in this mode, unlike its MutableState
            // use in Actions.
            NoteLambda(stateOrHeaderAction as Action, 1).invoke(this, currentComposer, 0)
        }
        val list = notes as List<*>
        // An empty list shows the centred hint in the body slot instead of the list.
        if (list.isEmpty()) {
            AlignedBox(
                GlanceModifier.fillMaxSize().then(ActionModifier(menuOrAction as Action)),
                GlanceAlignment.Center,
                ComposableSingletons.lambda2 as (Composer, Int) -> Any?,
                currentComposer,
                0
            )
        } else {
            val context = stateOrContext as Context
            // Keyed on list and context, the callback is rebuilt only when either changes.
            ListLayout(
                GlanceModifier.fillMaxSize(),
                0,
                remember(list, context) { ActionCallback(2, list, context) }
            )
        }
    }
}
