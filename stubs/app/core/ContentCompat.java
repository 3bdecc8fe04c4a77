package app.core;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Stand-in for ViewCompat's performReceiveContent: gives back what the view did not take. */
public final class ContentCompat {
    private ContentCompat() {
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
