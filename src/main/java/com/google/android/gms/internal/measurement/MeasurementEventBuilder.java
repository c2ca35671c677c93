/*
 * Fluent builder for MeasurementEvent. Every mutator runs the same guard first: if isBuilt is set,
 * it calls copyOnWrite and clears the flag, so later mutators skip that call until isBuilt is set
 * again. It then passes the held instance to one of MeasurementEvent's static access methods,
 * which applies the change, and returns this for chaining. The getters read the held instance
 * directly and change nothing. Calls from the builder that take a nested MeasurementEntryBuilder
 * call its build() and cast the result to MeasurementEntry.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder for {@link MeasurementEvent}.
 */
public final class MeasurementEventBuilder extends ProtobufMixin implements ProtobufExtensionRegistryLite {

    /**
     * The marker argument is unused; every builder starts from MeasurementEvent.DEFAULT_INSTANCE.
     */
    MeasurementEventBuilder(AccessMarker marker) {
        super(MeasurementEvent.DEFAULT_INSTANCE);
    }

    public final MeasurementEventBuilder addCount(int count) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$500((MeasurementEvent) instance, count);
        return this;
    }

    public final MeasurementEventBuilder addLabel(String label) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$600((MeasurementEvent) instance, label);
        return this;
    }

    /**
     * The guard runs before builder.build(), and the built entry goes to the same setter as
     * setEntry.
     */
    public final MeasurementEventBuilder setEntryFromBuilder(int index, MeasurementEntryBuilder builder) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$100((MeasurementEvent) instance, index, (MeasurementEntry) builder.build());
        return this;
    }

    public final MeasurementEventBuilder setEntry(int index, MeasurementEntry entry) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$100((MeasurementEvent) instance, index, entry);
        return this;
    }

    /**
     * The value is passed to access$800 as given.
     */
    public final MeasurementEventBuilder setTimestamp(long hits) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$800((MeasurementEvent) instance, hits);
        return this;
    }

    public final MeasurementEventBuilder setDuration(long elapsedRealtime) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$700((MeasurementEvent) instance, elapsedRealtime);
        return this;
    }
    public final MeasurementEntry getEntry(int index) {
        return ((MeasurementEvent) instance).getEntry(index);
    }

    public final String getLabel() {
        return ((MeasurementEvent) instance).getLabel();
    }

    public final List getEntries() {
        // The caller gets a read-only view, so the entry list cannot be changed through it.
        return java.util.Collections.unmodifiableList(((MeasurementEvent) instance).getEntryList());
    }

    public final boolean hasFlag() {
        return ((MeasurementEvent) instance).hasFlag();
    }

    public final int getCount() {
        return ((MeasurementEvent) instance).getCount();
    }

    public final long getTimeMillis() {
        return ((MeasurementEvent) instance).getTimeMillis();
    }

    public final long getDurationMillis() {
        return ((MeasurementEvent) instance).getDurationMillis();
    }
    /**
     * The Iterable is passed to access$300 as given.
     */
    public final MeasurementEventBuilder addAllEntries(Iterable iterable) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$300((MeasurementEvent) instance, iterable);
        return this;
    }

    public final MeasurementEventBuilder addEntryFromBuilder(MeasurementEntryBuilder builder) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$200((MeasurementEvent) instance, (MeasurementEntry) builder.build());
        return this;
    }

    /**
     * Shares access$200 with addEntryFromBuilder.
     */
    public final MeasurementEventBuilder addEntry(MeasurementEntry entry) {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$200((MeasurementEvent) instance, entry);
        return this;
    }

    /**
     * Even clearing goes through the guard, so it is handled like any other change after a build.
     */
    public final MeasurementEventBuilder clearEntries() {
        if (isBuilt) { copyOnWrite(); isBuilt = false; }
        MeasurementEvent.access$400((MeasurementEvent) instance);
        return this;
    }
}
