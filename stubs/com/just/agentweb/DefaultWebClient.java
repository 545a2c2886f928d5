/* Stand-in for AgentWeb's DefaultWebClient (see AgentWeb.java): only its OpenOtherPageWays. */
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** Whether a link to another app opens it: ask first, directly, or never. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
