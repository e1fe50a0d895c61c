/*
 * Keeps one upload cell's state in observable fields for the layout and reports back through the
 * ItemClickCommand given to the constructor. The constructor derives all state from the entity.
 * statusClickCommand starts uploadFile only in state 0, and the upload listener moves uploadStatus
 * and uploading together, either to uploaded or back to a retry state.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.utils.enums.ItemClickAction;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 上传文件项: an image or video cell of an upload grid. A file that already has a URL counts as
 * uploaded; a local one (path) is uploaded by uploadFile.
 */
public class UploadFileViewModel extends me.goldze.mvvmhabit.base.f<BaseViewModel> {
    private final ItemClickCommand<UploadFileViewModel> click;
    public ObservableField<UploadFileEntity> entity = new ObservableField<>();
    /** The URL the server gave the file. */
    public ObservableField<String> fileUrl = new ObservableField<>();
    public ObservableBoolean isVideo = new ObservableBoolean();
    /** 0 to upload, 1 uploading, 2 uploaded. */
    public ObservableInt uploadStatus = new ObservableInt();
    /** Cell state: 0 upload icon, 1 progress, 2 error, 3 nothing (uploaded). */
    public ObservableInt uploading = new ObservableInt();

    public UploadFileViewModel(BaseViewModel viewModel, ItemClickCommand<UploadFileViewModel> click, UploadFileEntity file) {
        super(viewModel);
        this.click = click;
        entity.set(file);
        fileUrl.set(file.getUrl());
        // E.g. "video/mp4" gives true; "image/jpeg" or a null type gives false.
        isVideo.set(file.getFileType() != null && file.getFileType().startsWith("video"));
        // A non-empty URL gives states 2 and 3; with none, both states are 0.
        boolean uploaded = !StringUtils.isEmpty(file.getUrl());
        uploadStatus.set(uploaded ? 2 : 0);
        uploading.set(uploaded ? 3 : 0);
    }

    /** "0" for a video, "1" for an image (resourceType of the server). */
    public String getResourceType() {
        return isVideo.get() ? "0" : "1";
    }

    /** Uploads the local file; on success the item fires UPLOAD, on failure it may be uploaded again. */
    public void uploadFile() {
        // Set before the request, so a tap during it finds state 1 and statusClickCommand does
        // nothing.
        uploadStatus.set(1);
        uploading.set(1);
        // The entity's path must be set here, because new File(null) throws NullPointerException.
        MultipartUtils.uploadImage(viewModel, new File(entity.get().getPath()), new UploadRequestBody.UploadListener() {
            @Override
            public void onProgressUpdate(int percent) {
            }

            @Override
            public void onFinish(BaseResponse<UploadFileResponseEntity> response) {
                // A non-ok answer, or one without data, counts as failure: its message is toasted,
                // and onError resets the state so a tap can retry.
                if (!response.isOk() || response.getData() == null) {
                    ToastUtils.warning(response.getMsg());
                    onError();
                    return;
                }
                fileUrl.set(response.getData().getUrl());
                uploadStatus.set(2);
                uploading.set(3);
                // Fired after fileUrl and the states are set, so the owner reads the new URL.
                click.onClick(ItemClickAction.UPLOAD, UploadFileViewModel.this);
            }

            @Override
            public void onError() {
                uploadStatus.set(0);
                uploading.set(2);
            }
        });
    }

    public ActionCommand statusClickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // States 1 and 2 ignore the tap.
            if (uploadStatus.get() == 0) {
                uploadFile();
            }
        }
    });

    public ActionCommand removeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Only reports DELETE; this item's own state is left unchanged.
            click.onClick(ItemClickAction.DELETE, UploadFileViewModel.this);
        }
    });
}
