/*
 * Binds one product row of an order list: a LinearLayout root holding a product name and a product
 * count label. inflate builds the row and optionally attaches it, then bind resolves the two
 * labels by id. The root is exposed both through getRoot and as productLayout.
 */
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

public final class OrderListProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productName;

  private OrderListProductBinding(@NonNull LinearLayout rootView, @NonNull TextView productCount,
      @NonNull LinearLayout productLayout, @NonNull TextView productName) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.productLayout = productLayout;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_order_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListProductBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // productLayout is the root itself, taken by cast rather than by search, since
      // findChildViewById looks only below the root. A root that is not a LinearLayout throws
      // ClassCastException here, after productCount has been found.
      LinearLayout productLayout = (LinearLayout) rootView;

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new OrderListProductBinding((LinearLayout) rootView, productCount, productLayout,
          productName);
    }
    // Example: a row missing only productName reaches this point with id equal to
    // R.id.productName, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
