/*
 * Declares Retrofit endpoints for stock movements: product in/out batches and their log entries,
 * material in/out batches and logs, RFID outbound submission and its check, the material list and
 * the in/out type list. Each method maps to one HTTP request relative to the client's base URL.
 * Each returns an RxJava Observable of the shared BaseResponse wrapper, and Retrofit builds the
 * implementation from the annotations.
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 入库、出库
 */
public interface WarehouseInOutApi {
    /**
     * {id} is replaced by the id argument, URL-encoded; for example, id "7" requests
     * admin/inoutBatch/7.
     */
    @GET("admin/inoutBatch/{id}")
    io.reactivex.Observable<BaseResponse<ProductInOutBatchEntity>> getProductInOutBatchById(@Path("id") String id);

    /**
     * Each map entry becomes one query parameter, so the paging and filter keys are whatever the
     * caller puts in the map.
     */
    @GET("admin/inoutBatch/page")
    io.reactivex.Observable<BaseResponse<Page<ProductInOutBatchEntity>>> getProductInOutBatchPage(@QueryMap Map<String, Object> map);

    @GET("admin/inoutlog/list")
    io.reactivex.Observable<BaseResponse<List<ProductInOutLogEntity>>> getProductInOutList(@QueryMap Map<String, String> map);

    @PUT("admin/inoutBatch")
    io.reactivex.Observable<BaseResponse<Object>> updateProductInOutBatch(@Body ProductInOutBatchEntity entry);

    /**
     * Same PUT path as updateProductInOutBatch, but the body is a string map, so only the keys
     * supplied are serialized.
     */
    @PUT("admin/inoutBatch")
    io.reactivex.Observable<BaseResponse<Object>> updateProductInOutBatchById(@Body Map<String, String> params);

    @POST("admin/inoutlog")
    io.reactivex.Observable<BaseResponse<Object>> saveProductInOutByTag(@Body ProductInOutLogEntity entry);

    @HTTP(method = "DELETE", path = "admin/inoutlog", hasBody = true)
    io.reactivex.Observable<BaseResponse<Object>> deleteProductInOutLogById(@Body String[] ids);

    @POST("admin/inoutBatch")
    io.reactivex.Observable<BaseResponse<Object>> saveProductInOutBatch(@Body ProductInOutBatchEntity batchEntry);
    //获取流转记录
    @GET("admin/inoutlog/getCirculateList")
    io.reactivex.Observable<BaseResponse<List<JSONObject>>> getCirculateListByUID(@Query("uid") String uid);


    /**
     * Takes the same body map and returns the same RfidEpcOutEntity list as checkRfidInout, which
     * posts to the check sub-path.
     */
    @POST("admin/inoutlog/rfid/outBatch")
    io.reactivex.Observable<BaseResponse<List<RfidEpcOutEntity>>> saveRfidInout(@Body Map<String, Object> rfid);

    @GET("admin/materialstockinoutlog/list")
    io.reactivex.Observable<BaseResponse<List<MaterialInOutLogEntity>>> getMaterialInOutLogList(@QueryMap Map<String, String> params);

    /**
     * Same body-carrying DELETE form as deleteProductInOutLogById, here for material stock log
     * entries.
     */
    @HTTP(method = "DELETE", path = "admin/materialstockinoutlog", hasBody = true)
    io.reactivex.Observable<BaseResponse<Object>> deleteMaterialInOutLogById(@Body String[] ids);

    @POST("admin/materialstockinoutlog")
    io.reactivex.Observable<BaseResponse<MaterialInOutLogEntity>> saveMaterialInOutLog(@Body MaterialInOutLogEntity log);


    @GET("admin/purchasematerial/list")
    io.reactivex.Observable<BaseResponse<List<MaterialEntity>>> getMaterialList(@QueryMap Map<String, String> map);

    @GET("admin/inoutType/list")
    io.reactivex.Observable<BaseResponse<List<ProductInOutTypeEntity>>> getProductInOutTypeList(@QueryMap Map<String, Object> map);

    @POST("admin/inoutlog/rfid/outBatch/check")
    io.reactivex.Observable<BaseResponse<List<RfidEpcOutEntity>>> checkRfidInout(@Body Map<String, Object> rfid);

    @PUT("admin/materialStockInoutBatch")
    io.reactivex.Observable<BaseResponse<Object>> updateMaterialInOutBatchById(@Body Map<String, String> params);

    @GET("admin/materialStockInoutBatch/page")
    io.reactivex.Observable<BaseResponse<Page<MaterialInOutBatchEntity>>> getMaterialInOutBatchPage(@QueryMap Map<String, Object> map);

    @GET("admin/materialStockInoutBatch/{id}")
    io.reactivex.Observable<BaseResponse<MaterialInOutBatchEntity>> getMaterialInOutBatchById(@Path("id") String id);

    @POST("admin/materialStockInoutBatch")
    io.reactivex.Observable<BaseResponse<MaterialInOutBatchEntity>> saveMaterialInOutBatch(@Body MaterialInOutBatchEntity entity);
}
