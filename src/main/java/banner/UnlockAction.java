package banner;

/**
 * What the protect screen registers its biometric callback for; the callback reads nothing from it.
 */
public final class UnlockAction {
}
