/*
 * Captures a bottom sheet behavior's state, peek height and three flags as a parcelable saved
 * state, and rebuilds them from a parcel. The Parcel constructor must read the five ints in
 * exactly the order writeToParcel writes them, after the superclass part, or the values end up in
 * the wrong fields.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import layout.SavedStateCreator;

import savedstate.ParcelState;

public final class BottomSheetState extends ParcelState {
public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
    // No parent view state is wrapped; every value comes straight from the behavior.
    super(AbsSavedState.EMPTY_STATE);
    this.state = bottomSheetBehavior.getState();
    this.peekHeight = bottomSheetBehavior.getPeekHeight();
    this.fitToContents = bottomSheetBehavior.isFitToContents();
    this.hideable = bottomSheetBehavior.isHideable();
    this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
}
public BottomSheetState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    this.state = parcel.readInt();
    this.peekHeight = parcel.readInt();
    // Booleans travel as ints: only 1 reads back as true, matching the 1 or 0 written below.
    this.fitToContents = parcel.readInt() == 1;
    this.hideable = parcel.readInt() == 1;
    this.skipCollapsed = parcel.readInt() == 1;
}
@Override
public final void writeToParcel(Parcel parcel, int flags) {
    // The superclass data goes first so the Parcel constructor can consume it before reading the
    // five ints.
    super.writeToParcel(parcel, flags);
    parcel.writeInt(this.state);
    parcel.writeInt(this.peekHeight);
    parcel.writeInt(this.fitToContents ? 1 : 0);
    parcel.writeInt(this.hideable ? 1 : 0);
    parcel.writeInt(this.skipCollapsed ? 1 : 0);
}
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new SavedStateCreator(1);
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final int state;
}
