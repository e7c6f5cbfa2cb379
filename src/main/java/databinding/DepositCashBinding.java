/*
 * Typed holder for the fragment_deposit_cash layout that gives direct access to fifteen child
 * views, among them the bank-detail key-value views, the deposit amount texts and a RecyclerView.
 * inflate creates the view tree from that layout and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all of them are present. A missing child
 * stops the lookups at that id and raises an exception that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.compound_views.VerticalKeyValueView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalKeyValueView accountName;

  @NonNull
  public final VerticalKeyValueView accountNo;

  @NonNull
  public final AppCompatTextView addReceipt;

  @NonNull
  public final VerticalKeyValueView bankName;

  /**
   * A ConstraintLayout Group references other views by id rather than containing them, so its
   * visibility applies to the views it references. It still has to exist as a child for bind to
   * succeed.
   */
  @NonNull
  public final Group bankView;

  @NonNull
  public final View depositAmtBg;

  @NonNull
  public final AppCompatTextView depositAmtTxt;

  @NonNull
  public final AppCompatTextView depositAmtValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final VerticalKeyValueView ifscCode;

  @NonNull
  public final AppCompatTextView instruction;

  @NonNull
  public final AppCompatTextView proceed;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Several parameters share the VerticalKeyValueView or AppCompatTextView type, so reordering
   * them here or in bind's call would compile but attach the wrong views.
   */
  private DepositCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalKeyValueView accountName, @NonNull VerticalKeyValueView accountNo,
      @NonNull AppCompatTextView addReceipt, @NonNull VerticalKeyValueView bankName,
      @NonNull Group bankView, @NonNull View depositAmtBg, @NonNull AppCompatTextView depositAmtTxt,
      @NonNull AppCompatTextView depositAmtValue, @NonNull Guideline guideline,
      @NonNull View horizontalLine, @NonNull VerticalKeyValueView ifscCode,
      @NonNull AppCompatTextView instruction, @NonNull AppCompatTextView proceed,
      @NonNull ProgressView progressBarView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.addReceipt = addReceipt;
    this.bankName = bankName;
    this.bankView = bankView;
    this.depositAmtBg = depositAmtBg;
    this.depositAmtTxt = depositAmtTxt;
    this.depositAmtValue = depositAmtValue;
    this.guideline = guideline;
    this.horizontalLine = horizontalLine;
    this.ifscCode = ifscCode;
    this.instruction = instruction;
    this.proceed = proceed;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout params come from the parent while the
    // add itself is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_deposit_cash, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositCashBinding bind(@NonNull View rootView) {
    // id keeps the id tried last, so after an early exit it identifies the missing view.
    int id;
    // Any null lookup leaves this labeled block at once, which skips the constructor and falls
    // through to the exception; ids later in the order are not tried.
    missingId: {
      id = R.id.accountName;
      VerticalKeyValueView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNo;
      VerticalKeyValueView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.addReceipt;
      AppCompatTextView addReceipt = ViewBindings.findChildViewById(rootView, id);
      if (addReceipt == null) {
        break missingId;
      }

      id = R.id.bankName;
      VerticalKeyValueView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankView;
      Group bankView = ViewBindings.findChildViewById(rootView, id);
      if (bankView == null) {
        break missingId;
      }

      id = R.id.depositAmtBg;
      View depositAmtBg = ViewBindings.findChildViewById(rootView, id);
      if (depositAmtBg == null) {
        break missingId;
      }

      id = R.id.depositAmtTxt;
      AppCompatTextView depositAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositAmtTxt == null) {
        break missingId;
      }

      id = R.id.depositAmtValue;
      AppCompatTextView depositAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (depositAmtValue == null) {
        break missingId;
      }

      // Written with the fully qualified R class, which is the same class as the import, so this
      // lookup behaves like the others.
      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      VerticalKeyValueView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.instruction;
      AppCompatTextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatTextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new DepositCashBinding((ConstraintLayout) rootView, accountName, accountNo, addReceipt,
          bankName, bankView, depositAmtBg, depositAmtTxt, depositAmtValue, guideline,
          horizontalLine, ifscCode, instruction, proceed, progressBarView, recyclerView);
    }
    // getResourceName yields the package:type/entry form. For example, a missing ifscCode gives a
    // message ending in id/ifscCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
