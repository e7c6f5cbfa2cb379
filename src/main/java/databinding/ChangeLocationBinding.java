/*
 * Holds typed references to a location-change screen: saved-address and recent-search lists with
 * their titles, a divider, a NestedScrollView, a ProgressView and a toolbar. inflate builds the
 * tree and calls bind. bind checks eight ids in a fixed order, binds the toolbar through
 * LocationSelectionBinding, and throws naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class ChangeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRV;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView recentSearchRV;

  @NonNull
  public final TextView titleRecentAddress;

  @NonNull
  public final TextView titleSavedAddress;

  /**
   * Unlike the other fields this is a nested binding, so the toolbar's own children are reached
   * through it rather than as views.
   */
  @NonNull
  public final LocationSelectionBinding toolbar;

  private ChangeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRV, @NonNull View divider,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressView progressBarView,
      @NonNull RecyclerView recentSearchRV, @NonNull TextView titleRecentAddress,
      @NonNull TextView titleSavedAddress, @NonNull LocationSelectionBinding toolbar) {
    this.rootView = rootView;
    this.addressRV = addressRV;
    this.divider = divider;
    this.nestedScrollView = nestedScrollView;
    this.progressBarView = progressBarView;
    this.recentSearchRV = recentSearchRV;
    this.titleRecentAddress = titleRecentAddress;
    this.titleSavedAddress = titleSavedAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_change_location, parent, false);
    // A non-null parent is needed on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this labeled block leaves id equal to the
    // view that was null. For example, a layout lacking recentSearchRV reports that name even
    // though the first four lookups passed.
    missingId: {
      id = R.id.addressRV;
      RecyclerView addressRV = ViewBindings.findChildViewById(rootView, id);
      if (addressRV == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so any view class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recentSearchRV;
      RecyclerView recentSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchRV == null) {
        break missingId;
      }

      id = R.id.titleRecentAddress;
      TextView titleRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleRecentAddress == null) {
        break missingId;
      }

      id = R.id.titleSavedAddress;
      TextView titleSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleSavedAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's root is bound again, and LocationSelectionBinding.bind can throw for its own
      // missing children.
      LocationSelectionBinding binding_toolbar = LocationSelectionBinding.bind(toolbar);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ChangeLocationBinding((ConstraintLayout) rootView, addressRV, divider,
          nestedScrollView, progressBarView, recentSearchRV, titleRecentAddress, titleSavedAddress,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
