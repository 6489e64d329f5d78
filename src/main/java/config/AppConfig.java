package config;

/**
 * The build's settings. appType picks the edition: 1, 3 and 4 are other editions' contacts and
 * start screen; 0, the default, is this one.
 */
public final class AppConfig {
    public static int appType = 0;
}
