package shared;

/**
 * Resource ids of the launcher's views, used by shared code.
 */
public abstract class DrawableResources {
	/**
	 * Not final, so other code can replace these ids at runtime.
	 */
	public static int loadingOverlayId = 2131230835;
	public static int offlineViewId = 2131230845;
	public static int retryButtonId = 2131230852;
	public static int webViewId = 2131230916;
}
