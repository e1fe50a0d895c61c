package unnamed;

/**
 * Local data source of the warehouse repository (WmsRepository), implemented by SharedInstance.
 */
public interface WmsSupplementApi {
}
