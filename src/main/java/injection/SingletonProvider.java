package injection;

import T0.b_2;

public class SingletonProvider implements b_2 {
	private volatile b_2 provider;
	/**
	 * The UNSET sentinel lets a null result count as computed, so the provider is still called
	 * only once.
	 */
	private volatile Object value = UNSET;
	private static final Object UNSET = new Object();

	public SingletonProvider(b_2 provider) {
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
