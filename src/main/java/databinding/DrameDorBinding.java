/*
 * Builds a holder for the crop manual layout whose three fields are themselves bindings for
 * included sub-layouts: the list, the search bar and the toolbar. bind finds each include's root
 * view by id and passes it to that layout's own bind. A missing include fails here with the
 * include's id, while a missing child inside an include fails in the nested bind. inflate creates
 * the tree unattached and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class DrameDorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerviewLayoutBinding cropManualsList;

  @NonNull
  public final SearchBinding searchView;

  @NonNull
  public final ToolbarBinding toolbar;

  private DrameDorBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerviewLayoutBinding cropManualsList, @NonNull SearchBinding searchView,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.cropManualsList = cropManualsList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrameDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrameDorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      // The looked-up id differs from the field name here, so a rename of the layout id must be
      // matched on this line, not in the field.
      id = R.id.cropManualsListView;
      View cropManualsList = ViewBindings.findChildViewById(rootView, id);
      if (cropManualsList == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an error inside this include is raised
      // before searchView is checked.
      RecyclerviewLayoutBinding binding_cropManualsList = RecyclerviewLayoutBinding.bind(cropManualsList);

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      SearchBinding binding_searchView = SearchBinding.bind(searchView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new DrameDorBinding((RelativeLayout) rootView, binding_cropManualsList,
          binding_searchView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
