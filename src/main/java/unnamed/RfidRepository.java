/*
 * Process-wide singleton that implements ProductApi by forwarding each call to the ProductApi
 * supplied when the instance is first created. Every method passes its arguments through and
 * returns the delegate's Observable as is, so threading, error handling and subscription stay with
 * the caller. getInstance creates the instance lazily under a lock. destroyInstance clears it, so
 * the next getInstance builds a fresh one from that call's arguments.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.bratemex.wms.production.data.entity.CheckLogStatisticsEntity;
import com.bratemex.wms.production.data.entity.ProductAttributeEntity;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.data.entity.RfidEpcEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class RfidRepository extends me.goldze.mvvmhabit.base.c_2 implements ProductApi, Destroyable {

    /**
     * Delegate for every ProductApi call; it is fixed for the life of this instance.
     */
    private final ProductApi repository;

    /**
     * Private, so instances come only from getInstance.
     */
    private RfidRepository(ProductApi holder, Destroyable destroyable) {
        this.repository = holder;
    }

    /**
     * volatile lets threads that read INSTANCE outside the lock see a fully constructed object.
     */
    private volatile static RfidRepository INSTANCE = null;
    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each creating one. The arguments count
     * only on creation, so a later call with a different holder still gets the first instance.
     */
    public static RfidRepository getInstance(ProductApi holder, Destroyable destroyable) {
        if (INSTANCE == null) {
            synchronized (RfidRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RfidRepository(holder, destroyable);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the shared reference, and existing holders keep the old instance and its
     * delegate. Because this is not synchronized, a getInstance running at the same time may
     * return either one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<Page<ProductEntity>>> getProductPage(Map<String, Object> parameters) {
        // Like the methods below, returns the delegate's Observable without adding schedulers or
        // error handling.
        return repository.getProductPage(parameters);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> getProductList(Map<String, String> parameters) {
        return repository.getProductList(parameters);
    }

    @Override
    public Observable<BaseResponse<Page<ProductTypeEntity>>> getProductTypePage(Map<String, Object> parameters) {
        return repository.getProductTypePage(parameters);
    }

    @Override
    public Observable<BaseResponse<List<ProductTypeEntity>>> getProductTypeList(Map<String, String> parameters) {
        return repository.getProductTypeList(parameters);
    }

    @Override
    public Observable<BaseResponse<List<ProductAttributeEntity>>> getProductTypeAttributeList(Map<String, String> parameters) {
        return repository.getProductTypeAttributeList(parameters);
    }

    @Override
    public Observable<BaseResponse<String>> getOcrResult(File file) {
        // The File object is handed over unchanged, and any reading of it is left to the delegate.
        return repository.getOcrResult(file);
    }

    @Override
    public Observable<BaseResponse<Object>> packaBox(Map<String, String> ids) {
        return repository.packaBox(ids);
    }

    @Override
    public Observable<BaseResponse<BoxStatusEntity>> getBoxStatus(Map<String, Object> parameters) {
        return repository.getBoxStatus(parameters);
    }

    @Override
    public Observable<BaseResponse<BoxStatusEntity>> getBoxStatusById(String id) {
        // The id goes straight to the delegate with no null or empty check here.
        return repository.getBoxStatusById(id);
    }

    @Override
    public Observable<BaseResponse<List<JSONObject>>> getProductStatusList(Map<String, String> parameters) {
        return repository.getProductStatusList(parameters);
    }

    @Override
    public Observable<BaseResponse<Object>> delProductById(String id) {
        return repository.delProductById(id);
    }

    @Override
    public Observable<BaseResponse<String[]>> getCurrentUniqueCode(Map<String, Object> parameters) {
        return repository.getCurrentUniqueCode(parameters);
    }

    @Override
    public Observable<BaseResponse<String[]>> saveCodesAndGetNext(Map<String, Object> parameters) {
        return repository.saveCodesAndGetNext(parameters);
    }

    @Override
    public Observable<BaseResponse<String>> getWriteTagData(Map<String, String> parameters) {
        return repository.getWriteTagData(parameters);
    }

    @Override
    public Observable<BaseResponse<Object>> updateUniqueCodeByUid(Map<String, Object> parameters) {
        return repository.updateUniqueCodeByUid(parameters);
    }

    @Override
    public Observable<BaseResponse<List<RfidEpcEntity>>> rfidProdAndInBatch(Map<String, Object> parameters) {
        return repository.rfidProdAndInBatch(parameters);
    }

    @Override
    public Observable<BaseResponse<List<RfidEpcEntity>>> checkProdAndInBatchEcpId(Map<String, Object> parameters) {
        return repository.checkProdAndInBatchEcpId(parameters);
    }

    @Override
    public Observable<BaseResponse<Page<CheckLogStatisticsEntity>>> getCheckLogStatistics(Map<String, Object> parameters) {
        return repository.getCheckLogStatistics(parameters);
    }

    @Override
    public Observable<BaseResponse<Integer>> deleteBatchByUids(String[] uids) {
        return repository.deleteBatchByUids(uids);
    }

    @Override
    public Observable<BaseResponse<String>> getBoxBarCodeHtml(Map<String, String> params) {
        return repository.getBoxBarCodeHtml(params);
    }

    @Override
    public Observable<BaseResponse<String>> generateUniqueCode(Map<String, Object> params) {
        return repository.generateUniqueCode(params);
    }

}
