package alert;

import android.view.View;
import android.widget.AdapterView;

/** Stand-in for AlertController's list click listener; a plain list closes on a click. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final DialogController controller;

    public ItemClickListener(AlertParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
