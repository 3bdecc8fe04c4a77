package B1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx-coroutines' background dispatcher. */
public final class v_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private v_2() {
    }
}
