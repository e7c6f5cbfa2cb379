/*
 * Holds direct references to the views of the fragment_my_group layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up each required child by id in a fixed order. It then either passes them all to the
 * private constructor, or stops at the first absent one and throws. Every field is final and set
 * once, getRoot exposes the ScrollView at the top of the tree, and the private constructor means
 * instances come only from inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class MyGroupFragmentBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to ScrollView only after all child lookups have passed,
   * so a layout with another root type fails there with ClassCastException rather than with a
   * missing-id message.
   */
  private final ScrollView rootView;

  /**
   * Found under R.id.collectCash: several fields here carry a suffix such as Button or Text that
   * the layout id lacks, so renaming an id in the layout means changing the matching lookup in
   * bind, not the field name.
   */
  public final ActionButton collectCashButton;

  public final TextView creditSummaryDateText;

  public final ActionButton depositButton;

  public final TextView groupCreditSummaryText;

  public final TextView groupDueDateText;

  public final ImageView groupSummaryArrow;

  public final TextView historicalCollectionText;

  public final TextView historicalDepositText;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup in bind; only its
   * absence can fail.
   */
  public final View horizontalLine;

  public final View horizontalLine1;

  public final TextView pendingCollectAmountText;

  public final TextView pendingCollectShowDetailsText;

  public final TextView pendingCollectText;

  public final ImageView pendingCollectionIcon;

  public final TextView pendingCollectionText;

  public final View pendingCollectionView;

  public final ImageView pendingDepositIcon;

  public final TextView pendingDepositText;

  public final TextView pendingDepositsAmountText;

  public final TextView pendingDepositsText;

  public final ProgressView progressBarView;

  public final TextView responsibilityLeaderText;

  /**
   * totalLoanView, totalOutstandingView and totalRepaymentView share one type and differ only by
   * the id each was found under, so swapping ids in the layout would silently swap what they show.
   */
  public final HorizontalKeyValueView totalLoanView;

  public final HorizontalKeyValueView totalOutstandingView;

  public final HorizontalKeyValueView totalRepaymentView;

  public final ActionButton viewFarmerListButton;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found like the others;
   * changing its visibility changes the views it references.
   */
  public final Group viewLoanDetailsGroup;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed binding is null.
   */
  private MyGroupFragmentBinding(ScrollView rootView, ActionButton collectCashButton,
      TextView creditSummaryDateText, ActionButton depositButton, TextView groupCreditSummaryText,
      TextView groupDueDateText, ImageView groupSummaryArrow, TextView historicalCollectionText,
      TextView historicalDepositText, View horizontalLine, View horizontalLine1,
      TextView pendingCollectAmountText, TextView pendingCollectShowDetailsText,
      TextView pendingCollectText, ImageView pendingCollectionIcon, TextView pendingCollectionText,
      View pendingCollectionView, ImageView pendingDepositIcon, TextView pendingDepositText,
      TextView pendingDepositsAmountText, TextView pendingDepositsText, ProgressView progressBarView,
      TextView responsibilityLeaderText, HorizontalKeyValueView totalLoanView,
      HorizontalKeyValueView totalOutstandingView, HorizontalKeyValueView totalRepaymentView,
      ActionButton viewFarmerListButton, Group viewLoanDetailsGroup) {
    this.rootView = rootView;
    this.collectCashButton = collectCashButton;
    this.creditSummaryDateText = creditSummaryDateText;
    this.depositButton = depositButton;
    this.groupCreditSummaryText = groupCreditSummaryText;
    this.groupDueDateText = groupDueDateText;
    this.groupSummaryArrow = groupSummaryArrow;
    this.historicalCollectionText = historicalCollectionText;
    this.historicalDepositText = historicalDepositText;
    this.horizontalLine = horizontalLine;
    this.horizontalLine1 = horizontalLine1;
    this.pendingCollectAmountText = pendingCollectAmountText;
    this.pendingCollectShowDetailsText = pendingCollectShowDetailsText;
    this.pendingCollectText = pendingCollectText;
    this.pendingCollectionIcon = pendingCollectionIcon;
    this.pendingCollectionText = pendingCollectionText;
    this.pendingCollectionView = pendingCollectionView;
    this.pendingDepositIcon = pendingDepositIcon;
    this.pendingDepositText = pendingDepositText;
    this.pendingDepositsAmountText = pendingDepositsAmountText;
    this.pendingDepositsText = pendingDepositsText;
    this.progressBarView = progressBarView;
    this.responsibilityLeaderText = responsibilityLeaderText;
    this.totalLoanView = totalLoanView;
    this.totalOutstandingView = totalOutstandingView;
    this.totalRepaymentView = totalRepaymentView;
    this.viewFarmerListButton = viewFarmerListButton;
    this.viewLoanDetailsGroup = viewLoanDetailsGroup;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind was given, which is the view inflate created when that
    // path was used.
    return rootView;
  }

  public static MyGroupFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching: passing parent still lets the inflater
    // build layout params from it, and this form returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child id is reported only once the view is
    // already inside the parent.
    return bind(root);
  }

  public static MyGroupFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump straight to the error path after it; the
    // normal path leaves through the return at its end, so the code after the block runs only on a
    // break.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found; the lookup order therefore decides which id is reported, e.g. with both
      // collectCash and deposit absent only collectCash is named.
      id = R.id.collectCash;
      // findChildViewById's result is cast to the declared type at this assignment, so a view with
      // the right id but another class throws ClassCastException here instead of taking the
      // missing-id path.
      ActionButton collectCashButton = ViewBindings.findChildViewById(rootView, id);
      if (collectCashButton == null) {
        break missingId;
      }

      id = R.id.creditSummaryDateText;
      TextView creditSummaryDateText = ViewBindings.findChildViewById(rootView, id);
      if (creditSummaryDateText == null) {
        break missingId;
      }

      id = R.id.deposit;
      ActionButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.groupCreditSummaryText;
      TextView groupCreditSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditSummaryText == null) {
        break missingId;
      }

      id = R.id.groupDueDate;
      TextView groupDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (groupDueDateText == null) {
        break missingId;
      }

      id = R.id.groupSummaryArrow;
      ImageView groupSummaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryArrow == null) {
        break missingId;
      }

      id = R.id.historicalCollectionText;
      TextView historicalCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (historicalCollectionText == null) {
        break missingId;
      }

      id = R.id.historicalDepositText;
      TextView historicalDepositText = ViewBindings.findChildViewById(rootView, id);
      if (historicalDepositText == null) {
        break missingId;
      }

      // Plain View target, so only absence can fail this step.
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.pendingCollectAmount;
      TextView pendingCollectAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectAmountText == null) {
        break missingId;
      }

      id = R.id.pendingCollectShowDetails;
      TextView pendingCollectShowDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectShowDetailsText == null) {
        break missingId;
      }

      id = R.id.pendingCollectText;
      TextView pendingCollectText = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectText == null) {
        break missingId;
      }

      id = R.id.pendingCollectionIcon;
      ImageView pendingCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectionIcon == null) {
        break missingId;
      }

      id = R.id.pendingCollectionText;
      TextView pendingCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectionText == null) {
        break missingId;
      }

      id = R.id.pendingCollectionView;
      View pendingCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (pendingCollectionView == null) {
        break missingId;
      }

      id = R.id.pendingDepositIcon;
      ImageView pendingDepositIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingDepositIcon == null) {
        break missingId;
      }

      id = R.id.pendingDepositText;
      TextView pendingDepositText = ViewBindings.findChildViewById(rootView, id);
      if (pendingDepositText == null) {
        break missingId;
      }

      id = R.id.pendingDepositsAmount;
      TextView pendingDepositsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pendingDepositsAmountText == null) {
        break missingId;
      }

      id = R.id.pendingDepositsText;
      TextView pendingDepositsText = ViewBindings.findChildViewById(rootView, id);
      if (pendingDepositsText == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.responsibilityLeader;
      TextView responsibilityLeaderText = ViewBindings.findChildViewById(rootView, id);
      if (responsibilityLeaderText == null) {
        break missingId;
      }

      id = R.id.totalLoanView;
      HorizontalKeyValueView totalLoanView = ViewBindings.findChildViewById(rootView, id);
      if (totalLoanView == null) {
        break missingId;
      }

      id = R.id.totalOutstandingView;
      HorizontalKeyValueView totalOutstandingView = ViewBindings.findChildViewById(rootView, id);
      if (totalOutstandingView == null) {
        break missingId;
      }

      id = R.id.totalRepaymentView;
      HorizontalKeyValueView totalRepaymentView = ViewBindings.findChildViewById(rootView, id);
      if (totalRepaymentView == null) {
        break missingId;
      }

      id = R.id.viewFarmerList;
      ActionButton viewFarmerListButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFarmerListButton == null) {
        break missingId;
      }

      // Last lookup; the constructor call below is reached only when all earlier checks have
      // passed.
      id = R.id.viewLoanDetailsGroup;
      Group viewLoanDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewLoanDetailsGroup == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found.
      return new MyGroupFragmentBinding((ScrollView) rootView, collectCashButton,
          creditSummaryDateText, depositButton, groupCreditSummaryText, groupDueDateText,
          groupSummaryArrow, historicalCollectionText, historicalDepositText, horizontalLine,
          horizontalLine1, pendingCollectAmountText, pendingCollectShowDetailsText,
          pendingCollectText, pendingCollectionIcon, pendingCollectionText, pendingCollectionView,
          pendingDepositIcon, pendingDepositText, pendingDepositsAmountText, pendingDepositsText,
          progressBarView, responsibilityLeaderText, totalLoanView, totalOutstandingView,
          totalRepaymentView, viewFarmerListButton, viewLoanDetailsGroup);
    }
    // getResourceName turns the int id into its package-qualified name, ending in id/ and the
    // layout id, so the message points at the exact entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never yields a partial binding; a layout and
    // binding that disagree surface at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
