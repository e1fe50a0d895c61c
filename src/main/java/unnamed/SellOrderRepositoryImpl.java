/*
 * Exposes sell-order, business and business-address operations by forwarding each call to one
 * MarketApiService held in a process-wide singleton. Callers obtain the object through
 * getInstance, which builds it on first use with the service passed in. destroyInstance clears it,
 * so the next getInstance call builds a fresh one around whatever service is then supplied. Most
 * methods return the service's Observable unchanged. The three save methods pick the create or
 * update call from whether the entity already has an id, and deleteSellOrderById adapts a single
 * id to the service's array form.
 */
package unnamed;

import cn.hutool.core.util.StrUtil;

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

public class SellOrderRepositoryImpl implements BusinessApiService {
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object once another thread has published it. Null means no instance exists yet
     * or destroyInstance has run.
     */
    private static volatile SellOrderRepositoryImpl instance = null;

    /**
     * The only collaborator: every operation below is forwarded to it, so this object's results
     * are exactly what the service returns.
     */
    private MarketApiService service;

    private SellOrderRepositoryImpl(MarketApiService service) {
        this.service = service;
    }

    /**
     * Only drops the shared reference. Objects already handed out keep working with their own
     * service, and the next getInstance builds a new one. It takes no lock, so a getInstance
     * running at the same moment may still return the old object.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The outer null test skips the class lock once an instance exists. The inner test stops two
     * threads that both passed the first check from each creating one. The service argument is
     * used only on the call that actually creates the instance; later calls return the existing
     * object and ignore what they pass.
     */
    public static SellOrderRepositoryImpl getInstance(MarketApiService service) {
        if (instance == null) {
            synchronized (SellOrderRepositoryImpl.class) {
                if (instance == null) {
                    instance = new SellOrderRepositoryImpl(service);
                }
            }
        }

        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> changeBusinessAddress(String addressId) {
        return service.changeBusinessAddress(addressId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> changeDefaultAddress(String addressId) {
        return service.changeDefaultAddress(addressId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> changeInstallUser(Map<String, Object> map) {
        return service.changeInstallUser(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<JSONObject>> checkSellOrderFinish(String sellOrderId) {
        return service.checkSellOrderFinish(sellOrderId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> deleteSellOrderById(String id) {
        // The service takes an array of ids, so the single id is wrapped in a one-element array;
        // for example "42" is sent as {"42"}.
        return service.deleteSellOrderById(new String[]{id});
    }

    @Override
    public io.reactivex.Observable<BaseResponse<JSONObject>> getBuildRoomData(Map<String, String> map) {
        return service.getBuildRoomData(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<BussinessAddressEntity>> getBussinessAddressById(String addressId) {
        return service.getBussinessAddressById(addressId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<BussinessAddressEntity>>> getBussinessAddressList(Map<String, Object> map) {
        return service.getBussinessAddressList(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<BussinessEntity>> getBussinessById(String bsId) {
        return service.getBussinessById(bsId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<BussinessEntity>>> getBussinessPage(Map<String, Object> map) {
        return service.getBussinessPage(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<SellOrderEntity>>> getInstallSellOrderPage(Map<String, Object> map) {
        return service.getInstallSellOrderPage(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> getNextBusinessNr() {
        return service.getNextBusinessNr();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SellOrderProductRel>>> getOrderProductListRel(String sellOrderId) {
        return service.getOrderProductListRel(sellOrderId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductSubProductRel>>> getOrderSubProductListRelByProductId(String orderProductId) {
        return service.getOrderSubProductListRelByProductId(orderProductId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductSpecEntity>>> getProductSpecs() {
        return service.getProductSpecs();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SellOrderEntity>> getSellOrderById(String id) {
        return service.getSellOrderById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SellOrderMemoEntity>>> getSellOrderMemoList(Map<String, Object> map) {
        return service.getSellOrderMemoList(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<SellOrderVideoEntity>>> getSellOrderVideoPage(Map<String, Object> map) {
        return service.getSellOrderVideoPage(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SellOrderEntity>>> listBussinessSellOrder(Map<String, String> map) {
        return service.listBussinessSellOrder(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> orderBindAddress(String orderId, String addrId) {
        return service.orderBindAddress(orderId, addrId);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<SellOrderEntity>>> pageSellOrder(Map<String, Object> map) {
        return service.pageSellOrder(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<BussinessEntity>> saveBussiness(BussinessEntity entity) {
        // StrUtil.isEmpty is true for both null and "". A new entity with no id is therefore
        // created, while any non-empty id, even one made only of spaces, goes to the update call.
        // The entity itself must not be null, since getId is called on it directly.
        if (StrUtil.isEmpty(entity.getId())) {
            return service.saveBussiness(entity);
        } else {
            return service.updateBussiness(entity);
        }
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> saveBussinessAddress(BussinessAddressEntity entity) {
        // Same id rule as saveBussiness: a null or empty id creates the address, and any other id
        // updates the existing one.
        if (StrUtil.isEmpty(entity.getId())) {
            return service.createBussinessAddress(entity);
        } else {
            return service.updateBussinessAddress(entity);
        }
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<SellOrderProductRel>>> saveProductOrderRel(Map<String, String> map) {
        return service.saveProductOrderRel(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductSubProductRel>>> saveProductSubProductRel(Map<String, String> map) {
        return service.saveProductSubProductRel(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<SellOrderEntity>> saveSellOrder(SellOrderEntity order) {
        // An order whose id is null or "" is created, and any other order is updated; the caller
        // gets back whichever Observable the chosen service call returns.
        if (StrUtil.isEmpty(order.getId())) {
            return service.saveSellOrder(order);
        } else {
            return service.updateSellOrder(order);
        }
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<SellOrderMemoEntity>>> saveSellOrderMemo(Map<String, Object> memo) {
        return service.saveSellOrderMemo(memo);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> saveSellOrderVideo(Map<String, Object> map) {
        return service.saveSellOrderVideo(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> updateSellOrderById(Map<String, String> map) {
        return service.updateSellOrderById(map);
    }
}
