/*
 * Stand-in for AndroidX's LinearLayoutManager (AndroidX is not served by Maven Central): the
 * orientation the RecyclerView stand-in lays its items out in.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    int orientation = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
