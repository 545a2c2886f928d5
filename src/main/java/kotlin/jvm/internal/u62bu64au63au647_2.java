package kotlin.jvm.internal;

/** Holder of the app's hidden RSA key: no key is made for it, so it gives none. */
public final class u62bu64au63au647_2 {
    private u62bu64au63au647_2() {
    }

    public static byte[] ﺙلﺩج() {
        return new byte[0];
    }
}
