package app.ui.unit;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import function.NodeConstructor;

public final class SynchronizedLazy implements LazyValue, Serializable {
    /**
     * The updater requires the "e" field to be volatile, or newUpdater throws.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "e");
    public volatile NodeConstructor initializer;
    // Holds the value; VALUE_UPDATER finds this field by its name.
    public volatile Object e;

    @Override
    public final Object getValue() {
        // OffOption.INSTANCE in e means no value has been stored yet.
        Object current = this.e;
        OffOption offOption = OffOption.INSTANCE;
        if (current != offOption) {
            return current;
        }
        NodeConstructor nodeConstructor = this.initializer;
        if (nodeConstructor != null) {
            // Several threads may run the initializer at once. Only the first successful
            // compareAndSet keeps its result.
            Object created = nodeConstructor.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Retries while no other thread has stored a value yet.
            do {
                if (updater.compareAndSet(this, offOption, created)) {
                    // Dropping the initializer releases it once a value exists.
                    this.initializer = null;
                    return created;
                }
            } while (updater.get(this) == offOption);
        }
        // Reached when another thread stored first, or the initializer was already cleared.
        return this.e;
    }

    @Override
    public final String toString() {
        // Checks the sentinel first, so toString never triggers initialization.
        return this.e != OffOption.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
