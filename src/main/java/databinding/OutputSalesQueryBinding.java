/*
 * Exposes the twenty-one required children of the fragment_output_sales_query layout as final
 * fields: labels, EditText inputs, two Spinners, an image RecyclerView, a progress view and a
 * nested toolbar binding. inflate creates the tree and bind resolves each child by id in a fixed
 * sequence. bind then either passes the results to the private constructor or throws, naming the
 * first id not found. Unlike the other bindings here, the root is a NestedScrollView, so getRoot
 * returns the scroll container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class OutputSalesQueryBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, so bind only works on a view tree whose top element is that scroll
   * view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addImages;

  @NonNull
  public final TextView addImagesText;

  @NonNull
  public final TextView availabilityDate;

  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final EditText availableDays;

  @NonNull
  public final TextView availableDaysText;

  /**
   * A Spinner, not a text field, despite the name, so its value is read as a selected item.
   */
  @NonNull
  public final Spinner cropName;

  @NonNull
  public final TextView cropText;

  @NonNull
  public final TextView cropUnitLine;

  @NonNull
  public final EditText expectedPrice;

  @NonNull
  public final TextView expectedPriceText;

  @NonNull
  public final EditText expectedQty;

  @NonNull
  public final TextView expectedQtyText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final EditText notes;

  /**
   * Filled from R.id.outputImagesView, not R.id.outputImages, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final RecyclerView outputImages;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final Spinner qtySpinner;

  /**
   * A nested binding, not a View; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText variety;

  @NonNull
  public final TextView varietyText;

  /**
   * Twenty-two positional parameters, most of them TextView or EditText, must line up with the
   * call at the end of bind; a swap there would compile and bind the wrong views.
   */
  private OutputSalesQueryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView addImages,
      @NonNull TextView addImagesText, @NonNull TextView availabilityDate,
      @NonNull TextView availabilityText, @NonNull EditText availableDays,
      @NonNull TextView availableDaysText, @NonNull Spinner cropName, @NonNull TextView cropText,
      @NonNull TextView cropUnitLine, @NonNull EditText expectedPrice,
      @NonNull TextView expectedPriceText, @NonNull EditText expectedQty,
      @NonNull TextView expectedQtyText, @NonNull TextView noteText, @NonNull EditText notes,
      @NonNull RecyclerView outputImages, @NonNull ProgressView progressBarView,
      @NonNull Spinner qtySpinner, @NonNull ToolbarBinding toolbar, @NonNull EditText variety,
      @NonNull TextView varietyText) {
    this.rootView = rootView;
    this.addImages = addImages;
    this.addImagesText = addImagesText;
    this.availabilityDate = availabilityDate;
    this.availabilityText = availabilityText;
    this.availableDays = availableDays;
    this.availableDaysText = availableDaysText;
    this.cropName = cropName;
    this.cropText = cropText;
    this.cropUnitLine = cropUnitLine;
    this.expectedPrice = expectedPrice;
    this.expectedPriceText = expectedPriceText;
    this.expectedQty = expectedQty;
    this.expectedQtyText = expectedQtyText;
    this.noteText = noteText;
    this.notes = notes;
    this.outputImages = outputImages;
    this.progressBarView = progressBarView;
    this.qtySpinner = qtySpinner;
    this.toolbar = toolbar;
    this.variety = variety;
    this.varietyText = varietyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutputSalesQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide the root's layout params; attaching happens only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_output_sales_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutputSalesQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup sequence fixes which id is reported: if addImages and variety are both absent,
      // only addImages appears in the exception.
      id = R.id.addImages;
      ImageView addImages = ViewBindings.findChildViewById(rootView, id);
      if (addImages == null) {
        break missingId;
      }

      id = R.id.addImagesText;
      TextView addImagesText = ViewBindings.findChildViewById(rootView, id);
      if (addImagesText == null) {
        break missingId;
      }

      id = R.id.availabilityDate;
      TextView availabilityDate = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDate == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.availableDays;
      EditText availableDays = ViewBindings.findChildViewById(rootView, id);
      if (availableDays == null) {
        break missingId;
      }

      id = R.id.availableDaysText;
      TextView availableDaysText = ViewBindings.findChildViewById(rootView, id);
      if (availableDaysText == null) {
        break missingId;
      }

      id = R.id.cropName;
      Spinner cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      id = R.id.cropText;
      TextView cropText = ViewBindings.findChildViewById(rootView, id);
      if (cropText == null) {
        break missingId;
      }

      id = R.id.cropUnitLine;
      TextView cropUnitLine = ViewBindings.findChildViewById(rootView, id);
      if (cropUnitLine == null) {
        break missingId;
      }

      id = R.id.expectedPrice;
      EditText expectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (expectedPrice == null) {
        break missingId;
      }

      id = R.id.expectedPriceText;
      TextView expectedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (expectedPriceText == null) {
        break missingId;
      }

      id = R.id.expectedQty;
      EditText expectedQty = ViewBindings.findChildViewById(rootView, id);
      if (expectedQty == null) {
        break missingId;
      }

      id = R.id.expectedQtyText;
      TextView expectedQtyText = ViewBindings.findChildViewById(rootView, id);
      if (expectedQtyText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // The id carries a View suffix that the local and field drop; both refer to this one
      // RecyclerView.
      id = R.id.outputImagesView;
      RecyclerView outputImages = ViewBindings.findChildViewById(rootView, id);
      if (outputImages == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.qtySpinner;
      Spinner qtySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qtySpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs between the qtySpinner and variety checks, so anything it throws
      // comes before those later lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.variety;
      EditText variety = ViewBindings.findChildViewById(rootView, id);
      if (variety == null) {
        break missingId;
      }

      id = R.id.varietyText;
      TextView varietyText = ViewBindings.findChildViewById(rootView, id);
      if (varietyText == null) {
        break missingId;
      }

      // All twenty-one lookups have passed at this point; the cast fails if the view handed to
      // bind is not a NestedScrollView.
      return new OutputSalesQueryBinding((NestedScrollView) rootView, addImages, addImagesText,
          availabilityDate, availabilityText, availableDays, availableDaysText, cropName, cropText,
          cropUnitLine, expectedPrice, expectedPriceText, expectedQty, expectedQtyText, noteText,
          notes, outputImages, progressBarView, qtySpinner, binding_toolbar, variety, varietyText);
    }
    // If only notes were absent, the checks through noteText would pass, the break would leave id
    // at R.id.notes, and the message would end in package:id/notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
