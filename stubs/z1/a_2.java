package z1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in for Kotlin's Charsets: the charset of a Uuid's text. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
