/*
 * Declares the client's server calls as one interface, where each method returns an RxJava
 * Observable that emits the decoded reply. Most replies come wrapped in BaseResponse. The three
 * token calls and getMyApoiInfo emit their entity directly. List and page queries take their
 * filters as a key-value map.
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

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

/**
 * Server calls. Each one returns an Observable wrapping its response type.
 */
public interface ApiService {
    /**
     * Takes no arguments and emits a new TokenEntity, the same type that both login calls emit.
     */
    Observable<TokenEntity> refreshToken();

    //用户名密码登录
    Observable<TokenEntity> loginByUsername(
            String username,
            String password
    );

    //获取登录验证码
    Observable<BaseResponse<Boolean>> getLoginCaptcha(
            String account
    );

    /**
     * Second login path: trades an access token and the plateform value for a TokenEntity.
     */
    Observable<TokenEntity> loginByMobile(
            String accessToken,
            String plateform
    );

    Observable<BaseResponse<UserInfo>> getUserInfo();

    Observable<UserInfo> getMyApoiInfo();

    Observable<BaseResponse<List<DictItemEntity>>> getCountryCodeList();

    /**
     * Takes the same kind of filter map as getDeptPage, but emits the whole list instead of one
     * Page.
     */
    Observable<BaseResponse<List<DeptEntity>>> getDeptList(Map<String, Object> params);

    Observable<BaseResponse<Page<DeptEntity>>> getDeptPage(Map<String, Object> params);

    Observable<BaseResponse<Page<User>>> getUserPage(Map<String, Object> params);

    Observable<BaseResponse<List<PositionEntity>>> getPositionList(@QueryMap Map<String, Object> params);

    Observable<BaseResponse<InputClientEntity>> userBindDevice(Map<String, Object> params);

    Observable<BaseResponse<Object>> userUnBindDevice();

    Observable<BaseResponse<List<InputClientEntity>>> getInputClients();

    /**
     * One of two uploadFile overloads. This one takes an already built multipart part and emits
     * UploadFileResponseEntity. The File overload emits a raw JSONObject instead.
     */
    Observable<BaseResponse<UploadFileResponseEntity>> uploadFile(MultipartBody.Part file);

    Observable<BaseResponse<JSONObject>> uploadFile(File file);

    //获取区域树形结构
    Observable<BaseResponse<List<RegionEntity>>> treeRegion(int orgId);
}
