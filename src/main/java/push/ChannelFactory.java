package push;

import android.app.NotificationChannel;

/**
 * Factory for creating notification channels.
 */
public abstract class ChannelFactory {

	/**
	 * Creates a NotificationChannel.
	 *
	 * @param channelId Unique identifier for the channel
	 * @param name User-visible channel name
	 * @param importance System importance level (e.g., NotificationManager.IMPORTANCE_DEFAULT)
	 * @return NotificationChannel instance
	 */
	public static NotificationChannel create(String channelId, CharSequence name, int importance) {
		// NotificationChannel exists only from API level 26, so callers must check the SDK version
		// before calling.
		return new NotificationChannel(channelId, name, importance);
	}
}
