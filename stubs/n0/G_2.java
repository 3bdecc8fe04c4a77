package n0;

import java.util.List;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidX's ListAdapter: c binds a holder, d creates one, and c.f is the current list.
 */
public abstract class G_2 extends N_2 {
    public final G_2 c = this;
    public List f = h1.p_2.a;
    private RecyclerView recyclerView;

    protected G_2(b_2 callback) {
        super(callback);
    }

    public abstract void c(l0_2 holder, int position);

    public abstract l0_2 d(ViewGroup parent);

    @Override
    public final l0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    @Override
    public final void onBindViewHolder(l0_2 holder, int position) {
        // Binding sets r to the last attached list, null once detached; AndroidX's RecyclerView
        // sets a holder's owner itself.
        holder.r = recyclerView;
        c(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        f = currentList;
    }
}
