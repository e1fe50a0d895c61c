/*
 * Declares the business module's operations over sell orders, customers and their addresses, order
 * videos and memos, installer assignment, and product–subproduct relations. Every method returns
 * an RxJava Observable of a BaseResponse, so nothing runs until a caller subscribes, and the
 * payload has to be unwrapped from the response. Queries take loosely typed maps of filter or
 * paging values, whose keys are not fixed by these signatures. Saves take either a full entity or
 * a map of fields. Most results are typed entities, lists or Page wrappers; a few return a raw
 * JSONObject instead.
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

/**
 * 商务模块接口
 */
public interface BusinessApiService {

    /**
     * 订单列表
     */
    io.reactivex.Observable<BaseResponse<List<SellOrderEntity>>> listBussinessSellOrder(Map<String, String> map);

    /***
     * 订单分页查询
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<Page<SellOrderEntity>>> pageSellOrder(Map<String, Object> map);

    /**
     * 获取视频列表
     */
    io.reactivex.Observable<BaseResponse<Page<SellOrderVideoEntity>>> getSellOrderVideoPage(Map<String, Object> sellOrderId);

    /***
     * 保存视频
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> saveSellOrderVideo(Map<String, Object> map);

    /**
     * Returns the memos as a plain List rather than a Page, unlike the memo save call below, which
     * answers with a Page.
     */
    io.reactivex.Observable<BaseResponse<List<SellOrderMemoEntity>>> getSellOrderMemoList(Map<String, Object> map);

    /***
     * 保存留言
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<Page<SellOrderMemoEntity>>> saveSellOrderMemo(Map<String, Object> map);

    /**
     * 保存客户信息
     *
     * @param bussinessEntity
     * @return
     */
    io.reactivex.Observable<BaseResponse<BussinessEntity>> saveBussiness(BussinessEntity bussinessEntity);

    /**
     * 保存地址信息
     *
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> saveBussinessAddress(BussinessAddressEntity map);

    /**
     * 获取客户信息
     *
     * @param id
     * @return
     */
    io.reactivex.Observable<BaseResponse<BussinessEntity>> getBussinessById(String id);

    /**
     * 获取地址信息
     *
     * @param id
     * @return
     */
    io.reactivex.Observable<BaseResponse<BussinessAddressEntity>> getBussinessAddressById(String id);

    /**
     * 获取地址信息
     *
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<List<BussinessAddressEntity>>> getBussinessAddressList(Map<String, Object> map);


    /**
     * 客户信息分页
     *
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<Page<BussinessEntity>>> getBussinessPage(Map<String, Object> map);

    /***
     * 订单保存
     */
    io.reactivex.Observable<BaseResponse<SellOrderEntity>> saveSellOrder(SellOrderEntity sellOrderEntity);

    /***
     * 绑定订单的地址
     * @param sellOrderId
     * @param addressId
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> orderBindAddress(String sellOrderId, String addressId);

    /**
     * 改变默认地址
     *
     * @param addressId
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> changeDefaultAddress(String addressId);

    /**
     * 改变客户默认地址
     *
     * @param addressId
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> changeBusinessAddress(String addressId);

    /**
     * 删除订单
     *
     * @param sellId
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> deleteSellOrderById(String sellId);

    /**
     * Result is an untyped JSONObject, so callers must read its fields by key, and a missing key
     * is only found at runtime. The filter map here holds String values only.
     */
    io.reactivex.Observable<BaseResponse<JSONObject>> getBuildRoomData(Map<String, String> map);

    /**
     * Yields the same Page of SellOrderEntity as pageSellOrder. The parameter, although named
     * jsonObject, is a Map of filter and paging values.
     */
    io.reactivex.Observable<BaseResponse<Page<SellOrderEntity>>> getInstallSellOrderPage(Map<String, Object> jsonObject);

    /***
     * 修改安装人员
     * @param map
     * @return
     */
    io.reactivex.Observable<BaseResponse<Object>> changeInstallUser(Map<String, Object> map);

    /**
     * Looks up the product relations of one order by its id. Together with the next call, it lets
     * a caller go from an order to its products and then to each product's subproducts.
     */
    io.reactivex.Observable<BaseResponse<List<SellOrderProductRel>>> getOrderProductListRel(String sellOrderId);

    /**
     * Keyed by a product id rather than an order id, and returns that product's subproduct
     * relations.
     */
    io.reactivex.Observable<BaseResponse<List<ProductSubProductRel>>> getOrderSubProductListRelByProductId(String productId);

    /***
     * 保存产品安装关系信息
     */
    io.reactivex.Observable<BaseResponse<List<ProductSubProductRel>>> saveProductSubProductRel(Map<String, String> sellOrderId);

    /**
     * The argument is a map of String fields despite its name. The answer is the list of
     * order–product relations after the save.
     */
    io.reactivex.Observable<BaseResponse<List<SellOrderProductRel>>> saveProductOrderRel(Map<String, String> sellOrderId);

    /**
     * 更新订单表
     */
    io.reactivex.Observable<BaseResponse<Object>> updateSellOrderById(Map<String, String> map);


    /**
     * 获取下一个编号
     */
    io.reactivex.Observable<BaseResponse<String>> getNextBusinessNr();

    /**
     * 获取订单信息
     *
     * @param id
     * @return
     */
    io.reactivex.Observable<BaseResponse<SellOrderEntity>> getSellOrderById(String id);

    /**
     * Takes a single order id and, like getBuildRoomData, answers with an untyped JSONObject whose
     * fields must be read by key.
     */
    io.reactivex.Observable<BaseResponse<JSONObject>> checkSellOrderFinish(String sellOrderId);

    /**
     * The only query besides getNextBusinessNr that takes no arguments; it returns the whole list
     * of product specs in one response.
     */
    io.reactivex.Observable<BaseResponse<List<ProductSpecEntity>>> getProductSpecs();

}
