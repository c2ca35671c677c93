/*
 * Collects providers and resolves them into one set on the first get call; providers added after
 * that are resolved at once into the same set. Callers only receive a read-only view of that set.
 */
package injection;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class SetProvider implements Provider {
	private volatile Set pending;
	private volatile Set resolved = null;

	/**
	 * Runs under the lock from get, after resolved has been created; clearing pending marks the
	 * queue as consumed.
	 */
	private synchronized void drain() {
		for (Provider provider : (Set<Provider>) pending) {
			resolved.add(provider.get());
		}
		pending = null;
	}

	SetProvider(Collection initial) {
		pending = Collections.newSetFromMap(new ConcurrentHashMap());
		pending.addAll(initial);
	}

	static SetProvider fromCollection(Collection initial) {
		return new SetProvider(initial);
	}

	synchronized void add(Provider provider) {
		if (resolved == null) {
			pending.add(provider);
		} else {
			resolved.add(provider.get());
		}
	}

	@Override
	public Set get() {
		if (resolved == null) {
			synchronized (this) {
				if (resolved == null) {
					resolved = Collections.newSetFromMap(new ConcurrentHashMap());
					drain();
				}
			}
		}
		return Collections.unmodifiableSet(resolved);
	}
}
