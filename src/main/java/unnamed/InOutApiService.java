/*
 * Declares the warehouse in/out operations as RxJava 2 calls. Material and product batches can
 * each be fetched or finished by id, paged with a loose parameter map, and saved. In/out log lines
 * are listed with string filters and deleted by arrays of ids. Both RFID tag calls take a map and
 * yield lists of RfidEpcOutEntity. Calls whose reply carries no payload use BaseResponse<Object>.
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

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * Remote calls for material and product in/out batches, logs and RFID tags. Every method returns a
 * non-null Observable wrapping a BaseResponse.
 */
public interface InOutApiService {

    @NotNull
    Observable<BaseResponse<MaterialInOutBatchEntity>> saveMaterialInOutBatch(MaterialInOutBatchEntity materialInOutBatch);

    @NotNull
    Observable<BaseResponse<MaterialInOutBatchEntity>> getMaterialInOutBatchById(String id);

    @NotNull
    Observable<BaseResponse<Object>> finishMaterialInOutBatchById(String id);

    @NotNull
    Observable<BaseResponse<ProductInOutBatchEntity>> getProductInOutBatchById(String id);

    @NotNull
    Observable<BaseResponse<Object>> finishProductInOutBatchById(String id);

    /**
     * Paging filters are Object-valued, while the list queries below take String-valued maps.
     */
    @NotNull
    Observable<BaseResponse<Page<MaterialInOutBatchEntity>>> getMaterialInOutBatchPage(Map<String, Object> param);

    @NotNull
    Observable<BaseResponse<Page<ProductInOutBatchEntity>>> getProductInOutBatchPage(Map<String, Object> param);

    @NotNull
    Observable<BaseResponse<List<MaterialEntity>>> getMaterialList(Map<String, String> params);

    @NotNull
    Observable<BaseResponse<MaterialInOutLogEntity>> saveMaterialInOutLog(MaterialInOutLogEntity materialInOutLog);

    /**
     * Takes an array, so several log entries can be removed in one request.
     */
    @NotNull
    Observable<BaseResponse<Object>> deleteMaterialInOutLogById(String[] idList);

    @NotNull
    Observable<BaseResponse<List<MaterialInOutLogEntity>>> getMaterialInOutLogList(Map<String, String> params);

    @NotNull
    Observable<BaseResponse<List<ProductInOutLogEntity>>> getProductInOutList(Map<String, String> param);

    /**
     * The type list uses an Object-valued map, like the page queries.
     */
    @NotNull
    Observable<BaseResponse<List<ProductInOutTypeEntity>>> getProductInOutTypeList(Map<String, Object> param);

    /**
     * Returns BaseResponse<Object>, so no saved entity comes back, unlike saveMaterialInOutLog.
     */
    @NotNull
    Observable<BaseResponse<Object>> saveProductInOutByTag(ProductInOutLogEntity productInOut);

    @NotNull
    Observable<BaseResponse<Object>> saveProductInOutBatch(ProductInOutBatchEntity param);

    @NotNull
    Observable<BaseResponse<Object>> deleteProductInOutLogById(String[] idList);

    @NotNull
    Observable<BaseResponse<List<RfidEpcOutEntity>>> saveRfidInout(Map<String, Object> param);

    /**
     * Takes the same argument type and returns the same result type as saveRfidInout.
     */
    @NotNull
    Observable<BaseResponse<List<RfidEpcOutEntity>>> checkRfidInout(Map<String, Object> param);

    /**
     * Rows are untyped JSONObject, so callers read fields by key.
     */
    @NotNull
    Observable<BaseResponse<List<JSONObject>>> getCirculateListByUID(String materialCode);
}
