package unnamed;

import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;

import java.util.Map;

/**
 * Each call yields a BaseResponse inside io.reactivex.Observable. The two verify calls take string-only
 * maps, while the page query accepts any values.
 */
public interface BusinessChatService {

    io.reactivex.Observable<BaseResponse<VerifyResultEntity>> verifyByQrCode(Map<String, String> options);

    io.reactivex.Observable<BaseResponse<VerifyResultEntity>> verifyByChk(Map<String, String> options);

    io.reactivex.Observable<BaseResponse<Page<BussinessChatEntity>>> getBussinessChatPage(Map<String, Object> options);

    io.reactivex.Observable<BaseResponse<BussinessChatEntity>> saveBussinessChat(BussinessChatEntity entity);

    io.reactivex.Observable<BaseResponse<BussinessChatEntity>> getBussinessChatById(String id);

    /**
     * Returns BaseResponse<Object>, so callers get no typed entity back from a delete.
     */
    io.reactivex.Observable<BaseResponse<Object>> delteBussinessChatById(String id);

}
