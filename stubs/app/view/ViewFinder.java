package app.view;

import android.view.View;

/** Stand-in for ViewBinding's findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return i0.g_2.h(root, id);
    }
}
