/*
 * Holds Android string resource ids as static ints. NotificationApiClient and UrlResolver pass
 * them to Context.getString to read the API base URL, the domains and the fallback launch URL.
 */
package shared;

/**
 * String resource ids used by shared code.
 */
public abstract class StringResources {
	public static int apiBaseUrlResource = 2131623964;
	public static int idsHostResource = 2131624010;
	public static int fallbackLaunchUrlResource = 2131624011;
	public static int fileProviderAuthorityResource = 2131624021;
	public static int productionDomainResource = 2131624023;
	public static int localDomainResource = 2131624024;
	public static int workguardDomainResource = 2131624025;
	public static int shareChooserTitleResource = 2131624027;
}
