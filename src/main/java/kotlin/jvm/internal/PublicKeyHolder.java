package kotlin.jvm.internal;

/** Holder of the app's hidden RSA key: no key is made for it, so it gives none. */
public final class PublicKeyHolder {
    private PublicKeyHolder() {
    }

    public static byte[] publicKey() {
        // A new array on each call, so callers never share one.
        return new byte[0];
    }
}
