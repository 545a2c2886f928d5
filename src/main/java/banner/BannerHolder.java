package banner;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** One page of a banner: its picture and the address it shows. */
public final class BannerHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    /**
     * Mutable, unlike image, and null until it is assigned.
     */
    public String url;

    public BannerHolder(ImageView image) {
        // The ImageView is the whole item view.
        super(image);
        this.image = image;
    }
}
