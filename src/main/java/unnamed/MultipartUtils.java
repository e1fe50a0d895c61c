/*
 * Builds multipart form-data from local files for the upload endpoints, with the content type
 * picked by mediaType. imagesToMultipartBody only returns a body for the caller to send.
 * uploadImage sends the request itself, through a body that reports progress to the listener.
 */
package unnamed;

import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;

import java.io.File;
import java.net.URLConnection;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传: multipart parts for the upload endpoints.
 */
public class MultipartUtils {

    /** Content type from the file name, e.g. "image/jpeg"; unknown names are sent as bytes. */
    private static String mediaType(File file) {
        // Only the extension of the name is looked at and the file is not read, so a missing or
        // unknown extension gives null here.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    /** A form-data body holding the file as the part partName. */
    public static MultipartBody imagesToMultipartBody(String partName, File file) {
        // The part's filename is the file's own name, and OkHttp reads the file when the body is
        // written, not while it is built.
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(partName, file.getName(),
                RequestBody.create(MediaType.parse(mediaType(file)), file)).build();
    }

    /**
     * Uploads file as part "file" (admin/sys-file/upload). The listener hears the progress, then
     * onFinish with the server answer, or onError when the request fails.
     */
    public static void uploadImage(BaseViewModel viewModel, File file, UploadRequestBody.UploadListener listener) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                new UploadRequestBody(file, mediaType(file), listener));
        // Order of the chain: RxSchedulers sets the threads, HttpExceptionHandle maps failures,
        // and doOnSubscribe hands the subscription's Disposable to viewModel as its consumer.
        RepositoryProvider.provideSysRepository()
                .uploadFile(part)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(new DisposableObserver<BaseResponse<UploadFileResponseEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UploadFileResponseEntity> response) {
                        // Every answer reaches onFinish, even one the server marks as not OK, so
                        // the listener must check it.
                        listener.onFinish(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so the listener only learns that the request
                        // failed.
                        listener.onError();
                    }

                    // Nothing to do here, because onFinish has already run from onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
