package shared;

/**
 * XML resource ids used by shared code.
 */
public abstract class XmlResources {
	/**
	 * Not final, so other code can replace this id at runtime.
	 */
	public static int launcherIconResource = 2131492864;
	public static int rounded_corners = 2131165184;
}
