package unnamed;

import android.text.TextUtils;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores user credentials, permissions, system configuration and material attributes in the shared
 * PrefsStore under fixed string keys, as plain strings or fastjson text. One lazily created
 * instance serves callers. destroyInstance drops it so the next getInstance builds a new one,
 * while the stored values stay in PrefsStore. The material-attribute methods wrap their work in
 * Observables that run only when subscribed, then emit one BaseResponse and complete.
 */
public class LocalUserStore implements AppSettingsStore {

    private LocalUserStore() {
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile LocalUserStore instance = null;

    public static LocalUserStore getInstance() {
        if (instance == null) {
            synchronized (LocalUserStore.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) {
                    instance = new LocalUserStore();
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public void savePassword(String password) {
        PrefsStore.getInstance().put("password", password);
    }

    @Override
    public String getPassword() {
        return PrefsStore.getInstance().getString("password");
    }

    @Override
    public void saveUserName(String userName) {
        PrefsStore.getInstance().put("UserName", userName);
    }

    @Override
    public String getUserName() {
        return PrefsStore.getInstance().getString("UserName");
    }

    @Override
    public void saveUserPermissions(List<String> permissions) {
        // A null list is stored as "[]", so getUserPermissions later parses an empty list instead
        // of null.
        if (permissions == null) permissions = new ArrayList<>();
        Logger.d("permissions", permissions.toString());
        PrefsStore.getInstance().put("permissions", com.alibaba.fastjson.JSON.toJSONString(permissions));
    }

    @Override
    public List<String> getUserPermissions() {
        // When nothing is stored, the "[]" default parses to an empty list.
        String json = PrefsStore.getInstance().getString("permissions", "[]");
        Logger.d("permissions", json);
        return com.alibaba.fastjson.JSON.parseArray(json, String.class);
    }

    @Override
    public void saveSysConfig(SysConfigEntity sysConfig) {
        String json = com.alibaba.fastjson.JSON.toJSONString(sysConfig);
        PrefsStore.getInstance().put("sysConfig", json);
    }

    @Override
    public SysConfigEntity getSysConfig() {
        String json = PrefsStore.getInstance().getString("sysConfig");
        if (!TextUtils.isEmpty(json)) {
           return com.alibaba.fastjson.JSON.parseObject(json, SysConfigEntity.class);
        }
        // A missing or empty stored value yields a fresh default SysConfigEntity rather than null.
        return new SysConfigEntity();
    }

    @Override
    public Observable<BaseResponse<MaterialAttributeEntity>> getMaterialAttributeList() {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<MaterialAttributeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<MaterialAttributeEntity>> emitter) throws Exception {
                // This runs on every subscription, so each subscriber reads the value stored at
                // that moment.
                String json = PrefsStore.getInstance().getString("material_attribute_list", "");
                MaterialAttributeEntity da;
                if (!StrUtil.isEmpty(json)) {
                    da = com.alibaba.fastjson.JSON.parseObject(json, MaterialAttributeEntity.class);
                } else {
                    da = new MaterialAttributeEntity();
                    // A missing entry is replaced by a serialized empty entity, so later
                    // subscriptions take the parse branch.
                    PrefsStore.getInstance().put("material_attribute_list", com.alibaba.fastjson.JSON.toJSONString(da));
                }
                emitter.onNext(BaseResponse.ok(da));
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseResponse<MaterialAttributeEntity>> saveMaterialAttribute(final MaterialAttributeEntity replenishmentOrderEntities) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse<MaterialAttributeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<MaterialAttributeEntity>> emitter) throws Exception {
                // The entity is serialized when the Observable is subscribed, not when
                // saveMaterialAttribute is called, so changes made in between are saved as well.
                String json = com.alibaba.fastjson.JSON.toJSONString(replenishmentOrderEntities);
                PrefsStore.getInstance().put("material_attribute_list", json);
                emitter.onNext(BaseResponse.ok(replenishmentOrderEntities));
                emitter.onComplete();
            }
        });
    }
}
