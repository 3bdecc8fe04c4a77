package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Stand-in for the saved state base class of the library's views and behaviours. */
public abstract class ParcelState extends AbsSavedState {
    protected ParcelState(Parcelable superState) {
        super(superState);
    }

    protected ParcelState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
