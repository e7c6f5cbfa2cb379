/*
 * Base data-binding class for the template_crop_stages layout. It holds the title, subtitle and
 * container views and a bindable CropStages value for a subclass to bind. Instances come from
 * inflate, which goes through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.belrotra.data.CropStages;

public abstract class TemplateCropStagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Protected, so only subclasses and this package read or write it directly.
   */
  @Bindable
  protected CropStages mCropStages;

  protected TemplateCropStagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout contentLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static TemplateCropStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCropStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so attaching is handled inside inflateInternal
    // rather than with a separate addView here.
    return (TemplateCropStagesBinding) ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.template_crop_stages, parent, attachToParent, component);
  }
}
