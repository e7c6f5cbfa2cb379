/*
 * Keeps direct references to the views of the bank account list layout, so callers never repeat id
 * lookups. inflate builds the view tree and hands it to bind. bind looks up every required child
 * by id in a fixed order and either returns a binding holding all of them or throws, naming the
 * first id it could not find. All fields are final and are set only by the private constructor,
 * which only bind calls, so a binding never has a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class BankAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addBankAccountLabel;

  @NonNull
  public final ActionButton addBankButton;

  @NonNull
  public final ActionButton addMoreBankButton;

  @NonNull
  public final TextView bankAccountHeading;

  @NonNull
  public final RecyclerView bankAccountRecyclerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, which
   * lets the empty state be shown or hidden as one unit.
   */
  @NonNull
  public final Group emptyContainer;

  /**
   * Filled from the layout id imageView2, not from an id matching the field name, so renaming that
   * id in the layout breaks bind.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Like emptyContainer, this Group switches the visibility of all its referenced list views
   * together.
   */
  @NonNull
  public final Group listContainer;

  @NonNull
  public final ProgressView progressBarView;

  private BankAccountListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addBankAccountLabel, @NonNull ActionButton addBankButton,
      @NonNull ActionButton addMoreBankButton, @NonNull TextView bankAccountHeading,
      @NonNull RecyclerView bankAccountRecyclerView, @NonNull Group emptyContainer,
      @NonNull ImageView imageView, @NonNull Group listContainer,
      @NonNull ProgressView progressBarView) {
    this.root = root;
    this.addBankAccountLabel = addBankAccountLabel;
    this.addBankButton = addBankButton;
    this.addMoreBankButton = addMoreBankButton;
    this.bankAccountHeading = bankAccountHeading;
    this.bankAccountRecyclerView = bankAccountRecyclerView;
    this.emptyContainer = emptyContainer;
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the view is
    // then attached by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine child views and wraps them with the root; it throws NullPointerException
   * rather than returning a partly filled binding.
   */
  @NonNull
  public static BankAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed; when
    // every lookup succeeds, the return at the end of the block means the throw below is never
    // reached.
    missingId: {
      id = R.id.addBankAccountLabel;
      TextView addBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (addBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.addBankButton;
      ActionButton addBankButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankButton == null) {
        break missingId;
      }

      id = R.id.addMoreBankButton;
      ActionButton addMoreBankButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBankButton == null) {
        break missingId;
      }

      id = R.id.bankAccountHeading;
      TextView bankAccountHeading = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountHeading == null) {
        break missingId;
      }

      id = R.id.bankAccountRecyclerView;
      RecyclerView bankAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      Group emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      Group listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BankAccountListBinding((ConstraintLayout) rootView, addBankAccountLabel,
          addBankButton, addMoreBankButton, bankAccountHeading, bankAccountRecyclerView,
          emptyContainer, imageView, listContainer, progressBarView);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. a missing progress
    // bar is reported with a name ending in id/progressBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
