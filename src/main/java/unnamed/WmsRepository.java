/*
 * Singleton repository that exposes the in/out API through the same interface it implements,
 * forwarding every call to the InOutApiService given at first construction. Each method returns
 * that service's Observable unchanged, adding no threading, caching or error handling, so callers
 * subscribe and deal with failures themselves. getInstance builds the object once; destroyInstance
 * clears it so the next getInstance call creates a new one from whatever services it is then
 * given.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.whse.data.entity.MaterialEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutLogEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutTypeEntity;
import com.bratemex.wms.whse.data.entity.RfidEpcOutEntity;

import java.util.List;
import java.util.Map;

public class WmsRepository extends me.goldze.mvvmhabit.base.c_2 implements InOutApiService, WmsSupplementApi {

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the lock
     * in getInstance.
     */
    private static volatile WmsRepository instance = null;

    private final InOutApiService api;

    private WmsRepository(InOutApiService api, WmsSupplementApi api2) {
        // Only the first service is kept in a field; every override below delegates to it.
        this.api = api;
    }

    //这里提供了一个供外部访问本class的静态方法，可以直接访问
    public static WmsRepository getInstance(InOutApiService api, WmsSupplementApi api2) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building one. Arguments passed
        // after the first successful call are ignored.
        if (instance == null) {
            synchronized (WmsRepository.class) {
                if (instance == null) {
                    instance = new WmsRepository(api, api2);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        // Not synchronized with getInstance; a caller still holding the old instance keeps using
        // it, and the next getInstance call builds a new one.
        instance = null;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<RfidEpcOutEntity>>> checkRfidInout(Map<String, Object> queryParam) {
        // Query maps are forwarded as given, with no check for null or missing keys; RFID calls
        // take Object-valued maps while list lookups such as getMaterialList take String-valued
        // maps.
        return api.checkRfidInout(queryParam);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<MaterialEntity>>> getMaterialList(Map<String, String> queryMap) {
        return api.getMaterialList(queryMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<MaterialInOutLogEntity>>> getMaterialInOutLogList(Map<String, String> queryMap) {
        return api.getMaterialInOutLogList(queryMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<JSONObject>>> getCirculateListByUID(String UID) {
        return api.getCirculateListByUID(UID);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<RfidEpcOutEntity>>> saveRfidInout(Map<String, Object> queryParam) {
        return api.saveRfidInout(queryParam);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MaterialInOutLogEntity>> saveMaterialInOutLog(MaterialInOutLogEntity materialInOutLogEntity) {
        return api.saveMaterialInOutLog(materialInOutLogEntity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> deleteMaterialInOutLogById(String[] ids) {
        // The id array is passed on as is, with no check for null or empty arrays.
        return api.deleteMaterialInOutLogById(ids);
    }


    @Override
    public io.reactivex.Observable<BaseResponse<Page<ProductInOutBatchEntity>>> getProductInOutBatchPage(Map<String, Object> queryMap) {
        // Paged lookups wrap their results in Page, while the list lookups return plain lists;
        // both pass the query map straight through.
        return api.getProductInOutBatchPage(queryMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ProductInOutBatchEntity>> getProductInOutBatchById(String id) {
        return api.getProductInOutBatchById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> saveProductInOutBatch(ProductInOutBatchEntity productInOutBatchEntity) {
        return api.saveProductInOutBatch(productInOutBatchEntity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> saveProductInOutByTag(ProductInOutLogEntity productInOutTagLogEntity) {
        return api.saveProductInOutByTag(productInOutTagLogEntity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> finishProductInOutBatchById(String id) {
        return api.finishProductInOutBatchById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> deleteProductInOutLogById(String[] ids) {
        return api.deleteProductInOutLogById(ids);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductInOutTypeEntity>>> getProductInOutTypeList(Map<String, Object> queryMap) {
        return api.getProductInOutTypeList(queryMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductInOutLogEntity>>> getProductInOutList(Map<String, String> queryMap) {
        return api.getProductInOutList(queryMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<MaterialInOutBatchEntity>>> getMaterialInOutBatchPage(Map<String, Object> queryMap) {
        return api.getMaterialInOutBatchPage(queryMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MaterialInOutBatchEntity>> getMaterialInOutBatchById(String id) {
        return api.getMaterialInOutBatchById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> finishMaterialInOutBatchById(String id) {
        return api.finishMaterialInOutBatchById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MaterialInOutBatchEntity>> saveMaterialInOutBatch(MaterialInOutBatchEntity materialInOutBatchEntity) {
        // As with the other save methods, the entity is forwarded as given with no validation
        // here.
        return api.saveMaterialInOutBatch(materialInOutBatchEntity);
    }
}
