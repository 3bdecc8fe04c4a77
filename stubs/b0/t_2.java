package b0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.fragment.BaseFragment;

/** Stand-in for AndroidX's Fragment under its shrunk name: u creates the view, E binds it. */
public abstract class t_2 extends BaseFragment {
    public abstract View u(LayoutInflater inflater, ViewGroup container);

    public abstract void E(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        E(view);
    }

    public final Context I() {
        return requireContext();
    }

    public final View J() {
        return requireView();
    }

    public final String k(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final LifecycleOwner l() {
        return getViewLifecycleOwner();
    }
}
