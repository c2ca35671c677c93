/*
 * Caches the wrapped provider's value from the first get call and returns it on every later call.
 */
package injection;

import com.google.firebase.inject.Provider;

public class SingletonProvider implements Provider {
	private volatile Provider provider;
	/**
	 * The UNSET sentinel, rather than null, marks a value not yet computed, so a null result is
	 * cached as well.
	 */
	private volatile Object value = UNSET;
	private static final Object UNSET = new Object();

	public SingletonProvider(Provider provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		// Double-checked locking: the wrapped provider is queried once, then released
		if (value == UNSET) {
			synchronized (this) {
				if (value == UNSET) {
					value = provider.get();
					provider = null;
				}
			}
		}
		return value;
	}
}
