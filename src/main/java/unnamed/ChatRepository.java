/*
 * Routes chat business-record requests to a BussinessChatApi through one shared repository, so
 * callers depend on the BusinessChatService interface instead. Each method hands back the API's
 * Observable as it comes. Only save and delete add a step: save picks create or update by whether
 * the entity has an id, and delete wraps the single id in an array. getInstance builds the
 * instance on its first call, and destroyInstance clears it so that the next getInstance call can
 * bind a different API.
 */
package unnamed;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;

import java.util.Map;

import io.reactivex.Observable;

public class ChatRepository implements BusinessChatService {
    /**
     * Marked volatile so that the double-checked locking in getInstance never gives another thread
     * a partly built instance.
     */
    private volatile static ChatRepository INSTANCE = null;
    private BussinessChatApi service;

    private ChatRepository(BussinessChatApi service) {
        this.service = service;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's service is used. Later calls return the existing instance and ignore
     * their argument until destroyInstance resets it.
     */
    public static ChatRepository getInstance(BussinessChatApi service) {
        if (INSTANCE == null) {
            synchronized (ChatRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatRepository(service);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse<VerifyResultEntity>> verifyByChk(Map<String, String> params) {
        return service.verifyByChk(params);
    }

    @Override
    public Observable<BaseResponse<VerifyResultEntity>> verifyByQrCode(Map<String, String> params) {
        return service.verifyByQrCode(params);
    }

    @Override
    public Observable<BaseResponse<Page<BussinessChatEntity>>> getBussinessChatPage(Map<String, Object> params) {
        return service.getBussinessChatPage(params);
    }

    @Override
    public Observable<BaseResponse<BussinessChatEntity>> getBussinessChatById(String id) {
        return service.getBussinessChatById(id);
    }

    @Override
    public Observable<BaseResponse<BussinessChatEntity>> saveBussinessChat(BussinessChatEntity entity) {
        // An entity with a null or empty id counts as new and is created. Any other id, e.g. "42",
        // goes to update.
        if (StrUtil.isEmpty(entity.getId())) {
            return service.createBussinessChat(entity);
        } else {
            return service.updateBussinessChat(entity);
        }
    }

    @Override
    public Observable<BaseResponse<Object>> delteBussinessChatById(String id) {
        // The API deletes by an array of ids, so the single id becomes a one-element array.
        return service.delteBussinessChatById(new String[]{id});
    }

}
