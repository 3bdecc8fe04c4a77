/*
 * Supplies a Random by returning the calling thread's ThreadLocalRandom from a(), so each thread
 * gets its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import s1.f_2;

public final class ThreadLocalRandomProvider extends u1.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        f_2.d("current(...)", current);
        return current;
    }
}
