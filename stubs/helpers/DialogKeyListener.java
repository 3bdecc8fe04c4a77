package helpers;

import android.content.DialogInterface;

/** Stand-in for a dialog's key listener. */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
