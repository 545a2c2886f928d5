package androidx.core.content.pm;

import android.graphics.ImageDecoder;

public final class ImageDecoderCompat {

    public static void setDecoderAllocator(ImageDecoder imageDecoder) {
        // Hardware-allocated bitmaps live in graphics memory and cannot be modified after
        // decoding.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
