package unnamed;

/**
 * The single method sends text and returns nothing to the caller.
 */
public interface MessageListener {

    /**
     * Sends the supplied message.
     * @param message the message to send
     */
    public void send(String message);

}
