/*
 * Declares REST endpoints for reading, paging, creating, updating and deleting bussinesschat
 * records, plus two dynamic-code verification lookups. Retrofit generates the implementation and
 * resolves each relative path against its configured base URL.
 */
package unnamed;

import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit service. Every call returns an io.reactivex.Observable that wraps a BaseResponse.
 */
public interface BussinessChatApi {

    /**
     * Retrofit replaces {id} with the argument, URL-encoded.
     */
    @GET("admin/bussinesschat/{id}")
    io.reactivex.Observable<BaseResponse<BussinessChatEntity>> getBussinessChatById(
            @Path("id") String id
    );

    /**
     * Each map entry becomes one query parameter of the request.
     */
    @GET("admin/bussinesschat/page")
    io.reactivex.Observable<BaseResponse<Page<BussinessChatEntity>>> getBussinessChatPage(
            @QueryMap Map<String, Object> params
    );

    @HTTP(method = "DELETE", path = "admin/bussinesschat", hasBody = true)
    io.reactivex.Observable<BaseResponse<Object>> delteBussinessChatById(
            @Body String ids[]
    );


    @POST("admin/bussinesschat")
    io.reactivex.Observable<BaseResponse<BussinessChatEntity>> createBussinessChat(
            @Body BussinessChatEntity params
    );

    /**
     * Sends the whole entity as the body with PUT, while create sends the same type with POST.
     */
    @PUT("admin/bussinesschat")
    io.reactivex.Observable<BaseResponse<BussinessChatEntity>> updateBussinessChat(
            @Body BussinessChatEntity params
    );

    /**
     * 查询验证码
     */
    @GET("admin/dynamicCode/app/verify/qrcode")
    io.reactivex.Observable<BaseResponse<VerifyResultEntity>> verifyByQrCode(
            @QueryMap Map<String, String> params
    );

    /**
     * Returns the same result type as the QR-code variant but calls a different path.
     */
    @GET("admin/dynamicCode/app/verify")
    io.reactivex.Observable<BaseResponse<VerifyResultEntity>> verifyByChk(
            @QueryMap Map<String, String> params
    );

}
