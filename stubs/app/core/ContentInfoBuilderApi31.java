package app.core;

import android.content.ClipData;

/** Stand-in for ContentInfoCompat's builder from API 31, which hands on to the platform's. */
public final class ContentInfoBuilderApi31 extends ContentInfoBuilderBase {
    public ContentInfoBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
