/*
 * Voids an NFC tag in three steps started by a scan. First, nullifyNfc315Tag stores the scan's
 * intent and UID and asks the server to delete the UID. On success, or after the user confirms a
 * warning, getNfcTagKeyAndNullifyTag posts the UID and a write URL to get key data. NullifyTagTask
 * then authenticates to the tag in the background and voids it, with the stored intent as the
 * state shared between these steps.
 */
package com.bratemex.wms.production.ui.nullify;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.syvotro.library.nfc.AuthenticationException;
import com.syvotro.library.nfc.NfcPageTagV2;
import com.syvotro.library.nfc.NfcTagHelper;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import io.reactivex.functions.Consumer;
import unnamed.Logger;
import unnamed.RepositoryProvider;
import unnamed.RfidRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

/**
 * NFC标签作废
 */
public class NfcTagNullifyViewModel extends ToolbarViewModel<RfidRepository> {

    private NfcTagNullifyViewModel self = this;

    /**
     * Kept from the scan until the background write reads it. It stays set while a confirmation is
     * pending, so the confirm button can still write this tag.
     */
    public Intent intent;

    public String tagUid;

    public NfcTagNullifyViewModel(Application application, RfidRepository model) {
        super(application, model);
    }

    /**
     * Sends a one-element array holding the stored UID. A loading dialog is shown on subscribe and
     * dismissed in both onNext and onError.
     */
    private void deleteBatchByUids() {
        String[] uids = new String[] { self.tagUid };

        model.deleteBatchByUids(uids)
            .compose(RxSchedulers.<BaseResponse<Integer>>schedulersTransformer())  //线程调度
            .compose(HttpExceptionHandle.<BaseResponse<Integer>>exceptionTransformer())                //网络错误的异常转换
            .doOnSubscribe(this)                                   //生命周期管理
            .doOnSubscribe(new Consumer<Disposable>() {

                @Override
                public void accept(Disposable disposable) throws Exception {
                    // 此处展示显示提示框
                    showDialog(y.getString(R.string.tips_data_is_loading));
                }

            })
            .subscribe(new DisposableObserver<BaseResponse<Integer>>() {

            @Override
            public void onError(Throwable e) {
                // 关闭提示框
                dismissDialog();

                self.intent = null;

                if(e instanceof ResponseThrowable) {
                    error(y.getString(R.string.tips_http_error) + ((ResponseThrowable) e).message);
                }

            }

            @Override
            public void onNext(BaseResponse<Integer> baseResponse) {
                // 关闭提示框
                dismissDialog();

                // An OK response moves straight on to fetching the key and writing the tag.
                if(baseResponse.isOk()) {
                    // 查询RFID对应的密钥，并作废掉标签
                    getNfcTagKeyAndNullifyTag();
                } else {

                    // For data 2 the message goes to the activity's confirm dialog and the intent
                    // stays stored. Any other failure clears the intent and warns, which ends the
                    // flow.
                    if(baseResponse.getData() != null && baseResponse.getData() == 2) {
                        // 需要用户确认作废
                        events.messageEvent.setValue(baseResponse.getMsg());
                        return;
                    } else {
                        // 不允许作废
                        self.intent = null;
                        warning("无法作废标签，接口返回错误：" + baseResponse.getMsg());
                    }

                }

            }

            @Override
            public void onComplete() {

            }

        });
    }

