package app.crypto.rsa;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** The text of a shipped asset. */
public final class ScriptAssets {
    private ScriptAssets() {
    }

    public static String read(Context context, String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(name)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end and returns 0 only for a zero-length request, which this
            // buffer never makes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are gathered first and decoded once, so a UTF-8 character split across two
            // reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset surfaces here as an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }
}
