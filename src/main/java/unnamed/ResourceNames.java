package unnamed;

/** Names of the resources that the services look up by name. */
public class ResourceNames {
	/** The layout of UpdateService's download notification. */
	public static String notificationLayout = "notification_update";
}
