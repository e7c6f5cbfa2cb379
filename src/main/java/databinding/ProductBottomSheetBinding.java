/*
 * Binds the fragment_product_bottom_sheet layout, whose root is a NestedScrollView, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up nine required
 * children in order and builds the binding only once all of them exist. The first missing id stops
 * the search and is reported by resource name in a NullPointerException. Several fields have names
 * unlike the ids they are found by, so error messages name the layout id, not the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

/**
 * View binding for the fragment_product_bottom_sheet layout.
 */
public final class ProductBottomSheetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class. getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  public final RecyclerView amountTypeList;

  public final ImageView closeIcon;

  public final TextView dateText;

  public final View separatorLine;

  public final TextView orderDetails;

  public final TextView paymentMode;

  public final RecyclerView productDetailsList;

  public final HorizontalKeyValueView totalAmountView;

  public final TextView totalItem;

  public final TextView viewDetails;

  private ProductBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView amountTypeList, @NonNull ImageView closeIcon, @NonNull TextView dateText,
      @NonNull View separatorLine, @NonNull TextView orderDetails,
      @NonNull TextView paymentMode, @NonNull RecyclerView productDetailsList,
      @NonNull HorizontalKeyValueView totalAmountView, @NonNull TextView totalItem,
      @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.amountTypeList = amountTypeList;
    this.closeIcon = closeIcon;
    this.dateText = dateText;
    this.separatorLine = separatorLine;
    this.orderDetails = orderDetails;
    this.paymentMode = paymentMode;
    this.productDetailsList = productDetailsList;
    this.totalAmountView = totalAmountView;
    this.totalItem = totalItem;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent only shapes the layout parameters. The root is added
   * by hand if attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out with id still naming the view just tried, so only the first
    // missing view is reported.
    missingId: {
      // Field names here differ from the layout ids: amountTypeList comes from amountType,
      // closeIcon from cross, dateText from date, separatorLine from horizontalLine, and
      // productDetailsList from productDetailsRv.
      id = R.id.amountType;
      RecyclerView amountTypeList = ViewBindings.findChildViewById(rootView, id);
      if (amountTypeList == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The fully qualified R is the same class as the imported one, so this id is simply
      // R.id.date.
      id = app.pellavio.com.farmer.R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.productDetailsRv;
      RecyclerView productDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsList == null) {
        break missingId;
      }

      id = R.id.totalAmountView;
      HorizontalKeyValueView totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      id = R.id.totalItem;
      TextView totalItem = ViewBindings.findChildViewById(rootView, id);
      if (totalItem == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass. The cast fails with ClassCastException if the root
      // is not a NestedScrollView.
      return new ProductBottomSheetBinding((NestedScrollView) rootView, amountTypeList, closeIcon,
          dateText, separatorLine, orderDetails, paymentMode, productDetailsList, totalAmountView,
          totalItem, viewDetails);
    }
    // For example, a missing close icon leaves id = R.id.cross, so the message ends with
    // package:id/cross rather than closeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
