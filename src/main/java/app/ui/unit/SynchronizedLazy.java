/*
 * Lazy value that runs its initializer on the first getValue and publishes the result by
 * compare-and-set on field e instead of a lock. Before use, e must hold
 * UNINITIALIZED_VALUE.INSTANCE and initializer must be set, because no constructor sets them and a
 * null e reads as an initialized null. isInitialized and toString only read e, so neither runs the
 * initializer.
 */
package app.ui.unit;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "e");
    public volatile Function0 initializer;
    // Holds the value; VALUE_UPDATER finds this field by its name.
    public volatile Object e;

    @Override
    public final Object getValue() {
        // UNINITIALIZED_VALUE.INSTANCE in e means no value has been stored yet.
        Object current = this.e;
        UNINITIALIZED_VALUE offOption = UNINITIALIZED_VALUE.INSTANCE;
        if (current != offOption) {
            return current;
        }
        Function0 nodeConstructor = this.initializer;
        if (nodeConstructor != null) {
            // Several threads can get here and each run the initializer; only the first
            // compareAndSet succeeds.
            Object created = nodeConstructor.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Retries while no other thread has stored a value yet.
            do {
                if (updater.compareAndSet(this, offOption, created)) {
                    this.initializer = null;
                    return created;
                }
            } while (updater.get(this) == offOption);
        }
        // A thread that lost the race, or found initializer already cleared, returns the winner's
        // stored value.
        return this.e;
    }

    @Override
    public final boolean isInitialized() {
        return this.e != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.e != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
