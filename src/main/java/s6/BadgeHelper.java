package s6;

import android.util.SparseArray;

import com.google.android.material.badge.BadgeDrawable;

/**
 * The tab badges, by the id of the view each is attached to.
 */
public final class BadgeHelper {

    public static final SparseArray<BadgeDrawable> badges = new SparseArray<>();

    /** Drops the badge's number and hides it; an id without a badge is left alone. */
    public static void clearBadge(int viewId) {
        BadgeDrawable badge = badges.get(viewId);
        if (badge != null) {
            badge.b();
            badge.l(false);
        }
    }
}
