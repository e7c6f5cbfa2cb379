/*
 * Wraps an inflated crop issue view tree, holding its image, its resolutions text and its
 * view-more text. bind finds the three children by ID inside a labelled block; any missing view
 * breaks out to one shared throw, and id still holds the failed ID for the message. Once all three
 * are found, the root is cast to ConstraintLayout. No inflate method exists, so the view must be
 * inflated elsewhere first.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for a crop issue layout.
 *
 * @see CropBugBinding#bind
 */
public final class CropBugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView cropBugIv;

  @NonNull
  public final TextView freqDisResolutionsTV;

  @NonNull
  public final TextView viewMoreCta;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private CropBugBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView cropBugIv, @NonNull TextView freqDisResolutionsTV,
      @NonNull TextView viewMoreCta) {
    this.rootLayout = rootLayout;
    this.cropBugIv = cropBugIv;
    this.freqDisResolutionsTV = freqDisResolutionsTV;
    this.viewMoreCta = viewMoreCta;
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
  public static CropBugBinding bind(@NonNull View rootView) {
    int id;
    // The label and the later String variable share the name missingId but are separate: labels
    // and variables live in different Java namespaces.
    missingId: {
      id = R.id.cropBugIv;
      AppCompatImageView cropBugIv = ViewBindings.findChildViewById(rootView, id);
      if (cropBugIv == null) {
        // Skips the rest of the block and lands on the throw below, with id still set to the view
        // that was not found.
        break missingId;
      }

      id = R.id.freqDisResolutionsTV;
      TextView freqDisResolutionsTV = ViewBindings.findChildViewById(rootView, id);
      if (freqDisResolutionsTV == null) {
        break missingId;
      }

      id = R.id.viewMoreCta;
      TextView viewMoreCta = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreCta == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new CropBugBinding((ConstraintLayout) rootView , cropBugIv, freqDisResolutionsTV,
          viewMoreCta);
    }
    // Reached only through a break, so id is always the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
