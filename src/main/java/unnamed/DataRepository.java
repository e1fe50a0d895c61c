/*
 * Acts as the single data facade: one shared instance exposes both the remote ApiService calls and
 * the AppSettingsStore operations by forwarding each call to one of two injected delegates. Login,
 * user, department, region, device and upload requests go to apiService, while credentials,
 * permissions, system config and the material attribute calls go to localStore. getInstance
 * creates the shared object lazily, and destroyInstance clears it so the next getInstance builds a
 * new one. Results are passed back untouched, so any threading or error handling comes from the
 * delegates and the returned Observable chains.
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
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.data.entity.TokenEntity;
import com.bratemex.wms.sys.data.entity.User;
import com.bratemex.wms.sys.data.entity.UserInfo;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.c_2;
import okhttp3.MultipartBody;

/**
 * Implements both interfaces so callers can depend on either one while still reaching this single
 * object.
 */
public class DataRepository extends c_2 implements ApiService, AppSettingsStore {
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed repository.
     */
    private static volatile DataRepository instance = null;
    /**
     * Target for all network-style calls; stored as given, with no null check.
     */
    private final ApiService apiService;
    /**
     * Target for stored settings and for the material attribute calls; stored as given, with no
     * null check.
     */
    private final AppSettingsStore localStore;


    /**
     * Private so instances only come from getInstance.
     */
    private DataRepository(ApiService apiService, AppSettingsStore localStore) {
        this.apiService = apiService;
        this.localStore = localStore;
    }

    //用于销毁单例
    public static void destroyInstance() {
        // Does not touch the delegates, so whatever they hold stays alive while other references
        // to them remain.
        instance = null;
    }

    /**
     * Only the first call after startup or after destroyInstance uses its arguments; later calls
     * return the existing object and ignore theirs. For example, getInstance(a1, s1) followed by
     * getInstance(a2, s2) returns a repository still backed by a1 and s1.
     */
    public static DataRepository getInstance(ApiService apiService, AppSettingsStore localStore) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two repositories.
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(apiService, localStore);
                }
            }
        }
        return instance;
    }

    /**
     * Routed to localStore rather than apiService, even though it returns the same Observable
     * response shape as the remote calls.
     */
    @Override
    public Observable<BaseResponse<MaterialAttributeEntity>> saveMaterialAttribute(MaterialAttributeEntity materialAttributes) {
        return localStore.saveMaterialAttribute(materialAttributes);
    }

    @Override
    public Observable<BaseResponse<MaterialAttributeEntity>> getMaterialAttributeList() {
        return localStore.getMaterialAttributeList();
    }

    /**
     * From here through the upload methods, each call is forwarded directly to apiService and its
     * Observable is returned without added operators.
     */
    @Override
    public Observable<BaseResponse<List<DictItemEntity>>> getCountryCodeList() {
        return apiService.getCountryCodeList();
    }

    @Override
    public Observable<BaseResponse<List<DeptEntity>>> getDeptList(Map<String, Object> params) {
        return apiService.getDeptList(params);
    }

    @Override
    public Observable<BaseResponse<Page<DeptEntity>>> getDeptPage(Map<String, Object> params) {
        return apiService.getDeptPage(params);
    }

    @Override
    public Observable<BaseResponse<List<InputClientEntity>>> getInputClients() {
        return apiService.getInputClients();
    }

    @Override
    public Observable<BaseResponse<Boolean>> getLoginCaptcha(String uuid) {
        return apiService.getLoginCaptcha(uuid);
    }

    @Override
    public Observable<UserInfo> getMyApoiInfo() {
        return apiService.getMyApoiInfo();
    }

    @Override
    public Observable<BaseResponse<List<PositionEntity>>> getPositionList(Map<String, Object> params) {
        return apiService.getPositionList(params);
    }

    @Override
    public Observable<BaseResponse<List<RegionEntity>>> treeRegion(int parentId) {
        return apiService.treeRegion(parentId);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return apiService.getUserInfo();
    }

    @Override
    public Observable<BaseResponse<Page<User>>> getUserPage(Map<String, Object> params) {
        return apiService.getUserPage(params);
    }

    @Override
    public Observable<TokenEntity> loginByMobile(String phone, String code) {
        return apiService.loginByMobile(phone, code);
    }

    @Override
    public Observable<TokenEntity> loginByUsername(String username, String password) {
        return apiService.loginByUsername(username, password);
    }

    @Override
    public Observable<TokenEntity> refreshToken() {
        return apiService.refreshToken();
    }

    @Override
    public Observable<BaseResponse<InputClientEntity>> userBindDevice(Map<String, Object> params) {
        return apiService.userBindDevice(params);
    }

    @Override
    public Observable<BaseResponse<Object>> userUnBindDevice() {
        return apiService.userUnBindDevice();
    }

    /**
     * Two overloads: this one takes a java File, the next takes a ready MultipartBody.Part; each
     * goes to the matching apiService overload, and the two return different response types.
     */
    @Override
    public Observable<BaseResponse<JSONObject>> uploadFile(File file) {
        return apiService.uploadFile(file);
    }

    @Override
    public Observable<BaseResponse<UploadFileResponseEntity>> uploadFile(MultipartBody.Part file) {
        return apiService.uploadFile(file);
    }

    /**
     * From here on, credential, permission and config calls are synchronous and read or write
     * through localStore.
     */
    @Override
    public void saveUserName(String username) {
        localStore.saveUserName(username);
    }

    @Override
    public void savePassword(String password) {
        localStore.savePassword(password);
    }

    @Override
    public String getUserName() {
        return localStore.getUserName();
    }

    @Override
    public String getPassword() {
        return localStore.getPassword();
    }

    @Override
    public void saveUserPermissions(List<String> permissions) {
        localStore.saveUserPermissions(permissions);
    }

    @Override
    public List<String> getUserPermissions() {
        return localStore.getUserPermissions();
    }

    @Override
    public void saveSysConfig(SysConfigEntity sysConfig) {
        localStore.saveSysConfig(sysConfig);
    }

    @Override
    public SysConfigEntity getSysConfig() {
        return localStore.getSysConfig();
    }


}
