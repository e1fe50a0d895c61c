/*
 * Holds one file row as an observable UploadFileEntity. One constructor fills the name and a
 * readable size from a local File, and the other fills the name and URL of a file already on the
 * server. setUploadFile sends the file through MultipartUtils and, on success, writes the returned
 * URL into that same entity. Failures only show a warning toast and leave the URL as it was.
 * clickCommand passes taps to the shared ItemClickCommand with SHOW and this row, so the owner of
 * the command decides what showing does.
 */
package unnamed;

import androidx.databinding.ObservableField;

import cn.hutool.core.io.FileUtil;

import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.utils.enums.ItemClickAction;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 资质文件项: one attachment row (name and size) of the customer form; tapping it fires SHOW.
 */
public class ButtonViewModel extends me.goldze.mvvmhabit.base.f<BaseViewModel> {
    private final ItemClickCommand<ButtonViewModel> click;
    /**
     * The field starts with an empty entity, so the constructors can call get() and fill it
     * without a null check.
     */
    public ObservableField<UploadFileEntity> uploadFileEntity = new ObservableField<>(new UploadFileEntity());

    /** A local file, uploaded by setUploadFile. */
    public ButtonViewModel(BaseViewModel viewModel, ItemClickCommand<ButtonViewModel> click, File file) {
        super(viewModel);
        this.click = click;
        uploadFileEntity.get().setName(file.getName());
        // readableFileSize turns the byte length into text with a unit. The server-file
        // constructor never sets a size.
        uploadFileEntity.get().setSize(FileUtil.readableFileSize(file.length()));
    }

    /** A file already on the server. */
    public ButtonViewModel(BaseViewModel viewModel, ItemClickCommand<ButtonViewModel> click, String name, String url) {
        super(viewModel);
        this.click = click;
        uploadFileEntity.get().setName(name);
        uploadFileEntity.get().setUrl(url);
    }

    /** Uploads file; the server URL is kept on the entity, a failure shows the server message. */
    public void setUploadFile(File file) {
        // Neither constructor calls this, so a row built from a local File has no URL until the
        // caller starts the upload. Progress updates are ignored.
        MultipartUtils.uploadImage(viewModel, file, new UploadRequestBody.UploadListener() {
            @Override
            public void onProgressUpdate(int percent) {
            }

            @Override
            public void onFinish(BaseResponse<UploadFileResponseEntity> response) {
                // A response that is ok but has no data goes to the warning branch and shows the
                // server message.
                if (response.isOk() && response.getData() != null) {
                    uploadFileEntity.get().setUrl(response.getData().getUrl());
                } else {
                    ToastUtils.warning(response.getMsg());
                }
            }

            @Override
            public void onError() {
                ToastUtils.warning("文件上传失败");
            }
        });
    }

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // ButtonViewModel.this is needed because a plain this here would be the anonymous
            // callback, not the row.
            click.onClick(ItemClickAction.SHOW, ButtonViewModel.this);
        }
    });
}
