package n0;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

/** Stand-in for RecyclerView's adapter type; a.c(position, count) tells of changed items. */
public abstract class N_2 extends ListAdapter<Object, l0_2> {
    public final N_2 a = this;

    protected N_2(b_2 callback) {
        super(callback);
    }

    public final void c(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }
}
