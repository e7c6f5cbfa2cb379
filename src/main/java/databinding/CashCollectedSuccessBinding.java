/*
 * Binds the cash-collected success screen. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up five required child
 * views by id and stores them, with the ScrollView root, in an immutable holder. If any lookup
 * returns null, binding stops with a NullPointerException that names the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class CashCollectedSuccessBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ScrollView, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cashLineText;

  @NonNull
  public final TextView collectionAmountText;

  @NonNull
  public final ActionButton doneButton;

  @NonNull
  public final AppCompatImageView receiptImage;

  @NonNull
  public final TextView verificationTimeText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private CashCollectedSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView cashLineText, @NonNull TextView collectionAmountText,
      @NonNull ActionButton doneButton, @NonNull AppCompatImageView receiptImage,
      @NonNull TextView verificationTimeText) {
    this.rootView = rootView;
    this.cashLineText = cashLineText;
    this.collectionAmountText = collectionAmountText;
    this.doneButton = doneButton;
    this.receiptImage = receiptImage;
    this.verificationTimeText = verificationTimeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCollectedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // bind receives the right view, while parent still supplies layout parameters. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_cash_collected_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCollectedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a null result break leaves the block with id naming
    // that view. For example, a missing done button produces a message with the resource name of
    // R.id.done. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.cashLine;
      TextView cashLineText = ViewBindings.findChildViewById(rootView, id);
      if (cashLineText == null) {
        break missingId;
      }

      id = R.id.collectionAmountText;
      TextView collectionAmountText = ViewBindings.findChildViewById(rootView, id);
      if (collectionAmountText == null) {
        break missingId;
      }

      id = R.id.done;
      ActionButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.image;
      AppCompatImageView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.verificationTime;
      TextView verificationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationTimeText == null) {
        break missingId;
      }

      return new CashCollectedSuccessBinding((ScrollView) rootView, cashLineText, collectionAmountText, doneButton, receiptImage, verificationTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
