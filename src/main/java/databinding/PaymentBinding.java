/*
 * Wraps a layout whose root is itself an OrderPaymentView, so there are no child lookups. bind
 * null-checks the view, casts it and stores it twice, as rootView and as paymentView. inflate
 * reads template_payment without attaching it and adds it to parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderPaymentView;

import java.util.Objects;

public final class PaymentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final OrderPaymentView rootView;

  @androidx.annotation.NonNull
  public final OrderPaymentView paymentView;

  private PaymentBinding(@androidx.annotation.NonNull OrderPaymentView rootView,
      @androidx.annotation.NonNull OrderPaymentView paymentView) {
    this.rootView = rootView;
    this.paymentView = paymentView;
  }

  @Override
  @androidx.annotation.NonNull
  public OrderPaymentView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PaymentBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; a root of
    // any other type throws a ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    OrderPaymentView paymentView = (OrderPaymentView) rootView;

    return new PaymentBinding((OrderPaymentView) rootView, paymentView);
  }
}
