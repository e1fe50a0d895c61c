package unnamed;

/**
 * Local data source of the production repository (RfidRepository), implemented by SingletonHolder.
 */
public interface Destroyable {
}
