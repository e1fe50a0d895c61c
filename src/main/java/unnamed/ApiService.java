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

import io.reactivex.z;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

/**
 * Server calls. Each one returns a z wrapping its response type.
 */
public interface ApiService {
    z<TokenEntity> refreshToken();

    //用户名密码登录
    z<TokenEntity> loginByUsername(
            String username,
            String password
    );

    //获取登录验证码
    z<BaseResponse<Boolean>> getLoginCaptcha(
            String account
    );

    z<TokenEntity> loginByMobile(
            String accessToken,
            String plateform
    );

    z<BaseResponse<UserInfo>> getUserInfo();

    z<UserInfo> getMyApoiInfo();

    z<BaseResponse<List<DictItemEntity>>> getCountryCodeList();

    z<BaseResponse<List<DeptEntity>>> getDeptList(Map<String, Object> params);

    z<BaseResponse<Page<DeptEntity>>> getDeptPage(Map<String, Object> params);

    z<BaseResponse<Page<User>>> getUserPage(Map<String, Object> params);

    /**
     * Each map entry is sent as a query parameter.
     */
    z<BaseResponse<List<PositionEntity>>> getPositionList(@QueryMap Map<String, Object> params);

    z<BaseResponse<InputClientEntity>> userBindDevice(Map<String, Object> params);

    z<BaseResponse<Object>> userUnBindDevice();

    z<BaseResponse<List<InputClientEntity>>> getInputClients();

    /**
     * uploadFile is overloaded on MultipartBody.Part and File. A bare null argument would not
     * compile, because it matches both.
     */
    z<BaseResponse<UploadFileResponseEntity>> uploadFile(MultipartBody.Part file);

    z<BaseResponse<JSONObject>> uploadFile(File file);

    //获取区域树形结构
    z<BaseResponse<List<RegionEntity>>> treeRegion(int orgId);
}
