/*
 * Declares the data binding for the meaning-of-color template: two view fields, a slot for the
 * bound MeaningOfColor and an abstract setter for it. Because the class is abstract,
 * inflateInternal returns an instance of a concrete subclass that implements the setter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.prakshep.data.MeaningOfColor;

@SuppressWarnings("unused")
public abstract class MeaningOfColorBinding extends ViewDataBinding {
  @NonNull
  public final View colorSwatch;

  @NonNull
  public final TextView meaningText;

  /**
   * Protected so that subclasses can store the value passed to setMeaningOfColor.
   */
  protected MeaningOfColor mMeaningOfColor;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected MeaningOfColorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView meaningText, @NonNull View colorSwatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meaningText = meaningText;
    this.colorSwatch = colorSwatch;
  }

  public abstract void setMeaningOfColor(@Nullable MeaningOfColor meaningOfColor);

  @NonNull
  public static MeaningOfColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static MeaningOfColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object provider) {
    // The generic return of inflateInternal is cast to this type, which is why unchecked warnings
    // are suppressed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_meaning_of_color, root, attachToRoot, provider);
  }
}
