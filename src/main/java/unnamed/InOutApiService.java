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

import io.reactivex.z;
import org.jetbrains.annotations.NotNull;

/**
 * Remote calls for material and product in/out batches, logs and RFID tags. Every method returns a
 * non-null z wrapping a BaseResponse.
 */
public interface InOutApiService {

    @NotNull
    z<BaseResponse<MaterialInOutBatchEntity>> saveMaterialInOutBatch(MaterialInOutBatchEntity materialInOutBatch);

    @NotNull
    z<BaseResponse<MaterialInOutBatchEntity>> getMaterialInOutBatchById(String id);

    /**
     * Takes the batch id and returns no typed payload.
     */
    @NotNull
    z<BaseResponse<Object>> finishMaterialInOutBatchById(String id);

    @NotNull
    z<BaseResponse<ProductInOutBatchEntity>> getProductInOutBatchById(String id);

    @NotNull
    z<BaseResponse<Object>> finishProductInOutBatchById(String id);

    /**
     * The param map carries the paging and filter values for the page request.
     */
    @NotNull
    z<BaseResponse<Page<MaterialInOutBatchEntity>>> getMaterialInOutBatchPage(Map<String, Object> param);

    @NotNull
    z<BaseResponse<Page<ProductInOutBatchEntity>>> getProductInOutBatchPage(Map<String, Object> param);

    @NotNull
    z<BaseResponse<List<MaterialEntity>>> getMaterialList(Map<String, String> params);

    @NotNull
    z<BaseResponse<MaterialInOutLogEntity>> saveMaterialInOutLog(MaterialInOutLogEntity materialInOutLog);

    /**
     * Takes an array of ids so several logs can be deleted in one call.
     */
    @NotNull
    z<BaseResponse<Object>> deleteMaterialInOutLogById(String[] idList);

    @NotNull
    z<BaseResponse<List<MaterialInOutLogEntity>>> getMaterialInOutLogList(Map<String, String> params);

    @NotNull
    z<BaseResponse<List<ProductInOutLogEntity>>> getProductInOutList(Map<String, String> param);

    @NotNull
    z<BaseResponse<List<ProductInOutTypeEntity>>> getProductInOutTypeList(Map<String, Object> param);

    /**
     * Saves one product in/out log built from a tag.
     */
    @NotNull
    z<BaseResponse<Object>> saveProductInOutByTag(ProductInOutLogEntity productInOut);

    @NotNull
    z<BaseResponse<Object>> saveProductInOutBatch(ProductInOutBatchEntity param);

    @NotNull
    z<BaseResponse<Object>> deleteProductInOutLogById(String[] idList);

    /**
     * Saving and checking RFID in/out use the same parameter map shape and the same result type.
     */
    @NotNull
    z<BaseResponse<List<RfidEpcOutEntity>>> saveRfidInout(Map<String, Object> param);

    @NotNull
    z<BaseResponse<List<RfidEpcOutEntity>>> checkRfidInout(Map<String, Object> param);

    /**
     * Looks up circulation records for a material code. Each record is returned as a raw
     * JSONObject, not a typed entity.
     */
    @NotNull
    z<BaseResponse<List<JSONObject>>> getCirculateListByUID(String materialCode);
}
