package g1;

/** Stand-in for Kotlin's Unit under its shrunk name. */
public final class i_2 {
    public static final i_2 c = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
