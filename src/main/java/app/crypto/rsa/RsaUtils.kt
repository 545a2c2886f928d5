/*
 * Holds static RSA and utility helpers, and its instances act as a queue factory and a scale
 * converter. Each transformer factory passes its input and algorithm to TransformerFactory.create
 * and wraps the result in Encryptor, KeyWrapper, Decryptor or Signer. The factories differ only in
 * scale, fourth argument and final flag. encryptToString parses an X.509 public key, derives the
 * PKCS#1 block size, hands it to rsaCrypt for chunked encryption, then encodes the ciphertext as a
 * string.
 */
package app.crypto.rsa

import android.content.Context
import android.content.res.Resources
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import config.AppConfig
import support.ByteStrings
import support.Padding
import support.QueueFactory
import transform.ScaleCalculator
import transform.ScaleConverter
import transform.TransformerFactory
import input.Input
import input.ReaderException
import input.Tag
import algorithm.Algorithm
import crypto.Decryptor
import crypto.Encryptor
import crypto.KeyWrapper
import crypto.Signer
import padding.NullPadding
import signing.SignPadding
import defaults.Defaults
import kotlin.jvm.internal.PublicKeyHolder
import logging.Entry
import logging.LogHolder
import logging.LogTag

class RsaUtils : QueueFactory, ScaleConverter {

    companion object {
        @JvmStatic
        fun wrapIndex(
            position: Int,
            size: Int,
        ): Int {
            if (size == 0) return 0
            // Adding size before the modulo lets negative positions wrap, so -1 with size 5 gives
            // 4 and 7 gives 2. Only positions from -size upward land in 0..size-1: -7 with size 5
            // gives -2.
            return (position + size) % size
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int =
            (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        @Throws(ReaderException::class)
        fun createTransformer(input: Input, algorithm: Algorithm): Encryptor =
            Encryptor(TransformerFactory.create(input, algorithm, 1.0f, DEFAULT_INSTANCE, false))

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun rsaCrypt(mode: Int, key: Key, blockSize: Int, data: ByteArray): ByteArray {
            val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            rsa.init(mode, key)
            val out = ByteArrayOutputStream()
            var offset = 0
            // RSA handles at most one block per call, so the input is processed in chunks
            while (offset < data.size) {
                // The last chunk may be shorter: 300 bytes with block 245 gives chunks of 245 and
                // 55. Empty data skips the loop and yields an empty array.
                val chunkSize = Math.min(blockSize, data.size - offset)
                out.write(rsa.doFinal(data, offset, chunkSize))
                // Each doFinal call finishes one chunk and resets the cipher for the next.
                offset += blockSize
            }
            return out.toByteArray()
        }

        @JvmStatic
        @Throws(ReaderException::class)
        fun createKeyTransformer(input: Input, algorithm: Algorithm): KeyWrapper =
            KeyWrapper(TransformerFactory.create(input, algorithm, 1.0f, NullPadding.NONE, false))

        @JvmStatic
        @Throws(ReaderException::class)
        fun createPaddedTransformer(input: Tag, algorithm: Algorithm, escaped: Boolean) : Decryptor =
            Decryptor(TransformerFactory.create(input, algorithm, if (escaped) Defaults.defaultKeyLength() else 1.0f, Padding.INSTANCE, false))

        @JvmStatic
        @Throws(ReaderException::class)
        fun createSignedTransformer(input: Input, algorithm: Algorithm) : Signer =
            Signer(TransformerFactory.create(input, algorithm, Defaults.defaultKeyLength(), SignPadding.INSTANCE, true))


        @JvmStatic
        fun encryptToString(data: ByteArray) : String {
            try {
                val rsaKey = parsePublicKey(PublicKeyHolder.publicKey())
                // PKCS#1 v1.5 padding takes 11 bytes of every block
                val blockSize = (rsaKey.modulus.bitLength()+1)/8 - 11
                return ByteStrings.fromBytes(rsaCrypt(Cipher.ENCRYPT_MODE, rsaKey as Key, blockSize, data))
            } catch (e: Exception) {}
            return ""
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(rawData: ByteArray): RSAKey =
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(rawData)) as RSAPublicKey

        @JvmField
        val DEFAULT_INSTANCE : RsaUtils = RsaUtils()

        @JvmField
        val NULL_MARKER: NullMarker = NullMarker("NULL")

        @JvmField
        val SECONDARY_INSTANCE : RsaUtils = RsaUtils()

        @JvmStatic
        @Synchronized
        fun loadConfig(context: Context) : AppConfig {
            val result = AppConfig()
            ConfigLoader.load(context, result)
            return result
        }

        @JvmStatic
        fun Entry.logFormatted(tag: LogTag, msg: String) =
            LogHolder.logger.fine(tag.name+" "+String.format("%-22s",msg)+": "+ this.value)

        @JvmStatic
        fun formatDuration(dur: Long): String =
            String.format("%6s",
                when {
                    // Values appear to be nanoseconds, rounded half away from zero per unit.
                    // 999_500 becomes "1 ms" and 1_499_999 also gives 1 ms. The whole result is
                    // right-aligned to six characters.
                    dur <= -999_500_000 -> "${(dur - 500_000_000) / 1_000_000_000} s "
                    dur <= -999_500 -> "${(dur - 500_000) / 1_000_000} ms"
                    dur <= 0 -> "${(dur - 500) / 1_000}" + " \u00B5s"
                    dur >= 999_500 -> {
                        if (dur < 999_500_000)
                            "${(dur + 500_000) / 1_000_000} ms"
                        else "${(dur + 500_000_000) / 1_000_000_000} s "
                    }
                    else    -> "${(dur + 500) / 1_000}" + " \u00B5s"
                })
    }

    /**
     * Returns a new, unshared deque on every call.
     */
    override fun createQueue(): Any = ArrayDeque<Any>()

    @Throws(ReaderException::class)
    override fun convert(type: Tag, scale: Float): Any = Math.round(ScaleCalculator.scaleOf(type) * scale)
}
