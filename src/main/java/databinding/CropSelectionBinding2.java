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

/**
 * Binds an existing app bar layout. There is no inflate method here, so the view must already
 * exist.
 */
public final class CropSelectionBinding2 implements ViewBinding {
  @NonNull
  private final AppBarLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView heading;

  private CropSelectionBinding2(@NonNull AppBarLayout root, @NonNull ImageView backButton,
      @NonNull EditText searchInput, @NonNull TextView heading) {
    this.root = root;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.heading = heading;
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
      // This id comes from the io.ak1.pix R class, while the next two come from the app's R. The
      // layout must contain views under both.
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.welreRa;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.cropSelectionHeading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // rootView must be the AppBarLayout itself, or this cast throws.
      return new CropSelectionBinding2((AppBarLayout) rootView, backButton, searchInput, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
