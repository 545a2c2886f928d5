package input;

import java.util.List;

/** Values read from somewhere, each a tag. */
public interface Input {
    /**
     * A lone Tag answers with a list that holds only itself.
     */
    List<Tag> tags();
}
