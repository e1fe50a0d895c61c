package unnamed;

/**
 * Local data source of the market repository (SellOrderRepository); it has no members yet.
 */
public interface BusinessDataSource {
}
