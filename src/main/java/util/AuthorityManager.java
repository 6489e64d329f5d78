package util;

/**
 * The app's one holder of the consent state; the consent itself is the stored app_authority flag.
 */
public final class AuthorityManager {
    private static final AuthorityManager INSTANCE = new AuthorityManager();

    public static AuthorityManager getInstance() {
        return INSTANCE;
    }
}
