package alert;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** Stand-in for AlertController: what an alert dialog shows, applied when it is created. */
public final class DialogController {
    public final AppAlertDialog dialog;
    /**
     * Fixed here, whereas AppCompat's AlertController reads these layouts from its theme's dialog
     * attributes.
     */
    public final int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public final int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public final int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;

    public DialogController(AppAlertDialog dialog) {
        this.dialog = dialog;
    }
}
