package unnamed;

/** Names the request a {@link ResponseHandler} is handed a response for. */
public interface RequestKey {}
