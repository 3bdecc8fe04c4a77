package i0;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view below a root. */
public final class g_2 {
    private g_2() {
    }

    /** The first view with the id below one of root's children, or null. */
    public static View h(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // root itself is never matched; findViewById also matches each child itself, in child
            // order.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
