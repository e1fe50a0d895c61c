package unnamed;

/**
 * K fixes which RequestKey subtype this handler receives alongside each response.
 */
public interface ResponseHandler<K extends RequestKey> {
    void response(Response2 response, K key) ;
}
