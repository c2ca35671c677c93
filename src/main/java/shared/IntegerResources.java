package shared;

/**
 * Integer resource ids used by shared code.
 */
public abstract class IntegerResources {
	/**
	 * Not final, so other code can replace this id at runtime.
	 */
	public static int navigationBarColorResource = 2131034195;
}