    public void getNfcTagKeyAndNullifyTag() {
        // Uses the configured write-tag URL when it is non-empty, otherwise a fixed default.
        final String writeWebData = RepositoryProvider.provideSysRepository().getSysConfig().getWriteTagData();
        String url;

        if(StrUtil.isEmpty(writeWebData)) {
            // 未配置时使用默认地址
            url = "https://v.nfc315.com/?chk=0000000000000000000000000000000000";
        } else {
            url = writeWebData;
        }

        // 封装参数，联网请求
        Map<String, String> params = new HashMap<>();
        // The server receives the UID from the scan, chip type 1, lock 1 and the chosen URL as
        // webUrl.
        params.put("uid", self.tagUid);
        params.put("chiptype", "1");
        params.put("lock", "1");
        params.put("webUrl", url);

        model.getWriteTagData(params).compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())  //线程调度
            .compose(HttpExceptionHandle.<BaseResponse<String>>exceptionTransformer())                //网络错误的异常转换
            .doOnSubscribe(this)                                   //生命周期管理
            .doOnSubscribe(new Consumer<Disposable>() {

                @Override
                public void accept(Disposable disposable) throws Exception {
                    // 此处展示显示提示框
                    showDialog(y.getString(R.string.tips_data_is_loading));
                }

            })
            .subscribe(new DisposableObserver<BaseResponse<String>>() {

                @Override
                public void onError(Throwable e) {
                    dismissDialog();

                    if(e instanceof ResponseThrowable) {
                        error(y.getString(R.string.tips_http_error) + ((ResponseThrowable) e).message);
                    }

                }

                @Override
                public void onNext(BaseResponse<String> baseResponse) {
                    String keyData = baseResponse.getData();

                    // Only code 0 with non-empty data starts the write. The loading dialog is left
                    // open on that path and dismissed when the task finishes.
                    if(baseResponse.getCode() == 0 && !TextUtils.isEmpty(keyData)) {
                        // 密钥获取成功，对标签进行作废
                        nullifyTask = new NullifyTagTask(keyData);
                        nullifyTask.execute((Void) null);
                    } else {
                        warning("获取标签内容失败:" + baseResponse.getMsg());
                        dismissDialog();
                    }

                }

                @Override
                public void onComplete() {

                }

            });

    }

    public void executeNullifyNfcTagTask() {

    }

    // 作废掉NFC标签
    public void nullifyNfc315Tag(String tagUid, Intent intent) {
        // Both fields must be set before the server call, because later steps read them from the
        // view model rather than taking parameters.
        self.intent = intent;
        self.tagUid = tagUid;

        deleteBatchByUids();

    }

    /**
     * Holds the last started task; onCancelled resets it.
     */
    private NullifyTagTask nullifyTask = null;

    // 作废NFC标签
    public class NullifyTagTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Set by writeNfcTag when it catches an exception, and read by onPostExecute for the
         * warning text.
         */
        private Exception error   = null;
        private String keyData;
        private String tagUid;

        public NullifyTagTask(String keyData) {
            this.keyData = keyData;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // 由于初始化这些数据已经在onNewIntent做过，所以此处直接执行
            return this.writeNfcTag(intent);

        }

        @Override
        protected void onPostExecute(final Boolean res) {
            dismissDialog();
            // Clears the intent whatever the result, so the next void needs a fresh scan.
            self.intent = null;

            if(res) {
                // 写入成功
                ToastUtils.success("标签已作废");

            } else {
                // 写入失败
                // 上报异常
                com.pgyer.pgyersdk.a.reportException(error);
                // 提示用户重新执行
                warning("作废标签操作失败:" + error);

            }

        }

        @Override
        protected void onCancelled() {
            nullifyTask = null;
        }

        /**
         * A null intent returns false without touching the tag. Any exception thrown inside is
         * caught, stored in error and turned into false.
         */
        private boolean writeNfcTag(Intent intent) {
            if(intent == null) {
                return false;
            }

            try {
                NfcPageTagV2 tag = new NfcPageTagV2(intent);
                tagUid = tag.getUid();

                byte[]        key     = null;

                boolean authenSuccess = false;
                // 验证密钥
                try {
                    // Authentication is tried first with FULL_MASK, then with the first key
                    // returned by getTagAuthKey, then with the second. If the last attempt fails
                    // it throws, and the exception is caught below.
                    tag.authentication216(NfcTagHelper.FULL_MASK);
                    authenSuccess = true;
                } catch(Exception e1) {
                }

                // Fetched even when the first attempt succeeded. With an empty list and a failed
                // first attempt, the method throws at once.
                List<byte[]> keys = NfcTagHelper.getTagAuthKey(tagUid, this.keyData);

                if(!authenSuccess) {
                    Logger.e("authenticating with key{}", 0);
                    if(keys.size() > 0) {
                        key = keys.get(0);
                        // 验证密钥
                        try {
                            tag.authentication216(key);
                            authenSuccess = true;
                        } catch(Exception e1) {
                        }

                    } else {
                        throw new AuthenticationException("标签认证失败");
                    }

                }

                if(!authenSuccess) {
                    // Reached only when both earlier attempts failed. With one key in the list
                    // there is no further attempt, and authentication fails.
                    if(keys.size() > 1) {
                        Logger.e("authenticating with key{}", 1);
                        key = keys.get(1);
                        tag.authentication216(key);
                    } else {
                        throw new AuthenticationException("标签认证失败");
                    }

                }

                // The result of voiding the tag becomes the task result that onPostExecute
                // reports.
                return NfcTagHelper.nullifyNfc315Tag(tag);

            } catch(Exception e) {
                e.printStackTrace();
                error = e;
                return false;
            }

        }

        public String getmUID() {
            return tagUid;
        }

        public void setmUID(String tagUid) {
            this.tagUid = tagUid;
        }

    }

    // 通知界面的事件
    public class MessageEvents {
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    }

    public MessageEvents events = new MessageEvents();

    @Override
    public String getToolbarText() {
        return "标签作废";
    }

}
