/*
 * Gives the warehouse in/out screens one shared data source that forwards most query and save
 * calls straight to a WarehouseInOutApi and returns its RxJava Observable unchanged. getInstance
 * creates a single instance lazily, and it lives until destroyInstance clears it. Three methods
 * add logic of their own. Product batch saving picks create or update by whether the entity
 * already has an id. The two finish methods build an update map that sets batchState for the given
 * id.
 */
package unnamed;

import cn.hutool.core.util.StrUtil;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InOutRepository implements InOutApiService {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully constructed repository,
   * which the double-checked test in getInstance depends on.
   */
  private static volatile InOutRepository instance;
  private WarehouseInOutApi api;

  private InOutRepository(WarehouseInOutApi api) {
    this.api = api;
  }

  /**
   * Leaves the held api alone; the next getInstance call builds a fresh repository around whatever
   * api it is given.
   */
  public static void destroyInstance() {
    instance = null;
  }

  /**
   * Double-checked locking: the unsynchronized first test skips the lock once an instance exists,
   * and the second test inside the lock stops two racing threads from both constructing one. The
   * api argument is used only on the call that creates the instance and is ignored afterwards, so
   * a different api takes effect only after destroyInstance.
   */
  public static InOutRepository getInstance(WarehouseInOutApi api) {
    if (instance == null) {
      synchronized (InOutRepository.class) {
        if (instance == null) {
          instance = new InOutRepository(api);
        }
      }
    }

    return instance;
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<JSONObject>>> getCirculateListByUID(String s) {
    return api.getCirculateListByUID(s);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<MaterialInOutBatchEntity>> getMaterialInOutBatchById(
      String s) {
    return api.getMaterialInOutBatchById(s);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Page<MaterialInOutBatchEntity>>> getMaterialInOutBatchPage(
      Map<String, Object> map) {
    return api.getMaterialInOutBatchPage(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<MaterialInOutLogEntity>>> getMaterialInOutLogList(
      Map<String, String> map) {
    return api.getMaterialInOutLogList(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<MaterialEntity>>> getMaterialList(Map<String, String> map) {
    return api.getMaterialList(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<ProductInOutBatchEntity>> getProductInOutBatchById(String s) {
    return api.getProductInOutBatchById(s);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Page<ProductInOutBatchEntity>>> getProductInOutBatchPage(
      Map<String, Object> map) {
    return api.getProductInOutBatchPage(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<ProductInOutLogEntity>>> getProductInOutList(Map<String, String> map) {
    return api.getProductInOutList(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<ProductInOutTypeEntity>>> getProductInOutTypeList(
      Map<String, Object> map) {
    return api.getProductInOutTypeList(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<MaterialInOutBatchEntity>> saveMaterialInOutBatch(MaterialInOutBatchEntity entity) {
    return api.saveMaterialInOutBatch(entity);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<MaterialInOutLogEntity>> saveMaterialInOutLog(MaterialInOutLogEntity entity) {
    return api.saveMaterialInOutLog(entity);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Object>> saveProductInOutBatch(ProductInOutBatchEntity entity) {
    // StrUtil.isEmpty is true for null or an empty string, so a new entity with a null id goes to
    // saveProductInOutBatch, while one with id "42" goes to updateProductInOutBatch; callers use
    // this one method for both cases.
    if (StrUtil.isEmpty(entity.getId())) {
      return api.saveProductInOutBatch(entity);
    } else {
      return api.updateProductInOutBatch(entity);
    }
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Object>> saveProductInOutByTag(
      ProductInOutLogEntity entity) {
    return api.saveProductInOutByTag(entity);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<RfidEpcOutEntity>>> checkRfidInout(Map<String, Object> map) {
    return api.checkRfidInout(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<List<RfidEpcOutEntity>>> saveRfidInout(Map<String, Object> map) {
    return api.saveRfidInout(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Object>> deleteMaterialInOutLogById(String[] s) {
    return api.deleteMaterialInOutLogById(s);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Object>> deleteProductInOutLogById(String[] s) {
    return api.deleteProductInOutLogById(s);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Object>> finishMaterialInOutBatchById(String s) {
    // The api takes a flat string map rather than an entity, so only id and batchState are sent;
    // an id of "7" yields {id=7, batchState=2}.
    Map<String, String> map = new HashMap<>();
    map.put("id", s);
    map.put("batchState", "2");

    return api.updateMaterialInOutBatchById(map);
  }

  @Override
  public io.reactivex.Observable<BaseResponse<Object>> finishProductInOutBatchById(String s) {
    // Same request shape and batchState value as the material version, sent to the product
    // endpoint instead.
    Map<String, String> map = new HashMap<>();
    map.put("id", s);
    map.put("batchState", "2");

    return api.updateProductInOutBatchById(map);
  }
}
