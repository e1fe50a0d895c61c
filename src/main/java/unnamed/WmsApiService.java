/*
 * Declares the Retrofit HTTP endpoints for product, product type, box, unique code, RFID in/out,
 * OCR, check log and NFC tag calls, each returning an RxJava Observable of a BaseResponse wrapper.
 * Paths are relative, so Retrofit resolves them against the base URL of the instance that creates
 * this interface. @QueryMap entries become query parameters, and @Body arguments are serialized by
 * that instance's configured converter.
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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface WmsApiService {

    /**
     * Map values here are Objects, which Retrofit writes into the query string through toString,
     * so an Integer 2 is sent as "2".
     */
    @GET("admin/product/page")
    Observable<BaseResponse<Page<ProductEntity>>> getProductPage(@QueryMap Map<String, Object> params);

    /**
     * As with every method here, the request only runs when the returned Observable is subscribed
     * to.
     */
    @GET("admin/product/list")
    Observable<BaseResponse<List<ProductEntity>>> getProductList(@QueryMap Map<String, String> params);

    @GET("admin/productType/list")
    Observable<BaseResponse<List<ProductTypeEntity>>> getProductTypeList(@QueryMap Map<String, String> params);

    @GET("admin/productType/page")
    Observable<BaseResponse<Page<ProductTypeEntity>>> getProductTypePage(@QueryMap Map<String, Object> params);

    @GET("admin/productType/attribute/list")
    Observable<BaseResponse<List<ProductAttributeEntity>>> getProductTypeAttributeList(@QueryMap Map<String, String> params);

    @GET("admin/dict/type/product_status")
    Observable<BaseResponse<List<JSONObject>>> getProductStatusList(@QueryMap Map<String, String> params);

    @POST("admin/product/savenext")
    Observable<BaseResponse<String[]>> saveCodesAndGetNext(@Body Map<String, Object> params);

    @PUT("admin/product/updateByUid")
    Observable<BaseResponse<Object>> updateUniqueCodeByUid(@Body Map<String, Object> params);

    @GET("admin/box/getBoxStatus")
    Observable<BaseResponse<BoxStatusEntity>> getBoxStatus(@QueryMap Map<String, Object> params);

    /**
     * A GET, so the parameters travel in the query string rather than in a body.
     */
    @GET("admin/box/pack")
    Observable<BaseResponse<Object>> packaBox(@QueryMap Map<String, String> params);

    /**
     * The productId argument replaces {id} in the path and is URL-encoded by Retrofit.
     */
    @GET("admin/box/{id}")
    Observable<BaseResponse<BoxStatusEntity>> getBoxStatusById(@Path("id") String productId);

    @POST("admin/uniquecode/generateUniqueCode")
    Observable<BaseResponse<String>> generateUniqueCode(@Body Map<String, Object> params);

    @GET("admin/uniquecode/getCurrentUniqueCode")
    Observable<BaseResponse<String[]>> getCurrentUniqueCode(@QueryMap Map<String, Object> params);

    @HTTP(method = "DELETE", path = "admin/product/deleteBatchByUids", hasBody = true)
    Observable<BaseResponse<Integer>> deleteBatchByUids(@Body String[] ids);

    /** 获取ocr结果 */
    @POST("admin/ocr/getOcrResult")
    Observable<BaseResponse<String>> getOcrResult(@Body MultipartBody file);

    @POST("admin/inoutlog/rfid/prodAndInBatch")
    Observable<BaseResponse<List<RfidEpcEntity>>> rfidProdAndInBatch(@Body Map<String,Object> params);

    /**
     * Same DELETE-with-body form as deleteBatchByUids, at the admin/product path.
     */
    @HTTP(method = "DELETE", path = "admin/product",hasBody = true)
    Observable<BaseResponse<Object>> delProductById(@Body String[] ids);


    @POST("admin/inoutlog/rfid/prodAndInBatch/check")
    Observable<BaseResponse<List<RfidEpcEntity>>> checkProdAndInBatchEcpId(@Body Map<String,Object> params);

    @GET("admin/box/barCodeHtml")
    Observable<BaseResponse<String>> getBoxBarCodeHtml(@QueryMap Map<String, String> params);

    @GET("admin/checkLogStatistics/page")
    Observable<BaseResponse<Page<CheckLogStatisticsEntity>>> getCheckLogStatistics(@QueryMap Map<String, Object> params);

    /**
     * The map is posted as the request body, and the reply wraps a single string.
     */
    @POST("admin/nfc/getTagData")
    Observable<BaseResponse<String>> getWriteTagData(@Body Map<String, String> params);
}
