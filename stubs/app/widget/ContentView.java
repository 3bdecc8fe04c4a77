package app.widget;

import android.content.Context;
import android.view.View;

/** Stand-in for the view that receives content committed from an input method. */
public class ContentView extends View {
    public ContentView(Context context) {
        super(context);
    }
}
