/*
 * Binds the fragment_month_selector_bottom_sheet layout to typed fields. inflate creates the tree
 * from that layout and hands its root to bind, which looks up eight required children in a fixed
 * order and returns a binding only when all are present. The first absent id ends the lookups and
 * is reported by resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for the fragment_month_selector_bottom_sheet layout.
 */
public final class MonthSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton crossImg;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final RecyclerView monthRecyclerView;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView prevIcon;

  @NonNull
  public final TextView proceed;

  /**
   * Holds the view whose layout id is view, not separatorView, so the field name and the id
   * differ.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView year;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private MonthSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton crossImg, @NonNull TextView headingText,
      @NonNull RecyclerView monthRecyclerView, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatImageView prevIcon, @NonNull TextView proceed,
      @NonNull View separatorView, @NonNull TextView year) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.headingText = headingText;
    this.monthRecyclerView = monthRecyclerView;
    this.nextIcon = nextIcon;
    this.prevIcon = prevIcon;
    this.proceed = proceed;
    this.separatorView = separatorView;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout parameters only. The root is attached by hand when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static MonthSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id holding the id just tried. The views after it are not
    // looked up.
    missingId: {
      id = R.id.crossImg;
      FloatingActionButton crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.monthRecyclerView;
      RecyclerView monthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.prevIcon;
      AppCompatImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.proceed;
      TextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // The id searched is R.id.view, so a missing separator is reported under the name view
      // rather than separatorView.
      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after every lookup has passed.
      return new MonthSelectorBottomSheetBinding((ConstraintLayout) rootView, crossImg, headingText,
          monthRecyclerView, nextIcon, prevIcon, proceed, separatorView, year);
    }
    // Converts the id left by the failed lookup into its resource name. For example, a missing
    // proceed view gives a message ending in package:id/proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
