/*
 * Declares the HTTP endpoints for sign-in, token refresh, user info, file upload, regions,
 * handheld device binding and organisation lookups as a Retrofit service interface. Retrofit
 * builds the implementation at runtime and resolves each relative path against the configured base
 * URL. Most methods return RxJava Observables that issue the request when subscribed, while
 * refreshTokenSyn returns a Call that can be executed on the current thread. Four methods post to
 * the same admin/oauth2/token path and differ only in the parameters they send; loginByUsername
 * puts the password in a form-encoded body instead of the query string.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.sys.data.entity.DeptEntity;
import com.bratemex.wms.sys.data.entity.DictItemEntity;
import com.bratemex.wms.sys.data.entity.InputClientEntity;
import com.bratemex.wms.sys.data.entity.PositionEntity;
import com.bratemex.wms.sys.data.entity.RegionEntity;
import com.bratemex.wms.sys.data.entity.TokenEntity;
import com.bratemex.wms.sys.data.entity.User;
import com.bratemex.wms.sys.data.entity.UserInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WmsApi {

    /**
     * 手机号验证码登录
     *
     * @param scope
     * @param grantType
     * @param mobile
     * @param code
     * @return
     */
    @POST("admin/oauth2/token")
    Observable<TokenEntity> loginByMobile(@Query("scope") String scope, @Query("grant_type") String grantType, @Query("mobile") String mobile, @Query("code") String code);

    /**
     * 用户名登录
     *
     * @param scope
     * @param grantType
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("admin/oauth2/token")
    Observable<TokenEntity> loginByUsername(@Query("scope") String scope, @Query("grant_type") String grantType, @Query("username") String username, @Field("password") String password);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("admin/user/info")
    Observable<BaseResponse<UserInfo>> user_info();

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("syntwm/web/account/get")
    Observable<UserInfo> getMyApoiInfo();

    /**
     * 获取国家区号列表
     *
     * @return
     */
    @GET("admin/dict/type/country_code")
    Observable<BaseResponse<List<DictItemEntity>>> getCountryCodeList();

    /**
     * 获取登录验证码
     *
     * @param phone
     * @return
     */
    @GET("admin/mobile/{phone}")
    Observable<BaseResponse<Boolean>> getLoginCaptcha(@Path("phone") String phone);

    /**
     * 刷新Token
     *
     * @param refreshToken
     * @param grantType
     * @param scope
     * @return
     */
    @POST("admin/oauth2/token")
    Observable<TokenEntity> refreshToken(@Query("refresh_token") String refreshToken, @Query("grant_type") String grantType, @Query("scope") String scope);

    /**
     * 刷新Token
     *
     * @param refreshToken
     * @param grantType
     * @return
     */
    @POST("admin/oauth2/token")
    Call<TokenEntity> refreshTokenSyn(@Query("refresh_token") String refreshToken, @Query("grant_type") String grantType);

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("admin/sys-file/upload")
    Observable<BaseResponse<UploadFileResponseEntity>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传文件
     *
     * @param requestBody
     * @return
     */
    @POST("admin/sys-file/upload")
    Observable<BaseResponse<JSONObject>> uploadFile(@Body MultipartBody requestBody);

    //region 地区

    /**
     * 获取地区树型数据
     *
     * @param id
     * @return
     */
    @GET("admin/region/tree/{type}")
    Observable<BaseResponse<List<RegionEntity>>> treeRegion(@Path("type") int id);

    //endregion

    //region 手持机

    /**
     * 获取手持机列表
     *
     * @return
     */
    @GET("admin/inputClient/list")
    Observable<BaseResponse<List<InputClientEntity>>> getInputClients();

    /**
     * 当前用户绑定手持机
     *
     * @return
     */
    @POST("admin/user/inputClient/bind")
    Observable<BaseResponse<InputClientEntity>> userBindDevice(@QueryMap Map<String, Object> params);

    /**
     * 当前用户解除绑定手持机
     *
     * @return
     */
    @POST("admin/user/inputClient/unbind")
    Observable<BaseResponse<Object>> userUnBindDevice();

    //endregion

    //region 组织管理接口(部门/用户/职位)

    /**
     * 部门分页列表
     *
     * @param params
     * @return
     */
    @GET("admin/dept/page")
    Observable<BaseResponse<Page<DeptEntity>>> getDeptPage(@QueryMap Map<String, Object> params);

    /**
     * 部门列表
     *
     * @return
     */
    @GET("admin/dept/list")
    Observable<BaseResponse<List<DeptEntity>>> getDeptList(@QueryMap Map<String, Object> params);

    /**
     * 分页查询用户列表
     *
     * @param params
     * @return
     */
    @GET("admin/user/page")
    Observable<BaseResponse<Page<User>>> getUserPage(@QueryMap Map<String, Object> params);

    /**
     * 职位列表
     *
     * @return
     */
    @GET("admin/position/list")
    Observable<BaseResponse<List<PositionEntity>>> getPositionList(@QueryMap Map<String, Object> params);

    //endregion
}
