package shared;

/**
 * Layout resource ids used by shared code.
 */
public abstract class LayoutResources {
	/**
	 * Not final, so other code can replace this id at runtime.
	 */
	public static int launcherActivityLayoutResource = 2131427361;
}
