/*
 * Binds the fragment_output_query_history layout to two nested bindings. The layout's
 * RelativeLayout root holds two included sub-layouts, one bound as a RecyclerviewLayoutBinding and
 * one as a ToolbarBinding. inflate builds the tree and hands it to bind. bind finds each include
 * root by id and binds its inner views through that nested binding. A missing include root throws
 * a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOutputQueryHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerviewLayoutBinding outputQueryHistoryView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentOutputQueryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerviewLayoutBinding outputQueryHistoryView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.outputQueryHistoryView = outputQueryHistoryView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutputQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back and parent only supplies layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_output_query_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputQueryHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outputQueryHistoryView;
      View outputQueryHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (outputQueryHistoryView == null) {
        break missingId;
      }
      // Runs before the toolbar lookup. An error inside the list sub-layout therefore surfaces
      // from RecyclerviewLayoutBinding.bind before the toolbar is checked at all.
      RecyclerviewLayoutBinding binding_outputQueryHistoryView = RecyclerviewLayoutBinding.bind(outputQueryHistoryView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentOutputQueryHistoryBinding((RelativeLayout) rootView, binding_outputQueryHistoryView,
          binding_toolbar);
    }
    // id names the include whose root was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
