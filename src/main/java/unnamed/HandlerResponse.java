package unnamed;

/** A response handed to a {@link ResponseHandler}. */
public class HandlerResponse {}
