// Stand-in for an unidentified library's switch (h.d.a.j_2), called once as g(true) at startup; read as a debug-log flag, it is only stored.
package h.d.a;

public class j_2 {
    private static boolean debug;

    public static void g(boolean debug) {
        j_2.debug = debug;
    }
}
