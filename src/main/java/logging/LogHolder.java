package logging;

import java.util.logging.Logger;

/** The RSA helpers' logger. */
public final class LogHolder {
    /**
     * getLogger gives the same logger each time for the same name.
     */
    public static final Logger logger = Logger.getLogger("rsa");

    private LogHolder() {
    }
}
