package app.billing.events;

/**
 * Two boxed Integer settings, named as a timeout and a refresh interval.
 */
public final class RemoteConfigConstants {
    public static final Integer timeoutMillis = 30000;
    public static final Integer refreshIntervalMinutes = 720;
}
