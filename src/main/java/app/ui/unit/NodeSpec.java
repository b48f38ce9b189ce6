/*
 * Immutable triple of public final fields whose equality, hash and text form are built from all
 * three values.
 */
package app.ui.unit;

import java.io.Serializable;

public final class NodeSpec implements Serializable {
    public final Object first;
    public final Number second;
    public final Object third;

    public NodeSpec(Object first, Number second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeSpec)) {
            return false;
        }
        NodeSpec nodeSpec = (NodeSpec) other;
        // Every field must be non-null, or this and hashCode throw NullPointerException; second
        // compares by Number.equals, so Integer 2 and Long 2 are unequal.
        if (this.first.equals(nodeSpec.first) && this.second.equals(nodeSpec.second) && this.third.equals(nodeSpec.third)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Works out to 961*first + 31*second + third with int wraparound; hashes 1, 2, 3 give
        // 1026.
        return this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
