/*
 * Converts dp to pixels, rounding halves up: 10 dp at density 2.75 gives 28.
 */
package u5;

import android.content.Context;

public final class CommonUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
