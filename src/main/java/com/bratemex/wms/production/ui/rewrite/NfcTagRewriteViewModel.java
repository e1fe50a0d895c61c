/*
 * Rewrites an NFC tag in two steps. writeNfc315Tag keeps the tag's intent and UID, shows a loading
 * dialog and asks the server for the NDEF data to write. The request sends the UID, fixed chip
 * type and lock flags, and a configured web address URL-encoded as UTF-8. A usable reply starts a
 * WriteTagTask, which authenticates to the tag off the main thread, writes the hex data, then
 * reports the result and closes the dialog. tagIntent is the state both steps share: set before
 * the request, read by the task and cleared when it ends.
 */
package com.bratemex.wms.production.ui.rewrite;

import com.bratemex.wms.R;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.URLUtil;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.syvotro.library.nfc.AuthenticationException;
import com.syvotro.library.nfc.NfcPageTagV2;
import com.syvotro.library.nfc.NfcTagHelper;
import com.tamsiree.rxkit.p;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.RepositoryProvider;
import unnamed.RfidRepository;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;

public class NfcTagRewriteViewModel extends ToolbarViewModel<RfidRepository> {

    /**
     * Kept so onCancelled can drop it; a new task replaces it on each successful server reply.
     */
    private WriteTagTask writeTask = null;

    public String tagUid;
    public Intent tagIntent;

    private NfcTagRewriteViewModel self = this;

    public NfcTagRewriteViewModel(Application application, RfidRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return "标签补写";
    }

    /**
     * 获取nfc315标签内容
     */
    public void getWriteNfc315TagData(String nfcId) {
        String writeTagData = RepositoryProvider.provideSysRepository().getSysConfig().getWriteTagData();
        // An empty configured value falls back to a built-in address.
        if (StrUtil.isEmpty(writeTagData))
            writeTagData = "https://v.nfc315.com/?chk=0000000000000000000000000000000000";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", nfcId);
        paramsMap.put("chiptype", "1");
        paramsMap.put("lock", "1");
        paramsMap.put("webUrl", URLUtil.encode(writeTagData, CharsetUtil.CHARSET_UTF_8));
        model.getWriteTagData(paramsMap)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here and on bad replies, but after a good reply it
                        // stays up until the write task finishes.
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String nfcNdefStr = response.getData();
                        // A reply that is not ok or carries no data ends the flow without touching
                        // the tag.
                        if (!response.isOk() || TextUtils.isEmpty(nfcNdefStr)) {
                            warning("获取标签内容失败:" + response.getMsg());
                            dismissDialog();
                            return;
                        }
                        writeTask = new WriteTagTask(nfcNdefStr);
                        // The task reads self.tagIntent when it runs rather than taking the intent
                        // as an argument.
                        writeTask.execute((Void) null);
                    }
                });
    }


    public void writeNfc315Tag(String nfcId, Intent intent) {
        self.tagIntent = intent;
        self.tagUid = nfcId;
        showDialog(y.getString(R.string.title_dialog_loading));
        getWriteNfc315TagData(nfcId);
    }


    /**
     * Runs the tag write off the main thread; any exception is kept so onPostExecute can show its
     * message.
     */
    public class WriteTagTask extends AsyncTask<Void, Void, Boolean> {

        private String ndefHexData;
        /**
         * Filled from the tag itself during the write, not from tagUid.
         */
        private String uid;

        private Exception exception = null;

        public WriteTagTask(String ndefHex) {
            this.ndefHexData = ndefHex;
        }

        /**
         * 执行标签补写的操作
         */
        private boolean nullifyNfcTag(Intent intent) {
            // Authentication tries up to three keys in order: the default FULL_MASK, then the
            // first and second keys derived from the UID and data. Key derivation runs even when
            // the default key works, so a derivation failure aborts the write. For example, a list
            // with one key whose attempt fails ends in the 秘钥错误 exception.
            boolean booleanResult;
            List<byte[]> mChipauthKeyList;
            if (intent != null) {
                try {
                    NfcPageTagV2 tag = new NfcPageTagV2(intent);
                    uid = tag.getUid();
                    boolean auth_result = false;
                    try {
                        tag.authentication216(NfcTagHelper.FULL_MASK);
                        auth_result = true;
                    } catch (Exception e) {
                        auth_result = false;
                    }
                    try {
                        mChipauthKeyList = NfcTagHelper.getTagAuthKey(uid, this.ndefHexData);
                    } catch (Exception e) {
                        p.e("AntiFakeTagHelper.getTagAuthKey", e.getMessage(), e);
                        throw new AuthenticationException("解析秘钥失败-" + e.getMessage());
                    }
                    if (!auth_result) {
                        // An empty key list with a failed default key aborts with an
                        // AuthenticationException.
                        auth_result = mChipauthKeyList.size() > 0;
                        if (auth_result) {
                            try {
                                tag.authentication216(mChipauthKeyList.get(0));
                                auth_result = true;
                            } catch (Exception e) {
                                auth_result = false;
                            }
                        } else {
                            throw new AuthenticationException("解析秘钥失败");
                        }
                    }
                    if (!auth_result) {
                        auth_result = 1 < mChipauthKeyList.size();
                        if (auth_result) {
                            // No catch here: if the second key also fails, its exception reaches
                            // the outer catch and the write is skipped.
                            tag.authentication216(mChipauthKeyList.get(1));
                        } else {
                            throw new AuthenticationException("秘钥错误");
                        }
                    }
                    booleanResult = NfcTagHelper.writeNdefHexString(tag, this.ndefHexData);
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e;
                    p.e("NfcTagRewriteViewModel", e.getMessage(), e);
                    booleanResult = false;
                }
            } else {
                // A null intent fails with no exception recorded, so the user sees the plain
                // failure warning.
                booleanResult = false;
            }
            return booleanResult;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return nullifyNfcTag(self.tagIntent);
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // Cleared whatever the outcome so a later task cannot reuse this tap's intent.
            self.tagIntent = null;
            if (result) {
                ToastUtils.success("标签写入成功");
            } else if (exception == null) {
                warning("标签写入失败");
            } else {
                p.e("NfcTagRewriteViewModel",exception.getMessage(),exception);
                com.pgyer.pgyersdk.a.reportException(exception);
                warning("标签写入失败:" + exception.getMessage());
            }
            dismissDialog();
        }

        @Override
        protected void onCancelled() {
            // Only cancellation drops the task reference; a finished task stays in writeTask until
            // the next one replaces it.
            writeTask = null;
        }

        public String getmUID() {
            return uid;
        }

        public void setmUID(String uid) {
            this.uid = uid;
        }
    }
}
