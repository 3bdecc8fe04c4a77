package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.BottomSheetState;

/** Stand-in for the library's saved state creator; kind 1 reads a BottomSheetState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BottomSheetState createFromParcel(Parcel source, ClassLoader loader) {
        return new BottomSheetState(source, loader);
    }

    @Override
    public BottomSheetState createFromParcel(Parcel source) {
        return new BottomSheetState(source, null);
    }

    @Override
    public BottomSheetState[] newArray(int size) {
        return new BottomSheetState[size];
    }
}
