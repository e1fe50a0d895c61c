/*
 * Process-wide singleton that implements ProductApi by forwarding each call to a WmsApiService
 * supplied on first creation. Most methods pass their arguments straight through and return the
 * service's Observable unchanged, with no threading, retry or error mapping added here. Two
 * methods reshape input first: delProductById wraps one id into an array, and getOcrResult packs a
 * File into a multipart body. destroyInstance clears the singleton so that a later getInstance
 * call builds a new client around whatever service it is given.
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

public class ProductApiClient implements ProductApi {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed client rather than a partly built one.
     */
    private static volatile ProductApiClient instance;
    /**
     * Set only in the constructor; every API method reads it, and nothing here replaces it
     * afterwards.
     */
    private WmsApiService apiService;

    private ProductApiClient(WmsApiService apiService) {
        this.apiService = apiService;
    }

    public static void destroyInstance() {
        // Callers that already hold the old client keep using its service; only later getInstance
        // calls get a new one.
        instance = null;
    }

    public static ProductApiClient getInstance(WmsApiService apiService) {
        // Double-checked locking: the first check skips the lock once the client exists, and the
        // second stops two racing threads from both constructing one. While an instance exists,
        // the apiService argument is ignored.
        if (instance == null) {
            synchronized (ProductApiClient.class) {
                if (instance == null)
                    instance = new ProductApiClient(apiService);
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<ProductEntity>>> getProductPage(Map<String, Object> map) {
        // Subscribing, scheduling and disposal are left to the caller, since the Observable is
        // returned as the service built it.
        return apiService.getProductPage(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductEntity>>> getProductList(Map<String, String> productOption) {
        return apiService.getProductList(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<BoxStatusEntity>> getBoxStatus(Map<String, Object> productOption) {
        return apiService.getBoxStatus(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Integer>> deleteBatchByUids(String[] uids) {
        // The uid array is forwarded without copying or validation; the response carries an
        // Integer.
        return apiService.deleteBatchByUids(uids);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<BoxStatusEntity>> getBoxStatusById(String id) {
        return apiService.getBoxStatusById(id);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<ProductTypeEntity>>> getProductTypePage(Map<String, Object> productOption) {
        return apiService.getProductTypePage(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductTypeEntity>>> getProductTypeList(Map<String, String> productOption) {
        return apiService.getProductTypeList(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<ProductAttributeEntity>>> getProductTypeAttributeList(Map<String, String> productOption) {
        return apiService.getProductTypeAttributeList(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> delProductById(String id) {
        // The service endpoint takes an array, so a single id such as "42" is sent as the
        // one-element array {"42"}.
        return apiService.delProductById(new String[]{id});
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Page<CheckLogStatisticsEntity>>> getCheckLogStatistics(Map<String, Object> productOption) {
        return apiService.getCheckLogStatistics(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<JSONObject>>> getProductStatusList(Map<String, String> productOption) {
        return apiService.getProductStatusList(productOption);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> packaBox(Map<String, String> map) {
        return apiService.packaBox(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String[]>> getCurrentUniqueCode(Map<String, Object> map) {
        // Map value types differ between methods (Object here, String elsewhere) because each
        // parameter follows the matching service signature.
        return apiService.getCurrentUniqueCode(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> getOcrResult(File file) {
        // The file is turned into a multipart part under the form field name "file" before upload.
        return apiService.getOcrResult(MultipartUtils.imagesToMultipartBody("file", file));
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<RfidEpcEntity>>> checkProdAndInBatchEcpId(Map<String, Object> map) {
        return apiService.checkProdAndInBatchEcpId(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> getWriteTagData(Map<String, String> map) {
        return apiService.getWriteTagData(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<RfidEpcEntity>>> rfidProdAndInBatch(Map<String, Object> map) {
        return apiService.rfidProdAndInBatch(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String[]>> saveCodesAndGetNext(Map<String, Object> map) {
        return apiService.saveCodesAndGetNext(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> generateUniqueCode(Map<String, Object> map) {
        return apiService.generateUniqueCode(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> getBoxBarCodeHtml(Map<String, String> map) {
        return apiService.getBoxBarCodeHtml(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<Object>> updateUniqueCodeByUid(Map<String, Object> map) {
        return apiService.updateUniqueCodeByUid(map);
    }
}
