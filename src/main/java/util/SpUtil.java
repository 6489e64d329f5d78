package util;

/**
 * The preferences under the name another version of the screens calls them; s6.PrefsUtils holds
 * them.
 */
public class SpUtil extends s6.PrefsUtils {
}
