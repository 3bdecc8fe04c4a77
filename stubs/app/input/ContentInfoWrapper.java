package app.input;

import app.inputinfo.InputContentInfoHolder;

/** Stand-in for InputContentInfoCompat: holds the content that an input method commits. */
public final class ContentInfoWrapper {
    public final Object holder;

    public ContentInfoWrapper(InputContentInfoHolder holder) {
        this.holder = holder;
    }
}
