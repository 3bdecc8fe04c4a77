package alert;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for AppCompat's AlertDialog, showing what its controller holds. */
public final class AppAlertDialog extends AlertDialog {
    public final DialogController controller = new DialogController(this);

    public AppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A theme id is kept; 0 or an attribute-less id gives the context's alert dialog theme. */
    public static int resolveTheme(Context context, int resId) {
        if (((resId >>> 24) & 255) >= 1) {
            return resId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (controller.customTitleView != null) {
            setCustomTitle(controller.customTitleView);
        } else {
            setTitle(controller.title);
            setIcon(controller.icon);
        }
        // The list is set as the dialog's custom view here, whereas AppCompat's AlertController
        // places a list in its content panel.
        if (controller.listView != null) {
            controller.listView.setAdapter(controller.adapter);
            if (controller.checkedItem >= 0) {
                controller.listView.setItemChecked(controller.checkedItem, true);
            }
            setView(controller.listView);
        }
        super.onCreate(savedInstanceState);
        controller.titleView = findViewById(androidx.appcompat.R.id.alertTitle);
        controller.iconView = findViewById(android.R.id.icon);
    }
}
