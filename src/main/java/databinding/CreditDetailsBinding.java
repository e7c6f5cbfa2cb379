/*
 * Binds the credit details layout, whose root is a ScrollView, to typed fields for its text views,
 * groups, dividers, passbook header, sanctioned credit view, action button, progress view and a
 * nested customer info binding. A caller either calls inflate, which hands the new root to bind,
 * or passes an already inflated root straight to bind. bind looks up each required view in a fixed
 * order and throws an exception naming the first one it cannot find. As a result, every view in a
 * returned binding was found non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView;
import app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditView;

/**
 * Holds one final reference per required view, each set once in the private constructor; only bind
 * creates instances.
 */
public final class CreditDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract requires.
   */
  private final ScrollView rootView;

  public final TextView availCreditText;

  public final Group availableCreditGroup;

  public final PassbookHeaderView availableCreditView;

  public final TextView bottomNote;

  public final ActionButton btnViewPassbook;

  public final TextView congratsText;

  /**
   * Not a view but a binding object, built by CustomerInfoBinding.bind from the view found under
   * the dcLayout id.
   */
  public final CustomerInfoBinding dcLayout;

  public final Group dcLayoutGroup;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final ProgressView progressBarView;

  public final SanctionedCreditView sanctionedCreditView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CreditDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView availCreditText,
      @NonNull Group availableCreditGroup, @NonNull PassbookHeaderView availableCreditView,
      @NonNull TextView bottomNote, @NonNull ActionButton btnViewPassbook,
      @NonNull TextView congratsText, @NonNull CustomerInfoBinding dcLayout,
      @NonNull Group dcLayoutGroup, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ProgressView progressBarView,
      @NonNull SanctionedCreditView sanctionedCreditView) {
    this.rootView = rootView;
    this.availCreditText = availCreditText;
    this.availableCreditGroup = availableCreditGroup;
    this.availableCreditView = availableCreditView;
    this.bottomNote = bottomNote;
    this.btnViewPassbook = btnViewPassbook;
    this.congratsText = congratsText;
    this.dcLayout = dcLayout;
    this.dcLayoutGroup = dcLayoutGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.progressBarView = progressBarView;
    this.sanctionedCreditView = sanctionedCreditView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own ScrollView
    // root rather than the parent, which bind needs for its cast. A non-null parent still supplies
    // the layout params. When attachToParent is true, parent must be non-null because it receives
    // the root through addView.
    View root = inflater.inflate(R.layout.fragment_credit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, control leaves the labeled
    // block with id still naming that view, and the exception reports it.
    int id;
    // Each failed lookup breaks out of this block instead of returning, so the single error path
    // below serves all thirteen lookups.
    missingId: {
      id = R.id.availCreditText;
      // findChildViewById searches the root's descendants and returns null when the id is absent
      // or the root is not a ViewGroup.
      TextView availCreditText = ViewBindings.findChildViewById(rootView, id);
      if (availCreditText == null) {
        break missingId;
      }

      id = R.id.availableCreditGroup;
      Group availableCreditGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditGroup == null) {
        break missingId;
      }

      id = R.id.availableCreditView;
      PassbookHeaderView availableCreditView = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditView == null) {
        break missingId;
      }

      id = R.id.bottomNote;
      TextView bottomNote = ViewBindings.findChildViewById(rootView, id);
      if (bottomNote == null) {
        break missingId;
      }

      id = R.id.btnViewPassbook;
      ActionButton btnViewPassbook = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPassbook == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.dcLayout;
      // Looked up as a plain View because the field keeps the result of CustomerInfoBinding.bind
      // for it, not the view itself.
      View dcLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcLayout == null) {
        break missingId;
      }
      // The nested binding is built before dcLayoutGroup is checked, so it is created even when a
      // later lookup fails.
      CustomerInfoBinding binding_dcLayout = CustomerInfoBinding.bind(dcLayout);

      id = R.id.dcLayoutGroup;
      Group dcLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (dcLayoutGroup == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.sanctionedCreditView;
      SanctionedCreditView sanctionedCreditView = ViewBindings.findChildViewById(rootView, id);
      if (sanctionedCreditView == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new CreditDetailsBinding((ScrollView) rootView, availCreditText, availableCreditGroup,
          availableCreditView, bottomNote, btnViewPassbook, congratsText, binding_dcLayout,
          dcLayoutGroup, divider1, divider2, divider3, progressBarView, sanctionedCreditView);
    }
    // Example: if divider2 is absent, id still holds R.id.divider2, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
