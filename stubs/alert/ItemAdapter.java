package alert;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Stand-in for AlertController's item adapter over a list item layout. */
public final class ItemAdapter extends ArrayAdapter<CharSequence> {
    public ItemAdapter(Context context, int itemLayout) {
        super(context, itemLayout, android.R.id.text1);
    }
}
