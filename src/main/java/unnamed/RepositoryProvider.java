/*
 * Static factories that pair each domain's remote data source with a local data source. Each
 * remote side is built on a Retrofit service from the shared RetrofitClient.
 */
package unnamed;

import com.bratemex.wms.components.http.RetrofitClient;

/**
 * 仓库注入: each repository over its Retrofit service (remote) and its local data source.
 */
public class RepositoryProvider {

    /**
     * Calls RetrofitClient's create for the given interface. That happens on every provide call,
     * before getInstance receives the result.
     */
    private static <T> T api(Class<T> service) {
        return RetrofitClient.getInstance().create(service);
    }

    /** 系统: users, settings, depts, files; local settings in LocalUserStore. */
    public static DataRepository provideSysRepository() {
        // The local data source for system data is the LocalUserStore singleton.
        return DataRepository.getInstance(RemoteDataSourceImpl.getInstance(api(WmsApi.class)), LocalUserStore.getInstance());
    }

    /** 仓储: in/out batches and logs. */
    public static WmsRepository provideWhseRepository() {
        return WmsRepository.getInstance(InOutRepository.getInstance(api(WarehouseInOutApi.class)), SharedInstance.getInstance());
    }

    /** 生产: products, product types, tags. */
    public static RfidRepository provideProductionRepository() {
        return RfidRepository.getInstance(ProductApiClient.getInstance(api(WmsApiService.class)), SingletonHolder.getInstance());
    }

    /** 营销: businesses, sell orders, installs. */
    public static SellOrderRepository provideMarketRepository() {
        // The empty anonymous BusinessDataSource compiles only because that interface declares no
        // abstract method, and a new one is made on every call.
        return SellOrderRepository.getInstance(SellOrderRepositoryImpl.getInstance(api(MarketApiService.class)), new BusinessDataSource() {
        });
    }

    /** 售后: business chats and verification. */
    public static BussinessChatRepository provideAftersaleRepository() {
        // The same holds for the empty anonymous VerifyApi.
        return BussinessChatRepository.getInstance(ChatRepository.getInstance(api(BussinessChatApi.class)), new VerifyApi() {
        });
    }
}
