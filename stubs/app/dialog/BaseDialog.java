package app.dialog;

import android.content.Context;

import androidx.activity.ComponentDialog;

/** Stand-in for AndroidX's ComponentDialog: a dialog that is a lifecycle owner. */
public class BaseDialog extends ComponentDialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
