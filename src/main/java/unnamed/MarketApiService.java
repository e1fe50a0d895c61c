/*
 * Declares the Retrofit endpoints, relative to the client's base URL, for business records and
 * their addresses, sell orders with their memos and videos, and product-to-order and
 * product-to-subproduct relations. Every method returns an RxJava Observable wrapping the server's
 * reply in BaseResponse, and the request is sent when that Observable is subscribed. Two methods
 * share PUT admin/sellOrder, one sending a SellOrderEntity and one a string map. Deletion goes
 * through @HTTP because Retrofit's @DELETE cannot carry a body, and the id array is sent as the
 * request body.
 */
package unnamed;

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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MarketApiService {

  //分页查询经营户列表
  @GET("admin/bussiness/page")
  Observable<BaseResponse<Page<BussinessEntity>>> getBussinessPage(@QueryMap Map<String, Object> queryMap);

  /**
   * Each QueryMap entry becomes a query parameter, so the paging and filter keys are whatever the
   * caller puts in the map.
   */
  @GET("admin/sellOrder/page")
  Observable<BaseResponse<Page<SellOrderEntity>>> pageSellOrder(@QueryMap Map<String, Object> queryMap);

  /**
   * Has the same response shape as pageSellOrder but is served from the install sub-path, so one
   * page handler fits both.
   */
  @GET("admin/sellOrder/install/page")
  Observable<BaseResponse<Page<SellOrderEntity>>> getInstallSellOrderPage(@QueryMap Map<String, Object> queryMap);

  /**
   * POST here creates a business and PUT below updates one; both send the whole entity as the body
   * and return a BussinessEntity.
   */
  @POST("admin/bussiness")
  Observable<BaseResponse<BussinessEntity>> saveBussiness(@Body BussinessEntity bussinessEntity);

  @PUT("admin/bussiness")
  Observable<BaseResponse<BussinessEntity>> updateBussiness(@Body BussinessEntity bussinessEntity);

  /**
   * The id fills the {bussinessId} segment and is URL-encoded by Retrofit.
   */
  @GET("admin/bussiness/{bussinessId}")
  Observable<BaseResponse<BussinessEntity>> getBussinessById(@Path("bussinessId") String bussinessId);

  //anroid获取下一个经营户id
  @GET("admin/bussiness/getNextBusinessNr")
  Observable<BaseResponse<String>> getNextBusinessNr();

  /**
   * Binds an order to an address through GET, with both ids as path segments and no body.
   */
  @GET("admin/sellOrder/bind/address/{sellOrderId}/{addressId}")
  Observable<BaseResponse<Object>> orderBindAddress(@Path("sellOrderId") String sellOrderId,
      @Path("addressId") String addressId);

  //获取经营户的联系人
  @GET("admin/bussinessAddress/list")
  Observable<BaseResponse<List<BussinessAddressEntity>>> getBussinessAddressList(@QueryMap Map<String, Object> map);

  //保存或新增经营户联系人
  @POST("admin/bussinessAddress")
  Observable<BaseResponse<Object>> createBussinessAddress(@Body BussinessAddressEntity entity);

  //修改经营户联系人
  @PUT("admin/bussinessAddress")
  Observable<BaseResponse<Object>> updateBussinessAddress(@Body BussinessAddressEntity entity);

  /**
   * This PUT and the next one send only the address id in the path, with no body.
   */
  @PUT("admin/bussinessAddress/changeBusinessAddress/{id}")
  Observable<BaseResponse<Object>> changeBusinessAddress(@Path("id") String id);

  @PUT("admin/bussinessAddress/changeDefault/{id}")
  Observable<BaseResponse<Object>> changeDefaultAddress(@Path("id") String id);

  //查询单个经营户联系人
  @GET("admin/bussinessAddress/{bussinessAddressId}")
  Observable<BaseResponse<BussinessAddressEntity>> getBussinessAddressById(@Path("bussinessAddressId") String bussinessAddressId);

  //查询服务单详情
  @GET("admin/sellOrder/{id}")
  Observable<BaseResponse<SellOrderEntity>> getSellOrderById(@Path("id") String id);

  //查询服务单列表
  @GET("admin/sellOrder/list")
  Observable<BaseResponse<List<SellOrderEntity>>> listBussinessSellOrder(@QueryMap Map<String, String> map);

  //更新服务单
  @PUT("admin/sellOrder")
  Observable<BaseResponse<SellOrderEntity>> updateSellOrder(@Body SellOrderEntity entity);

  /**
   * Returns a raw fastjson JSONObject rather than an entity, so callers read its fields by key.
   */
  @POST("admin/uniquecode/buildRoom")
  Observable<BaseResponse<JSONObject>> getBuildRoomData(@Body Map<String, String> data);

  //保存服务单
  @POST("admin/sellOrder")
  Observable<BaseResponse<SellOrderEntity>> saveSellOrder(@Body SellOrderEntity entity);

  /**
   * Saves a memo from a loose parameter map, and the reply is typed as a Page of memos.
   */
  @POST("admin/sellOrderMemo")
  Observable<BaseResponse<Page<SellOrderMemoEntity>>> saveSellOrderMemo(@Body Map<String,Object> params);

  //查询备忘
  @GET("admin/sellOrderMemo/list")
  Observable<BaseResponse<List<SellOrderMemoEntity>>> getSellOrderMemoList(@QueryMap Map<String,Object> params);

  //查询视频
  @GET("admin/sellOrderVideo/page")
  Observable<BaseResponse<Page<SellOrderVideoEntity>>> getSellOrderVideoPage(@QueryMap Map<String,Object> params);

  //保存视频
  @POST("admin/sellOrderVideo/batch")
  Observable<BaseResponse<Object>> saveSellOrderVideo(@Body Map<String,Object> mParam);

  //更新服务单
  @PUT("admin/sellOrder")
  Observable<BaseResponse<Object>> updateSellOrderById(@Body Map<String, String> data);

  /**
   * Takes no parameters, so it fetches the full spec list.
   */
  @GET("admin/productspec/list")
  Observable<BaseResponse<List<ProductSpecEntity>>> getProductSpecs();

  /**
   * The body map holds string values only, so numbers or nested values have to be turned into
   * strings by the caller.
   */
  @POST("admin/productorderrel")
  Observable<BaseResponse<List<SellOrderProductRel>>> saveProductOrderRel(@Body Map<String, String> data);

  //获取服务单关联商品列表
  @GET("admin/productorderrel/getListByOrderId/{sellOrderId}")
  Observable<BaseResponse<List<SellOrderProductRel>>> getOrderProductListRel(@Path("sellOrderId") String sellOrderId);

  //获取商品关联在好的子商品
  @GET("admin/productsubproductrel/getListByProductId/{productId}")
  Observable<BaseResponse<List<ProductSubProductRel>>> getOrderSubProductListRelByProductId(@Path("productId") String productId);

  /**
   * Has the same shape as saveProductOrderRel, but for subproduct links.
   */
  @POST("admin/productsubproductrel")
  Observable<BaseResponse<List<ProductSubProductRel>>> saveProductSubProductRel(@Body Map<String, String> data);

  /**
   * The finish-check result comes back as an untyped JSONObject.
   */
  @GET("admin/productorderrel/checkFinish/{sellOrderId}")
  Observable<BaseResponse<JSONObject>> checkSellOrderFinish(@Path("sellOrderId") String sellOrderId);

  //转移安装人员
  @PUT("admin/sellOrder/changeInstallUser")
  Observable<BaseResponse<Object>> changeInstallUser(@Body Map<String, Object> data);

  //移除服务单
  @HTTP(method = "DELETE", path = "admin/sellOrder", hasBody = true)
  Observable<BaseResponse<Object>> deleteSellOrderById(@Body String[] data);

}
