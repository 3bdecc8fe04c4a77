package app.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the AndroidX Fragment that the settings screen is seen as. */
public abstract class BaseFragment extends Fragment {
}
