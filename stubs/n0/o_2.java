package n0;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Stand-in for RecyclerView's DefaultItemAnimator under its shrunk name. */
public final class o_2 extends DefaultItemAnimator {
}
