package input;

import java.util.Collections;
import java.util.List;

/** One named value read; alone it is an input of itself. */
public final class Tag implements Input {
    public final String name;
    public final float value;

    public Tag(String name, float value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public List<Tag> tags() {
        // Immutable one-element list; adding to it throws UnsupportedOperationException.
        return Collections.singletonList(this);
    }
}
