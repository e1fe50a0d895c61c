/*
 * Forwards after-sale chat requests and verification requests to a BusinessChatService, giving the
 * app one shared access point. The delete, fetch-one, fetch-page, save and both verify methods
 * each return the delegate's Observable unchanged, so scheduling and error handling stay with the
 * subscriber. The instance is a lazily created process-wide singleton, and destroyInstance clears
 * it.
 */
package unnamed;

import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;

import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseModel;

public class BussinessChatRepository extends BaseModel implements BusinessChatService, VerifyApi {
    private final BusinessChatService delegate;
    /**
     * Volatile so that a thread reading it outside the synchronized block in getInstance sees a
     * fully built object.
     */
    private static volatile BussinessChatRepository instance;

    /**
     * Only the chat service is kept, so verification calls also go through it.
     */
    private BussinessChatRepository(BusinessChatService delegate, VerifyApi verifyApi) {
        this.delegate = delegate;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The arguments matter only on the first call, or on the first call after destroyInstance;
     * later calls ignore them and return the existing instance.
     */
    public static BussinessChatRepository getInstance(BusinessChatService delegate, VerifyApi verifyApi) {
        if (instance == null) {
            synchronized (BussinessChatRepository.class) {
                if (instance == null) {
                    instance = new BussinessChatRepository(delegate, verifyApi);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<Object>> delteBussinessChatById(String id) {
        return delegate.delteBussinessChatById(id);
    }

    @Override
    public Observable<BaseResponse<BussinessChatEntity>> getBussinessChatById(String id) {
        return delegate.getBussinessChatById(id);
    }

    @Override
    public Observable<BaseResponse<Page<BussinessChatEntity>>> getBussinessChatPage(Map<String, Object> params) {
        return delegate.getBussinessChatPage(params);
    }

    @Override
    public Observable<BaseResponse<BussinessChatEntity>> saveBussinessChat(BussinessChatEntity saveBussinessChatEntity) {
        return delegate.saveBussinessChat(saveBussinessChatEntity);
    }

    @Override
    public Observable<BaseResponse<VerifyResultEntity>> verifyByChk(Map<String, String> header) {
        return delegate.verifyByChk(header);
    }

    @Override
    public Observable<BaseResponse<VerifyResultEntity>> verifyByQrCode(Map<String, String> title) {
        return delegate.verifyByQrCode(title);
    }
}
