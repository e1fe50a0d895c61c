/*
 * Keeps one repository per process behind double-checked locking. It satisfies both implemented
 * interfaces by handing every call straight to the delegate captured when that instance was built.
 * Callers obtain it through getInstance, and destroyInstance drops the shared reference so that
 * the next getInstance rebuilds it around whatever delegate is then passed. Because the delegate
 * is fixed at construction, arguments to getInstance after the first creating call have no effect.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.data.entity.ProductSubProductRel;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.data.entity.SellOrderMemoEntity;
import com.bratemex.wms.market.data.entity.SellOrderProductRel;
import com.bratemex.wms.market.data.entity.SellOrderVideoEntity;
import com.bratemex.wms.production.data.entity.ProductSpecEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;
import org.jetbrains.annotations.NotNull;

/**
 * Process-wide repository for sell orders and businesses. Every call forwards to the delegate and
 * returns its Observable unchanged, with no caching or retry added here.
 */
public class SellOrderRepository extends BaseModel implements BusinessApiService, BusinessDataSource {

    /**
     * volatile is what lets the unlocked first check in getInstance work: a thread that reads a
     * non-null value also sees the delegate written by the constructor.
     */
    private volatile static SellOrderRepository instance = null;

    /**
     * Final and set once, so an instance is tied to one delegate for its whole life. A null
     * delegate is accepted here, and each forwarding call would then throw NullPointerException.
     */
    private final BusinessApiService delegate;

    /**
     * Private, so getInstance is the only way to create one.
     */
    private SellOrderRepository(BusinessApiService delegate, BusinessDataSource secondDataRemote) {
        this.delegate = delegate;
    }

    /**
     * Clears the reference without taking the lock. Objects already handed out keep working
     * against their old delegate, and the next getInstance builds a new instance.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Example: getInstance(a, x) followed by getInstance(b, y) returns the repository built around
     * a both times, until destroyInstance is called.
     */
    public static SellOrderRepository getInstance(BusinessApiService delegate, BusinessDataSource secondDataRemote) {
        // Unlocked check, so callers after the first skip synchronization.
        if (instance == null) {
            synchronized (SellOrderRepository.class) {
                // Rechecked under the lock because two threads may both have seen null above; only
                // the first to enter creates the instance.
                if (instance == null) {
                    instance = new SellOrderRepository(delegate, secondDataRemote);
                }
            }
        }
        return instance;
    }

    @NotNull
    @Override
    public Observable<BaseResponse<BussinessEntity>> saveBussiness(@NotNull BussinessEntity bussinessEntity) {
        // Like every override below, whatever the delegate returns or throws reaches the caller as
        // is.
        return delegate.saveBussiness(bussinessEntity);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<SellOrderEntity>> saveSellOrder(@NotNull SellOrderEntity sellOrderEntity) {
        return delegate.saveSellOrder(sellOrderEntity);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<SellOrderEntity>> getSellOrderById(@NotNull String s) {
        return delegate.getSellOrderById(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<BussinessEntity>> getBussinessById(@NotNull String s) {
        return delegate.getBussinessById(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<SellOrderProductRel>>> saveProductOrderRel(@NotNull Map<String, String> map) {
        // Takes a String-valued map and answers with the relation list exactly as the delegate
        // returns it.
        return delegate.saveProductOrderRel(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<ProductSubProductRel>>> saveProductSubProductRel(@NotNull Map<String, String> map) {
        return delegate.saveProductSubProductRel(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Page<BussinessEntity>>> getBussinessPage(@NotNull Map<String, Object> map) {
        return delegate.getBussinessPage(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<SellOrderProductRel>>> getOrderProductListRel(@NotNull String s) {
        return delegate.getOrderProductListRel(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<ProductSubProductRel>>> getOrderSubProductListRelByProductId(@NotNull String s) {
        return delegate.getOrderSubProductListRelByProductId(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> changeInstallUser(@NotNull Map<String, Object> map) {
        return delegate.changeInstallUser(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<SellOrderMemoEntity>>> getSellOrderMemoList(@NotNull Map<String, Object> map) {
        return delegate.getSellOrderMemoList(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> saveSellOrderVideo(@NotNull Map<String, Object> map) {
        return delegate.saveSellOrderVideo(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Page<SellOrderEntity>>> pageSellOrder(@NotNull Map<String, Object> map) {
        return delegate.pageSellOrder(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Page<SellOrderEntity>>> getInstallSellOrderPage(@NotNull Map<String, Object> map) {
        return delegate.getInstallSellOrderPage(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Page<SellOrderMemoEntity>>> saveSellOrderMemo(@NotNull Map<String, Object> map) {
        // A save that answers with a Page of memos, taken as is from the delegate's signature.
        return delegate.saveSellOrderMemo(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Page<SellOrderVideoEntity>>> getSellOrderVideoPage(@NotNull Map<String, Object> map) {
        return delegate.getSellOrderVideoPage(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<ProductSpecEntity>>> getProductSpecs() {
        // Besides getNextBusinessNr, this is the only forwarded call with no arguments.
        return delegate.getProductSpecs();
    }

    @NotNull
    @Override
    public Observable<BaseResponse<JSONObject>> getBuildRoomData(@NotNull Map<String, String> map) {
        return delegate.getBuildRoomData(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> deleteSellOrderById(@NotNull String s) {
        return delegate.deleteSellOrderById(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> updateSellOrderById(@NotNull Map<String, String> map) {
        return delegate.updateSellOrderById(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> orderBindAddress(@NotNull String s, @NotNull String s2) {
        // Both strings go to the delegate in the same order they were received.
        return delegate.orderBindAddress(s, s2);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<BussinessAddressEntity>> getBussinessAddressById(@NotNull String s) {
        return delegate.getBussinessAddressById(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<JSONObject>> checkSellOrderFinish(@NotNull String s) {
        return delegate.checkSellOrderFinish(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> saveBussinessAddress(@NotNull BussinessAddressEntity bussinessAddressEntity) {
        return delegate.saveBussinessAddress(bussinessAddressEntity);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> changeBusinessAddress(@NotNull String s) {
        return delegate.changeBusinessAddress(s);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<SellOrderEntity>>> listBussinessSellOrder(@NotNull Map<String, String> map) {
        return delegate.listBussinessSellOrder(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<String>> getNextBusinessNr() {
        // The response payload here is a plain String.
        return delegate.getNextBusinessNr();
    }

    @NotNull
    @Override
    public Observable<BaseResponse<List<BussinessAddressEntity>>> getBussinessAddressList(@NotNull Map<String, Object> map) {
        return delegate.getBussinessAddressList(map);
    }

    @NotNull
    @Override
    public Observable<BaseResponse<Object>> changeDefaultAddress(@NotNull String s) {
        return delegate.changeDefaultAddress(s);
    }
}
