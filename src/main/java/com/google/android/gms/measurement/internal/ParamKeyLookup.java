/*
 * An LRU cache that fills each miss by looking the String key up in the owning ParamKeyStore.
 */
package com.google.android.gms.measurement.internal;

import checks.Preconditions;
import collection.LruCache;

final class ParamKeyLookup extends LruCache {
    final ParamKeyStore this$0;

    ParamKeyLookup(ParamKeyStore store, int maxSize) {
        // The maxSize argument is ignored, and the capacity is always 20.
        super(20);
        this.this$0 = store;
    }

    @Override
    protected final Object create(Object key) {
        String keyString = (String) key;
        // The key is cast to String and must pass checkNotEmpty before the store lookup.
        Preconditions.checkNotEmpty(keyString);
        return ParamKeyStore.lookup(this.this$0, keyString);
    }
}
