/*
 * Wraps a children list, keeping the given list itself rather than a copy.
 */
package app.ui.compose;

import java.util.ArrayList;

public final class LazyChildren {

    public final ArrayList children;

    public LazyChildren(ArrayList children) {
        this.children = children;
    }
}
