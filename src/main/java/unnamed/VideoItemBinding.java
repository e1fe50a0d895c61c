/*
 * Binds one sell-order video list item layout to an OrderVideoListItemViewModel. It exposes the
 * card, the title, duration and info texts, and the video player as final fields. Every static
 * inflate and bind overload ends in a ViewDataBinding call on
 * item_market_installer_sell_order_video, using the default binding component unless a component
 * is passed. Subclasses implement setViewModel to store and display the model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.installer.video.OrderVideoListItemViewModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it in setViewModel; getViewModel simply returns whatever was
   * last stored.
   */
  protected OrderVideoListItemViewModel viewModel;

  public final CardView cardView;

  public final TextView titleText;

  public final TextView durationText;

  public final TextView infoText;

  public final NiceVideoPlayer videoPlayer;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, TextView durationText, TextView infoText,
      RelativeLayout layout, NiceVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.durationText = durationText;
    this.infoText = infoText;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(OrderVideoListItemViewModel viewModel);

  public OrderVideoListItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * List items are normally inflated with their parent and attachToRoot false, so the item gets
   * the parent's layout params without being added twice when the list attaches it.
   */
  public static VideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order_video, root, attachToRoot, component);
  }

  @Deprecated
  public static VideoItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order_video, null, false, component);
  }

  public static VideoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(View view, Object component) {
    return (VideoItemBinding) ViewDataBinding.bind(component, view, R.layout.item_market_installer_sell_order_video);
  }
}
