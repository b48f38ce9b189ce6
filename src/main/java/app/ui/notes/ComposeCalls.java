/*
 * Static forwarders with no logic of their own. Each passes its arguments, including the composer,
 * the changed flags and, where present, the defaults mask, to the named function in the same
 * order. The private constructor means the class has no instances, only these static entry points.
 */
package app.ui.notes;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable calls made with an explicit composer from the Kotlin lambda classes of this package
 * (Kotlin cannot pass the composer itself): each forwards to the Compose function of that name.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /**
     * defaults is the bitmask of parameters the caller left at their default values. It is
     * forwarded as is, so IconButton fills those parameters in itself.
     */
    public static void IconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * text, leadingIcon and trailingIcon are composable bodies typed as raw Function2, taking the
     * composer and the changed flags. Nothing checks their types at this call.
     */
    public static void DropdownMenuItem(Function2 text, Function0<Unit> onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        SkikoMenu_skikoKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed, defaults);
    }

    public static void SuggestionTagChip(String text, Function0<Unit> onClick, Composer composer, int changed) {
        NoteEditorSheetKt.SuggestionTagChip(text, onClick, composer, changed);
    }

    /**
     * The three callbacks keep their positions: onClick, then onOpen, then onClose. Swapping two
     * at a call site would still compile.
     */
    public static void UpdateBannerContent(String version, Function0<Unit> onClick, Function0<Unit> onOpen, Function0<Unit> onClose, Composer composer, int changed) {
        app.ui.update.UpdateBannerKt.UpdateBannerContent(version, onClick, onOpen, onClose, composer, changed);
    }

    /**
     * Keeps one lambda object for the calling group under key, updated with block on each call.
     * Callers therefore get the same instance across recompositions.
     */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    public static void SearchBar(String query, Function1 onQueryChange, Composer composer, int changed) {
        NotesComposablesKt.SearchBar(query, onQueryChange, composer, changed);
    }

    /**
     * The list and map are raw types, so their element types go unchecked here. totalCount is
     * passed separately from the per-tag counts.
     */
    public static void TagFilterRow(List allTags, Map tagCounts, int totalCount, String activeTagFilter, Function1 onTagFilterChange, boolean showPinnedOnly, Function1 onShowPinnedOnlyChange, Composer composer, int changed) {
        NotesComposablesKt.TagFilterRow(allTags, tagCounts, totalCount, activeTagFilter, onTagFilterChange, showPinnedOnly, onShowPinnedOnlyChange, composer, changed);
    }
}
