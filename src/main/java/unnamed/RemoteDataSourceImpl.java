/*
 * Implements ApiService by forwarding each call to a WmsApi and returning the Observable it gives
 * back. One shared instance is created lazily by getInstance and dropped by destroyInstance. A few
 * methods add fixed arguments or read the stored refresh token before delegating; the rest pass
 * their parameters straight through.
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

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class RemoteDataSourceImpl implements ApiService {

    /**
     * Set once at construction; every method delegates to it.
     */
    private WmsApi api;

    /**
     * Marked volatile so that the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile RemoteDataSourceImpl instance;

    private RemoteDataSourceImpl(WmsApi api) {
        this.api = api;
    }

    /**
     * Lets the next getInstance build a fresh instance, for example around a different WmsApi.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two racing threads from both constructing one. The api argument is used
     * only when an instance is created; later calls ignore it and return the existing one.
     */
    public static RemoteDataSourceImpl getInstance(WmsApi api) {
        if (instance == null) {
            synchronized (RemoteDataSourceImpl.class) {
                if (instance == null) {
                    instance = new RemoteDataSourceImpl(api);
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<BaseResponse<List<DictItemEntity>>> getCountryCodeList() {
        return api.getCountryCodeList();
    }

    @Override
    public Observable<BaseResponse<List<DeptEntity>>> getDeptList(Map<String, Object> params) {
        return api.getDeptList(params);
    }

    @Override
    public Observable<TokenEntity> refreshToken() {
        // The refresh token is read from SessionStore at call time, so whatever token was stored
        // last is the one sent, along with two fixed string arguments.
        return api.refreshToken(SessionStore.getRefreshToken(), "refresh_token", "server");
    }

    @Override
    public Observable<BaseResponse<List<RegionEntity>>> treeRegion(int level) {
        return api.treeRegion(level);
    }

    @Override
    public Observable<TokenEntity> loginByMobile(String username, String captcha) {
        // The username is sent with an SMS@ prefix, so "user" becomes "SMS@user".
        return api.loginByMobile("server", "mobile", "SMS@"+username, captcha);
    }

    @Override
    public Observable<TokenEntity> loginByUsername(String username, String password) {
        return api.loginByUsername("server", "password", username, password);
    }

    @Override
    public Observable<BaseResponse<List<InputClientEntity>>> getInputClients() {
        return api.getInputClients();
    }

    @Override
    public Observable<BaseResponse<InputClientEntity>> userBindDevice(Map<String, Object> params) {
        return api.userBindDevice(params);
    }

    @Override
    public Observable<BaseResponse<Object>> userUnBindDevice() {
        return api.userUnBindDevice();
    }

    @Override
    public Observable<UserInfo> getMyApoiInfo() {
        return api.getMyApoiInfo();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        // Delegates to the api's user_info method.
        return api.user_info();
    }

    @Override
    public Observable<BaseResponse<Page<User>>> getUserPage(Map<String, Object> params) {
        return api.getUserPage(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> getLoginCaptcha(String mobile) {
        return api.getLoginCaptcha(mobile);
    }

    @Override
    public Observable<BaseResponse<List<PositionEntity>>> getPositionList(Map<String, Object> params) {
        return api.getPositionList(params);
    }

    @Override
    public Observable<BaseResponse<Page<DeptEntity>>> getDeptPage(Map<String, Object> params) {
        return api.getDeptPage(params);
    }



    @Override
    public Observable<BaseResponse<UploadFileResponseEntity>> uploadFile(MultipartBody.Part file) {
        return api.uploadFile(file);
    }

    /**
     * Wraps the file as a multipart part named file through MultipartUtils, then uses the same api
     * upload call as the other overload, but with a JSONObject response type.
     */
    @Override
    public Observable<BaseResponse<JSONObject>> uploadFile(File file) {
        return api.uploadFile(MultipartUtils.imagesToMultipartBody("file", file));
    }

}
