/*
 * Binds a search bar made of a SearchView inside a RelativeLayout root, which is also exposed as
 * container. bind needs an inflated tree and throws with the resource name if the search view is
 * absent.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;

public final class SearchBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout container;

  private SearchBinding(@NonNull RelativeLayout rootView, @NonNull SearchView searchView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named searchView, but the resource ID is search, and the failure message uses
      // that resource name.
      id = R.id.search;
      SearchView searchView = (SearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is reused as container with no lookup. Any other root type fails with
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new SearchBinding((RelativeLayout) rootView, searchView, container);
    }
    // id can only hold search here, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
