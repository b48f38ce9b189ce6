/*
 * Renders one of three Compose content bodies, chosen by id, from a layout scope, a Composer and
 * an integer of change flags. Branch 0 draws a tag chip for each entry of a list inside a flow
 * row. Branch 1 fills a dropdown with two menu items. Any other id shows an update banner inside
 * an animated-visibility scope. In each branch, every click callback is stored in its own replace
 * group. It is rebuilt only when its captured inputs change or no value is stored yet. first,
 * second and third are cast differently per branch, so the caller must pass objects that match the
 * id.
 */
package app.ui.notes

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import app.ui.notes.ComposeCalls.DropdownMenuItem
import app.ui.notes.ComposeCalls.SuggestionTagChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.notes.settings.ClickLambda
import app.update.AvailableUpdate
import app.ui.notes.ComposeCalls.UpdateBannerContent
import app.ui.update.UpdateBannerViewModel
import ui.recyclebin.RecycleBinComposables
import ui.recyclebin.ResetDialogStateAction

/** Composable content lambdas for several screens; [id] selects which one runs. */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Every argument is cast without a check, so a scope, composer or change value of the wrong
     * type makes this throw ClassCastException. The result is always Unit, so callers use this
     * only for its composition side effects.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Only 0 and 1 are matched explicitly, so a negative id or any id above 1 runs the
        // update-banner body.
        when (id) {

            0 -> {
                val `$this$FlowRow` = scopeArg as FlowRowScope
                val `$composer` = composerArg as Composer
                val `$dirty` = (changedArg as Number).toInt()
                // When the change flags match the mask test and the composer reports skipping, the
                // whole chip row is left as it was and no tracing happens.
                if ((`$dirty` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Tracing is started only while a trace is active, and the same check guards
                    // traceEventEnd below, so start and end calls stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            239064334,
                            `$dirty`,
                            -1,
                            "com.example.app.ui.notes.TagEditorBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NoteEditorSheet.kt:708)"
                        )
                    }

                    // An empty tag list emits no chips but still opens and closes the trace.
                    for (tag in first as List<String>) {

                        // Each loop iteration opens its own replace group, so each tag's
                        // remembered toggle occupies a separate slot and stays in the same
                        // position.
                        `$composer`.startReplaceGroup(-1732658976)

                        val tagItems = second as List<String>
                        val state = third as (List<String>) -> Unit

                        // The non-short-circuit or makes the composer compare all three inputs on
                        // every pass, so each stored comparison value stays current even when an
                        // earlier one already differs.
                        val invalid: Boolean =
                            `$composer`.changedInstance(tagItems) or `$composer`.changed(tag) or
                                    `$composer`.changed(state)

                        var rememberedValue: Any? = `$composer`.rememberedValue()

                        // A new toggle is built on first composition, or when the list, the tag or
                        // the callback differs from the last pass; otherwise the stored instance
                        // is reused.
                        if (invalid || rememberedValue === Composer.Empty) {
                            rememberedValue = TagToggleAction(tagItems, tag, state)
                            `$composer`.updateRememberedValue(rememberedValue)
                        }

                        val toggleAction = rememberedValue as () -> Unit

                        `$composer`.endReplaceGroup()

                        // Each chip gets its own tag text and the toggle action remembered for
                        // that tag, with change flags of 0.
                        SuggestionTagChip(tag, toggleAction, `$composer`, 0)
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                val `$this$DropdownMenu` = scopeArg as ColumnScope
                val `$composer` = composerArg as Composer
                val `$dirty` = (changedArg as Number).toInt()
                if ((`$dirty` and 0x11) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1787047886,
                            `$dirty`,
                            -1,
                            "com.example.app.ui.recyclebin.RecycleBinScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:87)"
                        )
                    }
                    val textProvider: ComposableLambda = RecycleBinComposables.firstItemText
                    // This group holds the first menu item's action; its key differs from the
                    // second item's group so the two remembered values do not collide.
                    `$composer`.startReplaceGroup(-800609399)

                    var rememberedValue: Any? = `$composer`.rememberedValue()
                    val setState = first as MutableState<Boolean>

                    // Unlike the other branches, nothing here checks for changed inputs, so the
                    // action built on first composition keeps its original state objects for every
                    // later recomposition.
                    if (rememberedValue === Composer.Empty) {
                        // The first item's action captures the shared first state together with
                        // second, and passes 0 as its last argument.
                        rememberedValue = ResetDialogStateAction(setState, second as MutableState<Boolean>, 0)
                        `$composer`.updateRememberedValue(rememberedValue)
                    }

                    val clickAction = rememberedValue as () -> Unit

                    `$composer`.endReplaceGroup()
                    // The first item gets its text and icon lambdas from RecycleBinComposables,
                    // false, and nulls for the other optional slots.
                    DropdownMenuItem(
                        textProvider,
                        clickAction,
                        null,
                        RecycleBinComposables.firstItemIcon,
                        null,
                        false,
                        null,
                        null,
                        null,
                        `$composer`,
                        3126,
                        500
                    )
                    // The second item uses the same pattern as the first, but pairs the shared
                    // first state with third and passes 1.
                    val textProvider2: ComposableLambda = RecycleBinComposables.secondItemText
                    `$composer`.startReplaceGroup(-800591580)

                    var rememberedValue2: Any? = `$composer`.rememberedValue()

                    if (rememberedValue2 === Composer.Empty) {
                        rememberedValue2 = ResetDialogStateAction(setState, third as MutableState<Boolean>, 1)
                        `$composer`.updateRememberedValue(rememberedValue2)
                    }

                    val clickAction2 = rememberedValue2 as () -> Unit

                    `$composer`.endReplaceGroup()
                    DropdownMenuItem(
                        textProvider2,
                        clickAction2,
                        null,
                        RecycleBinComposables.secondItemIcon,
                        null,
                        false,
                        null,
                        null,
                        null,
                        `$composer`,
                        3126,
                        500
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // This branch has no skip check, so its body runs on every invocation.
                val `$this$AnimatedVisibility` = scopeArg as AnimatedVisibilityScope
                val `$composer` = composerArg as Composer
                val `$changed` = (changedArg as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        260114661,
                        `$changed`,
                        -1,
                        "com.example.app.ui.update.UpdateBannerHost.<anonymous> (UpdateBannerHost.kt:71)"
                    )
                }

                // A null update draws nothing, but the trace opened above is still closed.
                val update = first as AvailableUpdate?

                if (update != null) {

                    `$composer`.startReplaceGroup(1000448396)

                    // The invalid flag combines comparisons of the update, the context and the
                    // view model, so a change in any of them rebuilds the first action.
                    var invalid = `$composer`.changed(update)
                    val context = second as Context
                    invalid = invalid or `$composer`.changedInstance(context)
                    val viewModel = third as UpdateBannerViewModel
                    invalid = invalid or `$composer`.changedInstance(viewModel)

                    var rememberedValue: Any? = `$composer`.rememberedValue()

                    if (invalid || rememberedValue === Composer.Empty) {
                        // The action captures all three inputs plus the integer 2.
                        rememberedValue = NotesActionLambda(update, context, viewModel, 2)
                        `$composer`.updateRememberedValue(rememberedValue)
                    }

                    val retryAction = rememberedValue as () -> Unit

                    `$composer`.endReplaceGroup()

                    // The view model is the only key for the next two actions, so both are rebuilt
                    // only when a different view model instance arrives.
                    val downloadKey = viewModel

                    `$composer`.startReplaceGroup(1000462374)
                    val invalid2 = `$composer`.changedInstance(downloadKey)
                    var rememberedValue2: Any? = `$composer`.rememberedValue()

                    if (invalid2 || rememberedValue2 === Composer.Empty) {
                        // This action and the one below are built from the same view model and
                        // differ only in the integer passed, 1 here and 2 there.
                        rememberedValue2 = ClickLambda(downloadKey, 1)
                        `$composer`.updateRememberedValue(rememberedValue2)
                    }

                    val downloadAction = rememberedValue2 as () -> Unit

                    `$composer`.endReplaceGroup()

                    `$composer`.startReplaceGroup(1000464298)
                    val invalid3 = `$composer`.changedInstance(downloadKey)
                    var rememberedValue3: Any? = `$composer`.rememberedValue()
                    if (invalid3 || rememberedValue3 === Composer.Empty) {
                        rememberedValue3 = ClickLambda(downloadKey, 2)
                        `$composer`.updateRememberedValue(rememberedValue3)
                    }

                    val dismissAction = rememberedValue3 as () -> Unit

                    `$composer`.endReplaceGroup()

                    // The banner shows the update's versionName and receives the three remembered
                    // actions in the order they were built.
                    UpdateBannerContent(
                        update.versionName,
                        retryAction,
                        downloadAction,
                        dismissAction,
                        `$composer`,
                        0
                    )
                }

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Every id path reaches this point, so invoke has a single return.
        return Unit
    }
}
