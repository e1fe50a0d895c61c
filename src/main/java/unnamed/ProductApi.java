/*
 * Declares the product-side service calls as RxJava Observables, each emitting a BaseResponse that
 * wraps its payload. The calls cover product types and their attributes, products, unique codes,
 * box packing, labels and status, RFID EPC checks, OCR of a file and check-log statistics.
 * Behaviour, transport and the required map keys belong to whichever class implements the
 * interface. Every Page-returning call takes a Map<String, Object> of query parameters, while the
 * plain list calls for product types, attributes and products take a Map<String, String>.
 * Single-id calls take a bare String, and the batch delete takes an array of uids and reports an
 * Integer.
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

/**
 * 产品接口
 */
public interface ProductApi {

    /**
     * 获取 ocr 返回的字符串结果
     */
    io.reactivex.Observable<BaseResponse<String>> getOcrResult(File file);

    /**
     * 获取产品类型分页数据
     */
    io.reactivex.Observable<BaseResponse<Page<ProductTypeEntity>>> getProductTypePage(Map<String, Object> params);

    /**
     * 获取产品类型列表数据
     */
    io.reactivex.Observable<BaseResponse<List<ProductTypeEntity>>> getProductTypeList(Map<String, String> params);

    /**
     * 获取产品类型属性列表数据
     */
    io.reactivex.Observable<BaseResponse<List<ProductAttributeEntity>>> getProductTypeAttributeList(Map<String, String> params);

    /**
     * 获取产品分页数据
     */
    io.reactivex.Observable<BaseResponse<Page<ProductEntity>>> getProductPage(Map<String, Object> params);

    /**
     * 获取产品列表数据
     */
    io.reactivex.Observable<BaseResponse<List<ProductEntity>>> getProductList(Map<String, String> params);

    /**
     * 通过 id 删除商品
     */
    io.reactivex.Observable<BaseResponse<Object>> delProductById(String id);

    /**
     * 生成产品唯一编码
     */
    io.reactivex.Observable<BaseResponse<String>> generateUniqueCode(Map<String, Object> map);

    /**
     * 获取当前唯一编码
     */
    io.reactivex.Observable<BaseResponse<String[]>> getCurrentUniqueCode(Map<String, Object> map);

    /**
     * 根据 uid 更新唯一编码
     */
    io.reactivex.Observable<BaseResponse<Object>> updateUniqueCodeByUid(Map<String, Object> map);

    /**
     * 包装操作
     */
    io.reactivex.Observable<BaseResponse<Object>> packaBox(Map<String, String> map);

    /**
     * 批量删除
     */
    io.reactivex.Observable<BaseResponse<Integer>> deleteBatchByUids(String[] uids);

    /**
     * 获取写入标签数据
     */
    io.reactivex.Observable<BaseResponse<String>> getWriteTagData(Map<String, String> map);

    /**
     * 获取箱子标签
     */
    io.reactivex.Observable<BaseResponse<String>> getBoxBarCodeHtml(Map<String, String> map);

    /**
     * 获取箱子状态
     */
    io.reactivex.Observable<BaseResponse<BoxStatusEntity>> getBoxStatus(Map<String, Object> map);

    /**
     * 校验信息
     */
    io.reactivex.Observable<BaseResponse<List<RfidEpcEntity>>> checkProdAndInBatchEcpId(Map<String, Object> map);

    /**
     * 通过 id 获取箱子状态
     */
    io.reactivex.Observable<BaseResponse<BoxStatusEntity>> getBoxStatusById(String productBatchId);

    /**
     * 保存 uniqueCode 并且 返回下一编码
     */
    io.reactivex.Observable<BaseResponse<String[]>> saveCodesAndGetNext(Map<String, Object> map);

    /**
     * rfidProdAndInBatch
     */
    io.reactivex.Observable<BaseResponse<List<RfidEpcEntity>>> rfidProdAndInBatch(Map<String, Object> map);

    /**
     * 获取产品状态
     */
    io.reactivex.Observable<BaseResponse<List<JSONObject>>> getProductStatusList(Map<String, String> map);

    /**
     * Returns one page of check-log statistics; like the other paged calls, it takes its query
     * parameters as a Map<String, Object>.
     */
    io.reactivex.Observable<BaseResponse<Page<CheckLogStatisticsEntity>>> getCheckLogStatistics(Map<String, Object> map);

}
