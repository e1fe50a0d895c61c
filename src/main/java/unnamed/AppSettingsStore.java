/*
 * Declares paired get and save operations for a user name, a password, a system config entity and
 * a list of permission strings, plus two material-attribute operations that return RxJava
 * Observables wrapping BaseResponse instead of plain values.
 */
package unnamed;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;

import java.util.List;

public interface AppSettingsStore {

    String getUserName();

    void saveUserName(String username);

    String getPassword();

    void savePassword(String password);

    io.reactivex.Observable<BaseResponse<MaterialAttributeEntity>> getMaterialAttributeList();

    io.reactivex.Observable<BaseResponse<MaterialAttributeEntity>> saveMaterialAttribute(MaterialAttributeEntity materialAttriBute);

    void saveSysConfig(SysConfigEntity sysConfig);

    SysConfigEntity getSysConfig();

    List<String> getUserPermissions();

    void saveUserPermissions(List<String> list);
}
