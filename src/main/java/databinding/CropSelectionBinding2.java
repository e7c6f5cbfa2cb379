/*
 * Wraps an AppBarLayout root that holds a back ImageView, a search EditText and a heading
 * TextView. bind looks each of them up by id in turn and throws on the first one that is absent,
 * naming its resource. No inflate method is offered, so callers pass in a view that is already
 * inflated.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.pellavio.com.farmer.R;

public final class CropSelectionBinding2 implements ViewBinding {
  @NonNull
  private final AppBarLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView cropSelectionHeading;

  private CropSelectionBinding2(@NonNull AppBarLayout root, @NonNull ImageView back,
      @NonNull EditText searchInput, @NonNull TextView cropSelectionHeading) {
    this.root = root;
    this.back = back;
    this.searchInput = searchInput;
    this.cropSelectionHeading = cropSelectionHeading;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static CropSelectionBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the missing view.
      // The search field is looked up under welreRa.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.welreRa;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.cropSelectionHeading;
      TextView cropSelectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (cropSelectionHeading == null) {
        break missingId;
      }

      // The cast requires the passed view to be the AppBarLayout itself, not one of its parents.
      return new CropSelectionBinding2((AppBarLayout) rootView, back, searchInput, cropSelectionHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
