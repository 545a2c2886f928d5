package androidx.core.content.pm;

/**
 * Final and empty, so it cannot be subclassed and carries no state.
 */
public final class ReservedCompatJ {
}
