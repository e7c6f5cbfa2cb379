package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for the view {@code R.layout.template_crops_with_header}.
 *
 * @see CropsWithHeaderBinding#inflate
 * @see CropsWithHeaderBinding#bind
 */
public final class CropsWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cropsHeader;

  /**
   * Nested binding for an included layout. It is built from the view with id cropsListView instead
   * of being stored as a plain view.
   */
  @NonNull
  public final RecyclerviewLayoutBinding cropsList;

  @NonNull
  public final View horizontalLine;

  private CropsWithHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cropsHeader, @NonNull RecyclerviewLayoutBinding cropsList,
      @NonNull View horizontalLine) {
    this.rootLayout = rootLayout;
    this.cropsHeader = cropsHeader;
    this.cropsList = cropsList;
    this.horizontalLine = horizontalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static CropsWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root that bind
    // receives. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.template_crops_with_header, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static CropsWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    final TextView cropsHeader;
    final View cropsListView;
    final RecyclerviewLayoutBinding cropsList;
    View horizontalLine;
    // Each view is looked up and checked on its own, in field order. The first one absent throws,
    // and any after it are not searched.
    id = R.id.cropsHeader;
    cropsHeader = ViewBindings.findChildViewById(rootView, id);
    if (cropsHeader == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The included view is null-checked here, so the nested bind below always gets a non-null
    // root.
    id = R.id.cropsListView;
    cropsListView = ViewBindings.findChildViewById(rootView, id);
    if (cropsListView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any checks on the included layout's own children happen inside this nested bind.
    cropsList = RecyclerviewLayoutBinding.bind(cropsListView);
    id = R.id.horizontalLine;
    horizontalLine = ViewBindings.findChildViewById(rootView, id);
    if (horizontalLine == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new CropsWithHeaderBinding((LinearLayout) rootView, cropsHeader, cropsList, horizontalLine);
  }
}
