/*
 * Gives typed access to the views of the Prakshep farm details layout. inflate builds the tree
 * from R.layout.fragment_prakshep_farm_details and passes its root to bind. bind looks up all 21
 * required views by id under that root and, if every one exists, hands them to the private
 * constructor in one call. A single missing id stops bind with an exception naming it, so every
 * public field of a returned binding refers to a real view. The fields are final, and getRoot
 * gives back the ConstraintLayout at the top of the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPrakshepFarmDetailsBinding implements ViewBinding {
    /**
     * Root of the layout. bind fills it by casting the search root to ConstraintLayout, so it is
     * never looked up by id.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Group is a ConstraintLayout helper that draws nothing itself; it sets visibility for the
     * views it references. Changing this field's visibility, or that of addCropsContainer or
     * headerGroup, shows or hides its members together.
     */
    public final Group addCropNameImgContainer;

    public final TextView addCropText;

    public final ImageView addCropsImage;

    public final Group addCropsContainer;

    public final ActionButton addFarmButton;

    public final SimpleDraweeView farmImage;

    public final Group headerGroup;

    public final EditText input;

    public final TextView labelText;

    public final ImageView leftDotImage;

    public final View leftLine;

    public final View lineView;

    public final View line1View;

    public final ProgressView progressBarView;

    public final ImageView rightDotImage;

    public final View rightLine;

    public final TextView stepOne;

    public final TextView stepTwoText;

    public final NestedScrollView subContainer;

    public final RecyclerView userCrops;

    /**
     * Guideline is an invisible ConstraintLayout helper that serves only as an anchor for
     * constraints. It is bound here because it carries an id in the layout.
     */
    public final Guideline verticalMiddleGuideline;

    /**
     * Parameters are in the same order as the field declarations, and bind's call must match this
     * order. Many neighbouring parameters share a type (View, TextView, ImageView), so a swapped
     * pair would still compile.
     */
    private FragmentPrakshepFarmDetailsBinding(ConstraintLayout rootView,
            Group addCropNameImgContainer, TextView addCropText,
            ImageView addCropsImage, Group addCropsContainer,
            ActionButton addFarmButton, SimpleDraweeView farmImage,
            Group headerGroup, EditText input,
            TextView labelText, ImageView leftDotImage, View leftLine,
            View lineView, View line1View, ProgressView progressBarView,
            ImageView rightDotImage, View rightLine, TextView stepOne,
            TextView stepTwoText, NestedScrollView subContainer,
            RecyclerView userCrops, Guideline verticalMiddleGuideline) {
        this.rootLayout = rootView;
        this.addCropNameImgContainer = addCropNameImgContainer;
        this.addCropText = addCropText;
        this.addCropsImage = addCropsImage;
        this.addCropsContainer = addCropsContainer;
        this.addFarmButton = addFarmButton;
        this.farmImage = farmImage;
        this.headerGroup = headerGroup;
        this.input = input;
        this.labelText = labelText;
        this.leftDotImage = leftDotImage;
        this.leftLine = leftLine;
        this.lineView = lineView;
        this.line1View = line1View;
        this.progressBarView = progressBarView;
        this.rightDotImage = rightDotImage;
        this.rightLine = rightLine;
        this.stepOne = stepOne;
        this.stepTwoText = stepTwoText;
        this.subContainer = subContainer;
        this.userCrops = userCrops;
        this.verticalMiddleGuideline = verticalMiddleGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentPrakshepFarmDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the layout's top view rather than
        // parent. Attaching afterwards keeps that reference while still honouring attachToParent.
        // A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.fragment_prakshep_farm_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this exact layout. It searches rootView's descendants, and the final
     * cast needs rootView itself to be a ConstraintLayout.
     */
    public static FragmentPrakshepFarmDetailsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the one just tried,
        // which is how the error below knows which view was absent. When several views are absent,
        // the first one in this order is reported.
        missingId: {
            id = R.id.addCropNameImgContainer;
            Group addCropNameImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (addCropNameImgContainer == null) {
                break missingId;
            }

            id = R.id.addCropText;
            TextView addCropText = ViewBindings.findChildViewById(rootView, id);
            if (addCropText == null) {
                break missingId;
            }

            // Field names need not match ids: R.id.addCrops fills addCropsImage. In the same way,
            // R.id.header, R.id.label, R.id.leftDot, R.id.line, R.id.rightDot, R.id.stepTwo and
            // R.id.verticalMiddleLine feed fields with longer names.
            id = R.id.addCrops;
            ImageView addCropsImage = ViewBindings.findChildViewById(rootView, id);
            if (addCropsImage == null) {
                break missingId;
            }

            id = R.id.addCropsContainer;
            Group addCropsContainer = ViewBindings.findChildViewById(rootView, id);
            if (addCropsContainer == null) {
                break missingId;
            }

            id = R.id.addFarmButton;
            ActionButton addFarmButton = ViewBindings.findChildViewById(rootView, id);
            if (addFarmButton == null) {
                break missingId;
            }

            id = R.id.farmImage;
            SimpleDraweeView farmImage = ViewBindings.findChildViewById(rootView, id);
            if (farmImage == null) {
                break missingId;
            }

            id = R.id.header;
            Group headerGroup = ViewBindings.findChildViewById(rootView, id);
            if (headerGroup == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.leftDot;
            ImageView leftDotImage = ViewBindings.findChildViewById(rootView, id);
            if (leftDotImage == null) {
                break missingId;
            }

            id = R.id.leftLine;
            // Typed as plain View, so bind only requires that some view with R.id.leftLine exists,
            // whatever its widget class.
            View leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Although spelled out in full, this names the same R class as the import above, so
            // the id is the same as writing R.id.line1.
            id = app.pellavio.com.farmer.R.id.line1;
            View line1View = ViewBindings.findChildViewById(rootView, id);
            if (line1View == null) {
                break missingId;
            }

            id = R.id.progressBarView;
            ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            id = R.id.rightDot;
            ImageView rightDotImage = ViewBindings.findChildViewById(rootView, id);
            if (rightDotImage == null) {
                break missingId;
            }

            id = R.id.rightLine;
            View rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            id = R.id.stepOne;
            TextView stepOne = ViewBindings.findChildViewById(rootView, id);
            if (stepOne == null) {
                break missingId;
            }

            id = R.id.stepTwo;
            TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoText == null) {
                break missingId;
            }

            id = R.id.subContainer;
            NestedScrollView subContainer = ViewBindings.findChildViewById(rootView, id);
            if (subContainer == null) {
                break missingId;
            }

            id = R.id.userCrops;
            RecyclerView userCrops = ViewBindings.findChildViewById(rootView, id);
            if (userCrops == null) {
                break missingId;
            }

            id = R.id.verticalMiddleLine;
            Guideline verticalMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (verticalMiddleGuideline == null) {
                break missingId;
            }

            // Argument order must match the constructor's. The root must be a ConstraintLayout;
            // any other root type throws ClassCastException here.
            return new FragmentPrakshepFarmDetailsBinding((ConstraintLayout) rootView,
                    addCropNameImgContainer, addCropText, addCropsImage, addCropsContainer,
                    addFarmButton, farmImage, headerGroup, input, labelText, leftDotImage,
                    leftLine, lineView, line1View, progressBarView, rightDotImage, rightLine,
                    stepOne, stepTwoText, subContainer, userCrops, verticalMiddleGuideline);
        }
        // Reached only when a lookup failed. The saved id is turned into its resource name so the
        // thrown message names the view; for example, a layout lacking R.id.stepTwo yields a
        // message ending in that entry name. No partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
