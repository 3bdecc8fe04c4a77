package app.fragment;

/** Stand-in for a library object that holds a view and lets it go when its work is cancelled. */
public interface ViewHolderOwner {
    void release();
}
