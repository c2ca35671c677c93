package shared;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/**
 * URL resolution and construction logic.
 *
 * Provides methods to:
 * - Resolve custom schemes (ralbeno://, ralbeno-local://, etc.) to HTTPS URLs
 * - Build event URLs for deep linking (visitors, deliveries, phone-calls)
 * - Determine appropriate launch URLs for the web application
 */
public class UrlResolver {
	private final Context context;

	public UrlResolver(Context context) {
		this.context = context;
	}

	/**
	 * Build HTTPS URL from parts of an original URI with a new host.
	 *
	 * @param uri Original URI to copy path and query from
	 * @param host Host domain, optionally with a port
	 * @return HTTPS URI with the given host, or null if construction fails
	 */
	private Uri buildHttpsUri(Uri uri, String host) {
		try {
			Uri.Builder builder = new Uri.Builder().scheme("https");

			// Handle hosts with ports
			if (host.contains(":")) {
				// Everything after the first colon is kept as the port, so "host:8443" gives the
				// authority "host:8443".
				String[] parts = host.split(":", 2);
				builder.encodedAuthority(parts[0] + ":" + parts[1]);
			} else {
				builder.authority(host);
			}

			// Copy path, query and fragment from original URI
			if (uri.getPath() != null) {
				// The original scheme and authority are dropped; only the path, query and fragment
				// carry over.
				builder.path(uri.getPath());
			}
			// The encoded forms are copied so percent escapes are not decoded and then encoded
			// again.
			if (uri.getEncodedQuery() != null) {
				builder.encodedQuery(uri.getEncodedQuery());
			}
			if (uri.getEncodedFragment() != null) {
				builder.encodedFragment(uri.getEncodedFragment());
			}

			return builder.build();
		} catch (Exception e) {
			// Any failure yields null, which resolveLaunchUri treats as no match and replaces with
			// the fallback URL.
			Log.e("UrlResolver", "Failed to build HTTPS URL", e);
			return null;
		}
	}

	/**
	 * Check if a URI points to localhost.
	 *
	 * @return true if the URI has an http or https scheme and its host contains "localhost"
	 */
	private boolean isLocalhost(Uri uri) {
		// The host is matched as a substring, so hosts like "mylocalhost" or "localhost.example"
		// also count.
		String scheme = uri.getScheme();
		String host = uri.getHost();

		// URI without a host
		if (host == null) {
			return false;
		}

		// Check for localhost with http or https scheme
		return ("https".equals(scheme) || "http".equals(scheme))
			&& host.contains("localhost");
	}

	/**
	 * Resolve a custom scheme URI to an HTTPS URL.
	 *
	 * Translates:
	 * - ralbeno://        -> https://<productionDomain>
	 * - ralbeno-local://  -> https://<localDomain>
	 * - workguard://      -> https://<workguardDomain>
	 *
	 * @param uri URI with potentially custom scheme
	 * @return HTTPS URI, or null if not a custom scheme
	 */
	private Uri resolveCustomScheme(Uri uri) {
		String scheme = uri.getScheme();
		// A URI with no scheme, such as a relative path, is never rewritten.
		if (scheme == null) {
			return null;
		}

		String targetDomain = null;
		// Lower-casing makes the match case-insensitive, so "RalbeNo" maps the same way as
		// "ralbeno".
		switch (scheme.toLowerCase()) {
			case "ralbeno":
			case "web+ralbeno":
				targetDomain = context.getString(StringResources.productionDomainResource);
				break;
			case "ralbeno-local":
			case "web+ralbeno-local":
				targetDomain = context.getString(StringResources.localDomainResource);
				break;
			case "workguard":
			case "web+workguard":
				targetDomain = context.getString(StringResources.workguardDomainResource);
				break;
			default:
				// Localhost URLs are converted to the production domain
				if (isLocalhost(uri)) {
					Log.d("UrlResolver", "Converting localhost URL to production domain: " + uri);
					targetDomain = context.getString(StringResources.productionDomainResource);
					return buildHttpsUri(uri, targetDomain);
				}
				return null;  // Not a custom scheme or localhost URL
		}

		// Empty string means scheme should be ignored
		if (targetDomain == null || targetDomain.isEmpty()) {
			return null;
		}

		// Convert to HTTPS
		return buildHttpsUri(uri, targetDomain);
	}

	/**
	 * Build URL for a WorkGuard event.
	 *
	 * Maps event types to WorkGuard app paths:
	 * - Visit       → /visitors/<eventId>
	 * - Delivery    → /deliveries/<eventId>
	 * - PhoneCall   → /phone-calls/<eventId>
	 * - (default)   → ?viewMode=user&showNotificationsPane=y
	 *
	 * @param eventType Event type from notification payload
	 * @param eventId Event ID for specific event URLs
	 * @return Full HTTPS URL to the event in WorkGuard, or null if the event type is empty
	 */
	public Uri buildEventUrl(String eventType, String eventId) {
		// A null eventType throws here rather than returning null.
		if (eventType.isEmpty())
			return null;
		String baseUrl = "https://" + context.getString(StringResources.workguardDomainResource);

		String path;
		switch (eventType) {
			case "Visit":
				path = "/visitors/" + eventId;
				break;
			case "Delivery":
				path = "/deliveries/" + eventId;
				break;
			case "PhoneCall":
				path = "/phone-calls/" + eventId;
				break;
			default:
				// Unknown event type - open notifications panel
				path = "?viewMode=user&showNotificationsPane=y";
				break;
		}

		return Uri.parse(baseUrl + path);
	}

	/**
	 * Determine the URI to launch.
	 *
	 * Uses the given URI if it is HTTPS or resolves from a custom scheme
	 * (ralbeno://, ralbeno-local://, workguard://) or localhost URL;
	 * otherwise falls back to the configured fallback launch URL.
	 *
	 * @return URI to launch in WebView, or null if the fallback URL is invalid
	 */
	public Uri resolveLaunchUri(Uri launchUri) {
		try {
			if (launchUri != null) {
				// Check for custom scheme conversion
				String scheme = launchUri.getScheme();
				// Only a scheme equal to "https", ignoring case, passes through untouched. Http,
				// custom-scheme and scheme-less URIs go through resolveCustomScheme.
				if (scheme == null || !scheme.equalsIgnoreCase("https")) {
					launchUri = resolveCustomScheme(launchUri);
				}
			}

			// Null here means there was no launch URI or it could not be resolved; both cases use
			// the fallback.
			if (launchUri != null)
				return launchUri;
			else {
				// Fall back to the configured launch URL
				return Uri.parse(context.getString(StringResources.fallbackLaunchUrlResource));
			}
		}
		catch (Exception e) {
			// The fallback is tried once more here; if that also throws, callers get null.
			Log.e("UrlResolver", "Failed to determine launching URL, falling back to default", e);
			try {
				return Uri.parse(context.getString(StringResources.fallbackLaunchUrlResource));
			}
			catch (Exception ex2) {
				Log.e("UrlResolver", "Fallback launch URL is invalid!", ex2);
				return null;
			}
		}
	}
}
