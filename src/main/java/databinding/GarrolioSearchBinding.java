/*
 * Binds fragment_garrolio_search. inflate creates the view tree, and bind resolves three direct
 * views followed by two includes. Each include is found as a plain View and then passed to the
 * bind method of its own binding type. The lookups stop at the first missing id, and that id's
 * resource name goes into the thrown exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_garrolio_search, including two included layouts that are wrapped
 * in their own bindings.
 */
public final class GarrolioSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ExtendedFloatingActionButton goToCart;

  @NonNull
  public final AppBarLayout garrolioSearchAppBar;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final RecyclerviewLayoutBinding searchItemList;

  private GarrolioSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull ExtendedFloatingActionButton goToCart,
      @NonNull AppBarLayout garrolioSearchAppBar, @NonNull SearchBarBinding searchBar,
      @NonNull RecyclerviewLayoutBinding searchItemList) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.goToCart = goToCart;
    this.garrolioSearchAppBar = garrolioSearchAppBar;
    this.searchBar = searchBar;
    this.searchItemList = searchItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params derived from
    // the parent.
    View root = inflater.inflate(R.layout.fragment_garrolio_search, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarrolioSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first null lookup, and id keeps the id that failed for the
    // message below.
    missingId: {
      id = R.id.categoryRv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.goToCart;
      ExtendedFloatingActionButton goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.garrolioSearchAppBar;
      AppBarLayout garrolioSearchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (garrolioSearchAppBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      // The search bar's own children are resolved by SearchBarBinding.bind, not by the checks
      // here.
      SearchBarBinding searchBar = SearchBarBinding.bind(searchBarView);

      id = R.id.searchItemList;
      View searchItemListView = ViewBindings.findChildViewById(rootView, id);
      if (searchItemListView == null) {
        break missingId;
      }
      // The include with id searchItemList is bound as RecyclerviewLayoutBinding. Changing the included layout
      // means changing this type.
      RecyclerviewLayoutBinding searchItemList = RecyclerviewLayoutBinding.bind(searchItemListView);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GarrolioSearchBinding((ConstraintLayout) rootView, categoryRv, goToCart,
          garrolioSearchAppBar, searchBar, searchItemList);
    }
    // Only the first missing id is reported, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
