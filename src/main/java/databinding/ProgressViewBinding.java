/*
 * Abstract data binding for the progrees_view layout, holding one ProgressBar. Both inflate
 * overloads end in ViewDataBinding.inflateInternal; the short one supplies DataBindingUtil's
 * default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public abstract class ProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected ProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default DataBindingComponent is set globally, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through as given, so callers of this overload choose the binding
    // component.
    return ViewDataBinding.<ProgressViewBinding>inflateInternal(inflater, R.layout.progrees_view, root, attachToRoot, component);
  }
}
