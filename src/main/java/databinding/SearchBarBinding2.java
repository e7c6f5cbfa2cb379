/*
 * Wraps an already inflated search bar view tree and exposes its back icon, search field and
 * speech icon as typed fields. bind looks up these three IDs in order and throws a
 * NullPointerException naming the first one that is absent. It then uses the root, cast to
 * ConstraintLayout, both as the binding's root and as the container field. There is no inflate
 * method, so the layout must be created elsewhere before bind is called.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for a search bar layout.
 *
 * @see SearchBarBinding2#bind
 */
public final class SearchBarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * Not looked up by ID: bind sets it to the root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the AppCompat SearchView rather than the framework one, so callers must use AppCompat
   * listener types with it.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView speechIcon;

  /**
   * Private, so instances exist only after bind has checked every looked-up view against null.
   */
  private SearchBarBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout container, @NonNull SearchView searchView,
      @NonNull AppCompatImageView speechIcon) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.container = container;
    this.searchView = searchView;
    this.speechIcon = speechIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    // id is updated before each lookup so that the error path can turn it into a resource name.
    int id;
    final ImageView backIcon;
    final SearchView searchView;
    final AppCompatImageView speechIcon;
    id = R.id.backIcon;
    backIcon = ViewBindings.findChildViewById(rootView, id);
    if (backIcon == null) {
      // Each failing branch declares its own missingId, which is scoped to that block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.searchView;
    searchView = ViewBindings.findChildViewById(rootView, id);
    if (searchView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.speechIcon;
    speechIcon = ViewBindings.findChildViewById(rootView, id);
    if (speechIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both casts throw ClassCastException if the root is not a ConstraintLayout; the root fills
    // rootLayout and container.
    return new SearchBarBinding2((ConstraintLayout) rootView , backIcon, (ConstraintLayout) rootView,
        searchView, speechIcon);
  }
}
