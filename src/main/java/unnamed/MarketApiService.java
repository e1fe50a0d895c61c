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

import io.reactivex.z;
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
  z<BaseResponse<Page<BussinessEntity>>> getBussinessPage(@QueryMap Map<String, Object> queryMap);

  @GET("admin/sellOrder/page")
  z<BaseResponse<Page<SellOrderEntity>>> pageSellOrder(@QueryMap Map<String, Object> queryMap);

  @GET("admin/sellOrder/install/page")
  z<BaseResponse<Page<SellOrderEntity>>> getInstallSellOrderPage(@QueryMap Map<String, Object> queryMap);

  /**
   * POST creates and PUT below updates on the same path. The body is the whole entity as
   * serialized by the converter.
   */
  @POST("admin/bussiness")
  z<BaseResponse<BussinessEntity>> saveBussiness(@Body BussinessEntity bussinessEntity);

  @PUT("admin/bussiness")
  z<BaseResponse<BussinessEntity>> updateBussiness(@Body BussinessEntity bussinessEntity);

  @GET("admin/bussiness/{bussinessId}")
  z<BaseResponse<BussinessEntity>> getBussinessById(@Path("bussinessId") String bussinessId);

  //anroid获取下一个经营户id
  @GET("admin/bussiness/getNextBusinessNr")
  z<BaseResponse<String>> getNextBusinessNr();

  /**
   * Order id comes first and address id second in the path. Swapping the arguments sends each id
   * in the other's slot.
   */
  @GET("admin/sellOrder/bind/address/{sellOrderId}/{addressId}")
  z<BaseResponse<Object>> orderBindAddress(@Path("sellOrderId") String sellOrderId,
      @Path("addressId") String addressId);

  //获取经营户的联系人
  @GET("admin/bussinessAddress/list")
  z<BaseResponse<List<BussinessAddressEntity>>> getBussinessAddressList(@QueryMap Map<String, Object> map);

  //保存或新增经营户联系人
  @POST("admin/bussinessAddress")
  z<BaseResponse<Object>> createBussinessAddress(@Body BussinessAddressEntity entity);

  //修改经营户联系人
  @PUT("admin/bussinessAddress")
  z<BaseResponse<Object>> updateBussinessAddress(@Body BussinessAddressEntity entity);

  /**
   * Only the id travels, in the path. This PUT sends no body.
   */
  @PUT("admin/bussinessAddress/changeBusinessAddress/{id}")
  z<BaseResponse<Object>> changeBusinessAddress(@Path("id") String id);

  @PUT("admin/bussinessAddress/changeDefault/{id}")
  z<BaseResponse<Object>> changeDefaultAddress(@Path("id") String id);

  //查询单个经营户联系人
  @GET("admin/bussinessAddress/{bussinessAddressId}")
  z<BaseResponse<BussinessAddressEntity>> getBussinessAddressById(@Path("bussinessAddressId") String bussinessAddressId);

  //查询服务单详情
  @GET("admin/sellOrder/{id}")
  z<BaseResponse<SellOrderEntity>> getSellOrderById(@Path("id") String id);

  //查询服务单列表
  @GET("admin/sellOrder/list")
  z<BaseResponse<List<SellOrderEntity>>> listBussinessSellOrder(@QueryMap Map<String, String> map);

  //更新服务单
  @PUT("admin/sellOrder")
  z<BaseResponse<SellOrderEntity>> updateSellOrder(@Body SellOrderEntity entity);

  @POST("admin/uniquecode/buildRoom")
  z<BaseResponse<JSONObject>> getBuildRoomData(@Body Map<String, String> data);

  //保存服务单
  @POST("admin/sellOrder")
  z<BaseResponse<SellOrderEntity>> saveSellOrder(@Body SellOrderEntity entity);

  /**
   * Although this is a save, the response is typed as a page of memos, not a single entity.
   */
  @POST("admin/sellOrderMemo")
  z<BaseResponse<Page<SellOrderMemoEntity>>> saveSellOrderMemo(@Body Map<String,Object> params);

  //查询备忘
  @GET("admin/sellOrderMemo/list")
  z<BaseResponse<List<SellOrderMemoEntity>>> getSellOrderMemoList(@QueryMap Map<String,Object> params);

  //查询视频
  @GET("admin/sellOrderVideo/page")
  z<BaseResponse<Page<SellOrderVideoEntity>>> getSellOrderVideoPage(@QueryMap Map<String,Object> params);

  //保存视频
  @POST("admin/sellOrderVideo/batch")
  z<BaseResponse<Object>> saveSellOrderVideo(@Body Map<String,Object> mParam);

  //更新服务单
  @PUT("admin/sellOrder")
  z<BaseResponse<Object>> updateSellOrderById(@Body Map<String, String> data);

  /**
   * Takes no query parameters, so the whole list comes back in one call.
   */
  @GET("admin/productspec/list")
  z<BaseResponse<List<ProductSpecEntity>>> getProductSpecs();

  @POST("admin/productorderrel")
  z<BaseResponse<List<SellOrderProductRel>>> saveProductOrderRel(@Body Map<String, String> data);

  //获取服务单关联商品列表
  @GET("admin/productorderrel/getListByOrderId/{sellOrderId}")
  z<BaseResponse<List<SellOrderProductRel>>> getOrderProductListRel(@Path("sellOrderId") String sellOrderId);

  //获取商品关联在好的子商品
  @GET("admin/productsubproductrel/getListByProductId/{productId}")
  z<BaseResponse<List<ProductSubProductRel>>> getOrderSubProductListRelByProductId(@Path("productId") String productId);

  @POST("admin/productsubproductrel")
  z<BaseResponse<List<ProductSubProductRel>>> saveProductSubProductRel(@Body Map<String, String> data);

  /**
   * The result is an untyped JSON object. Callers read its fields by name.
   */
  @GET("admin/productorderrel/checkFinish/{sellOrderId}")
  z<BaseResponse<JSONObject>> checkSellOrderFinish(@Path("sellOrderId") String sellOrderId);

  //转移安装人员
  @PUT("admin/sellOrder/changeInstallUser")
  z<BaseResponse<Object>> changeInstallUser(@Body Map<String, Object> data);

  //移除服务单
  @HTTP(method = "DELETE", path = "admin/sellOrder", hasBody = true)
  z<BaseResponse<Object>> deleteSellOrderById(@Body String[] data);

}
