/*
 * Each instance backs one list item for a sell order's uploaded resource, which is either a video
 * or an image. The constructor takes resource type "0" to mean a video, sets isVideo, and picks
 * the resource URL for videos or the cover image URL for images, passing either through
 * NdefUri.getUrl. Later the view passes its NiceVideoPlayer to playerCommand, which keeps it in
 * the player field. For video items only, the command sets up the player with the resource URL and
 * a TxVideoPlayerController that shows the cover image.
 */
package com.bratemex.wms.market.ui.installer.video;

import com.bratemex.wms.R;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.SellOrderVideoEntity;
import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import unnamed.ActionCommand;
import unnamed.Logger;
import unnamed.NdefUri;
import unnamed.ValueCallback;

public class OrderVideoListItemViewModel extends me.goldze.mvvmhabit.base.e<OrderVideoListViewModel>  {
    /**
     * Stays null until playerCommand is invoked, because neither constructor assigns it.
     */
    private NiceVideoPlayer player;
    public ObservableField<SellOrderVideoEntity> entity = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableBoolean isVideo = new ObservableBoolean(false);

    public OrderVideoListItemViewModel(OrderVideoListViewModel viewModel) {
        super(viewModel);
    }

    public OrderVideoListItemViewModel(OrderVideoListViewModel viewModel, SellOrderVideoEntity e) {
        super(viewModel);
        this.entity.set(e);
        // Any other resource type, including null, is treated as an image, so url then holds the
        // cover image.
        this.isVideo.set("0".equals(e.getResourceType()));
        if("0".equals(e.getResourceType())) {
            this.url.set(NdefUri.getUrl(e.getResourceUrl()));
        } else {
            this.url.set(NdefUri.getUrl(e.getCoverImageUrl()));
        }

        Logger.i("OrderVideoListItemViewModel", player);
    }

    public ActionCommand playerCommand = new ActionCommand(new ValueCallback<NiceVideoPlayer>() {
        @Override
        public void call(NiceVideoPlayer niceVideoPlayer) {
            player = niceVideoPlayer;
            Logger.i("currentNiceVideoPlayer", url);
            // Image items leave the player untouched, so the layout can show the cover from url
            // instead.
            if(isVideo.get()) {
                player.setPlayerType(222);
                player.setUp(NdefUri.getUrl(entity.get().getResourceUrl()), null);
                TxVideoPlayerController controller = new TxVideoPlayerController(player.getContext());
                // Glide loads the cover into the controller's image view and shows the placeholder
                // until the cover has loaded.
                Glide.with(player.getContext())
                        .load(NdefUri.getUrl(entity.get().getCoverImageUrl()))
                        .placeholder(R.mipmap.ic_video_placeholder)
                        .into(controller.imageView());
                controller.setTitle("");
                player.setController(controller);
            }
        }
    });
}
