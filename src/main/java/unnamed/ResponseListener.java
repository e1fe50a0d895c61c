/*
 * Callback that receives a numeric code, a result object and a data id.
 */
package unnamed;

public interface ResponseListener {
    void responseNotify(int gizCode, Object obj, int dataID);
}
