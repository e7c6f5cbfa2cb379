/*
 * Binds a block of mandi statistics. inflate creates the layout detached and optionally attaches
 * it. bind finds eight required children: a barrier, a visibility group, an icon, and text views
 * for the heading, cyneZaText, a no-record message, price variation and a view-more action. The
 * root itself is exposed twice, as the private root and as contentLayout. Any missing child raises
 * a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class MandiStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.heading, not R.id.headingText.
   */
  @NonNull
  public final TextView headingText;

  /**
   * A Barrier takes its position from the views it references, so it moves as their size changes.
   */
  @NonNull
  public final Barrier mandiBarrier;

  @NonNull
  public final TextView cyneZaText;

  /**
   * A Group sets visibility for all its referenced views together.
   */
  @NonNull
  public final Group mandiStatsAvailable;

  @NonNull
  public final ImageView mandiStatsIcon;

  @NonNull
  public final TextView noRecordText;

  @NonNull
  public final TextView priceVariationText;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView viewMoreButton;

  private MandiStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headingText,
      @NonNull Barrier mandiBarrier, @NonNull TextView cyneZaText,
      @NonNull Group mandiStatsAvailable, @NonNull ImageView mandiStatsIcon,
      @NonNull TextView noRecordText, @NonNull TextView priceVariationText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView viewMoreButton) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.mandiBarrier = mandiBarrier;
    this.cyneZaText = cyneZaText;
    this.mandiStatsAvailable = mandiStatsAvailable;
    this.mandiStatsIcon = mandiStatsIcon;
    this.noRecordText = noRecordText;
    this.priceVariationText = priceVariationText;
    this.contentLayout = contentLayout;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandiStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached so the returned view is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_user_crop_related_mandi_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandiStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block can name the view that came
      // back null; with heading missing, the message carries the resource name of R.id.heading.
      id = R.id.heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.mandiBarrier;
      Barrier mandiBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mandiBarrier == null) {
        break missingId;
      }

      id = R.id.cyneZaText;
      TextView cyneZaText = ViewBindings.findChildViewById(rootView, id);
      if (cyneZaText == null) {
        break missingId;
      }

      id = R.id.mandiStatsAvailable;
      Group mandiStatsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mandiStatsAvailable == null) {
        break missingId;
      }

      id = R.id.mandiStatsIcon;
      ImageView mandiStatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mandiStatsIcon == null) {
        break missingId;
      }

      id = R.id.noRecordText;
      TextView noRecordText = ViewBindings.findChildViewById(rootView, id);
      if (noRecordText == null) {
        break missingId;
      }

      id = R.id.priceVariationText;
      TextView priceVariationText = ViewBindings.findChildViewById(rootView, id);
      if (priceVariationText == null) {
        break missingId;
      }

      // Taken by cast rather than findChildViewById, because that helper searches below the root
      // and does not return the root itself; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.viewMoreButton;
      TextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      return new MandiStatsBinding(contentLayout, headingText, mandiBarrier, cyneZaText,
          mandiStatsAvailable, mandiStatsIcon, noRecordText, priceVariationText, contentLayout,
          viewMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
