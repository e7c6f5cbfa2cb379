/*
 * Declares typed access to the village selection layout's views, including the binding of an
 * included recycler layout. It offers two inflate paths that both end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_village_selection. The class is abstract
 * and has no bindable fields, so the instance returned is of a concrete subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

public abstract class FragmentVillageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView villageTitle;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final RecyclerviewLayoutBinding wrapperBinding;

  @NonNull
  public final TextView submitText;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the rest, in this order, in
   * final fields.
   */
  protected FragmentVillageSelectionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView villageTitle, LinearLayout listContainer, TextView emptyText,
      PermissionView permissionView, RecyclerviewLayoutBinding wrapperBinding, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.villageTitle = villageTitle;
    this.listContainer = listContainer;
    this.emptyText = emptyText;
    this.permissionView = permissionView;
    this.wrapperBinding = wrapperBinding;
    this.submitText = submitText;
  }

  @NonNull
  public static FragmentVillageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVillageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_village_selection, root, attachToRoot, component);
  }
}
