/*
 * Exposes the views of the template_order_delivery_details layout: a ConstraintLayout holding an
 * ActionButton, five TextViews, two ImageViews, a constraint Group and a plain View. inflate
 * builds the layout, using the parent only as a source of layout params, and attaches it when
 * asked. It then calls bind, which finds all ten views by id in a fixed order and throws
 * NullPointerException naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class TemplateOrderDeliveryDetailsBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * btnCancelOrder is the ActionButton compound view, and bind casts to it, so a different class
   * under this id throws ClassCastException.
   */
  public final ActionButton btnCancelOrder;

  public final TextView deliveryDate;

  public final ImageView deliveryDateIcon;

  /**
   * helpLayout is a ConstraintLayout Group, which holds no children of its own but applies its
   * visibility to the views it references, so toggling it shows or hides them together.
   */
  public final Group helpLayout;

  public final TextView needHelp;

  public final TextView orderDate;

  public final ImageView orderDateIcon;

  public final TextView orderId;

  public final TextView orderIdText;

  /**
   * verticalLine is taken as a plain View with no cast, so a view of any type with that id passes.
   */
  public final View verticalLine;

  private TemplateOrderDeliveryDetailsBinding(ConstraintLayout rootView,
      ActionButton btnCancelOrder, TextView deliveryDate,
      ImageView deliveryDateIcon, Group helpLayout, TextView needHelp,
      TextView orderDate, ImageView orderDateIcon, TextView orderId,
      TextView orderIdText, View verticalLine) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.deliveryDate = deliveryDate;
    this.deliveryDateIcon = deliveryDateIcon;
    this.helpLayout = helpLayout;
    this.needHelp = needHelp;
    this.orderDate = orderDate;
    this.orderDateIcon = orderDateIcon;
    this.orderId = orderId;
    this.orderIdText = orderIdText;
    this.verticalLine = verticalLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TemplateOrderDeliveryDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not parent, which bind needs for
    // its search and its cast. The explicit addView then attaches it when requested, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.template_order_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateOrderDeliveryDetailsBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancelOrder;
      ActionButton btnCancelOrder = (ActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryDateIcon;
      ImageView deliveryDateIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateIcon == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      Group helpLayout = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateIcon;
      ImageView orderDateIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderDateIcon == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only here, after the ten lookups, so a root
      // of the wrong type surfaces as ClassCastException once every id has been found.
      return new TemplateOrderDeliveryDetailsBinding((ConstraintLayout) rootView, btnCancelOrder,
          deliveryDate, deliveryDateIcon, helpLayout, needHelp, orderDate, orderDateIcon, orderId,
          orderIdText, verticalLine);
    }
    // Reached only through a break, with id still set to the failed lookup. If needHelp is absent,
    // the four earlier lookups succeed and the message carries the resource name of needHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
