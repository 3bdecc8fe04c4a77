package n0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView's ViewHolder; r is the list it is bound in. */
public abstract class l0_2 extends RecyclerView.ViewHolder {
    /**
     * This stub never sets r, whereas RecyclerView records a holder's owning list when binding it.
     */
    public RecyclerView r;

    protected l0_2(View itemView) {
        super(itemView);
    }
}
