package app.crypto.rsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.LocusId;
import android.graphics.ImageDecoder;
import android.graphics.Insets;
import android.os.PersistableBundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.pm.EditorInfoHelper;
import androidx.core.content.pm.ImageDecoderCompat;
import androidx.core.content.pm.PersistableBundleHelper;
import androidx.core.content.pm.ShortcutInsetsBuilderHelper;
import androidx.core.content.pm.ShortcutManagerHelper;
import androidx.core.content.pm.WindowInsetsControllerAppearanceHelper;
import androidx.core.content.pm.WindowInsetsControllerBehaviorHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayDeque;
import java.util.List;

import algorithm.Algorithm;
import app.codec.RealResponseBody;
import input.ReaderException;
import input.Tag;
import okio.Buffer;

/** RsaUtils, the response body, the tracker loader and the compat helpers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void rsaCryptRoundTripsInBlocks() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key makes 128-byte blocks, so PKCS#1 v1.5 padding leaves at most 117 plain
        // bytes per block.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        byte[] sealed = RsaUtils.rsaCrypt(javax.crypto.Cipher.ENCRYPT_MODE, pair.getPublic(), 117, data);
        // 300 bytes in 117-byte chunks make 3 blocks (117, 117, 66), each 128 bytes out: 384.
        assertEquals(3 * 128, sealed.length);
        // Decryption reads whole 128-byte cipher blocks.
        assertArrayEquals(data, RsaUtils.rsaCrypt(javax.crypto.Cipher.DECRYPT_MODE, pair.getPrivate(), 128, sealed));
        // Empty input gives empty output, not one padded block.
        assertEquals(0, RsaUtils.rsaCrypt(javax.crypto.Cipher.ENCRYPT_MODE, pair.getPublic(), 117, new byte[0]).length);
        assertEquals(((RSAPublicKey) pair.getPublic()).getModulus(),
                RsaUtils.parsePublicKey(pair.getPublic().getEncoded()).getModulus());
        // there is no app key to encrypt with
        assertEquals("", RsaUtils.encryptToString("data".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void durationsIndexesAndTransformers() throws Exception {
        // Nanoseconds are rounded to the unit shown, three wide: 499,499 ns is 499 µs, and 999,500
        // ns rounds up to 1 ms.
        assertEquals("499 µs", RsaUtils.formatDuration(499_499));
        assertEquals("  1 ms", RsaUtils.formatDuration(999_500));
        assertEquals("999 ms", RsaUtils.formatDuration(999_499_999));
        // The seconds unit carries a trailing space to keep the width.
        assertEquals("  1 s ", RsaUtils.formatDuration(999_500_000));
        // Negative values round away from zero: -500 ns shows as -1 µs.
        assertEquals(" -1 µs", RsaUtils.formatDuration(-500));
        assertEquals(" -1 ms", RsaUtils.formatDuration(-999_500));
        assertEquals(" -1 s ", RsaUtils.formatDuration(-999_500_000));
        // -1 wraps into 0..4 as 4; a size of 0 gives 0.
        assertEquals(4, RsaUtils.wrapIndex(-1, 5));
        assertEquals(0, RsaUtils.wrapIndex(3, 0));

        Algorithm rsa = new Algorithm("RSA");
        // 2.4 comes back as the int 2, while the key transformer keeps 2.5f as is.
        assertEquals(List.of("RSA", 2), RsaUtils.createTransformer(new Tag("a", 2.4f), rsa).values);
        assertEquals(List.of("RSA", 2.5f), RsaUtils.createKeyTransformer(new Tag("a", 2.5f), rsa).values);
        // With a tag of 1f, the value comes out as 2048f, the default key length.
        assertEquals(List.of("RSA", 2048f), RsaUtils.createPaddedTransformer(new Tag("a", 1f), rsa, true).values);
        List<Object> signed = RsaUtils.createSignedTransformer(new Tag("a", -3f), rsa).values;
        assertEquals(List.of("RSA", -1), signed);
        // The signed transformer's list is fixed, so adding to it throws.
        assertThrows(UnsupportedOperationException.class, () -> signed.add(1));
        // A NaN tag fails with ReaderException.
        assertThrows(ReaderException.class, () -> RsaUtils.createTransformer(new Tag("b", Float.NaN), rsa));
        assertTrue(RsaUtils.DEFAULT_INSTANCE.createQueue() instanceof ArrayDeque);
        // Reads the config through the application context and checks one key's value.
        assertEquals("软件库", RsaUtils.loadConfig(RuntimeEnvironment.getApplication()).values.get("界面二标题"));
    }

    @Test
    public void responseBodyParsesItsTypeOrGivesNull() {
        Buffer source = new Buffer().writeUtf8("{}");
        // 2 is the declared length of the two-byte "{}" source.
        RealResponseBody body = new RealResponseBody("application/json; charset=utf-8", 2, source);
        assertEquals("json", body.contentType().subtype());
        assertEquals(2, body.contentLength());
        assertEquals(source, body.source());
        // A type that can't be parsed, or null, gives a null media type instead of throwing.
        assertNull(new RealResponseBody("not a type", 2, source).contentType());
        assertNull(new RealResponseBody(null, 2, source).contentType());
    }

    @Test
    public void trackerReadsItsScriptOnceAndOnlyWhenEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        AutoTracker tracker = new AutoTracker(context, 1);
        // A kind 1 tracker reads its script on the first run.
        new TrackerScriptLoader(tracker).run();
        assertTrue(tracker.script.startsWith("// Page tracker script"));
        // After clearing, a second run must not read the script again.
        tracker.script = null;
        new TrackerScriptLoader(tracker).run();
        assertNull(tracker.script);
        // Kind 2 ends up initialized, yet gets no script.
        AutoTracker off = new AutoTracker(context, 2);
        new TrackerScriptLoader(off).run();
        assertTrue(off.initialized);
        assertNull(off.script);

        boolean[] ran = new boolean[1];
        // run calls the wrapped action on the same thread.
        new TaskRunnable(() -> ran[0] = true).run();
        assertTrue(ran[0]);
    }

    @Test
    public void compatHelpersReachTheirFrameworkObjects() throws Exception {
        EditorInfo editor = new EditorInfo();
        EditorInfoHelper.setContentMimeTypes(editor, new String[] {"image/png"});
        assertArrayEquals(new String[] {"image/png"}, editor.contentMimeTypes);
        PersistableBundle bundle = new PersistableBundle();
        PersistableBundleHelper.putLongLivedExtra(bundle, true);
        assertTrue(bundle.getBoolean("extraLongLived"));

        Context context = RuntimeEnvironment.getApplication();
        ShortcutInfo.Builder shortcut = new ShortcutInfo.Builder(context, "s").setShortLabel("s");
        ShortcutInsetsBuilderHelper.setShortcutLocusId(shortcut, new LocusId("l"));
        ShortcutInfo info = shortcut.setIntent(new android.content.Intent("a")).build();
        assertEquals("l", info.getLocusId().getId());
        ShortcutManager shortcuts = context.getSystemService(ShortcutManager.class);
        ShortcutManagerHelper.addDynamicShortcutsCompat(shortcuts, List.of(info));
        // The shortcut manager keeps the added dynamic shortcut.
        assertEquals(1, shortcuts.getDynamicShortcuts().size());
        WindowInsets.Builder insets = new WindowInsets.Builder();
        ShortcutInsetsBuilderHelper.setWindowStableInsets(insets, Insets.of(1, 2, 3, 4));
        assertEquals(Insets.of(1, 2, 3, 4), insets.build().getStableInsets());

        WindowInsetsController controller = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getInsetsController();
        WindowInsetsControllerAppearanceHelper.setSystemBarsAppearanceCompat(controller);
        // The appearance helper sets light status bars; the behaviour helper, transient bars shown
        // by swipe.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, controller.getSystemBarsAppearance());
        WindowInsetsControllerBehaviorHelper.setSystemBarsBehavior(controller);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());

        byte[] png = context.getResources().openRawResource(com.app.zhukjr20.R.drawable.ic_launcher).readAllBytes();
        int[] allocator = new int[1];
        // Decodes the launcher image only to reach a decoder inside the header callback.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png)), (decoder, image, src) -> {
            ImageDecoderCompat.setDecoderAllocator(decoder);
            allocator[0] = decoder.getAllocator();
        });
        // The helper picks hardware allocation.
        assertEquals(ImageDecoder.ALLOCATOR_HARDWARE, allocator[0]);
    }
}
