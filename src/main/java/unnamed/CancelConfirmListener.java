package unnamed;

/**
 * Callback for confirm and cancel actions.
 */
public interface CancelConfirmListener {
    /**
     * Both callbacks must be implemented; neither has a default.
     */
    void confirm();

    void cancel();
}
