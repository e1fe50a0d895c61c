/*
 * Callback that receives a HandlerResponse together with its request key.
 */
package unnamed;

public interface ResponseHandler<K extends RequestKey> {
    void response(HandlerResponse response, K key) ;
}
