package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

/**
 * View binding for fragment_fertilizer_calculator. Every listed view is required. Included layouts
 * are exposed as their own binding objects rather than as plain views.
 */
public final class FertilizerCalculatorBinding implements ViewBinding {
    private final ScrollView rootScrollView;

    public final RadioButton acreButton;

    public final TextView calculateText;

    public final TextView enterNutrientText;

    public final ImageView freeSoilReportImage;

    public final RadioButton guntaButton;

    public final RadioButton hectareButton;

    public final LandInfoBinding2 landInfoContainer;

    public final EditTextInputBinding nitrogenInput;

    public final ImageView npkFertilizerVideo;

    public final EditTextInputBinding phosphorusInput;

    public final TextView plotSizeDescriptionText;

    public final TextView plotSizeText;

    public final EditTextInputBinding potassiumInput;

    public final ProgressView progressBarView;

    public final Group recommendedMixContainer;

    public final TextView recommendedMixText;

    public final TextView resetText;

    public final ProductItemBinding resultItemOne;

    public final ProductItemBinding resultItemThree;

    public final ProductItemBinding resultItemTwo;

    public final TextView saveText;

    /**
     * This is the same ScrollView object as the root, because bind passes rootView for both.
     */
    public final ScrollView calculatorScrollView;

    public final ActionButton shareWhatsappButton;

    public final RadioGroup unitRadioGroup;

    /**
     * Parameter order differs from field order: plotSizeText comes before plotSizeDescriptionText,
     * and resultItemTwo before resultItemThree. Neighbouring parameters share types, so a swapped
     * argument in bind would still compile and silently cross-wire views.
     */
    private FertilizerCalculatorBinding(ScrollView rootView,
            RadioButton acreButton, TextView calculateText,
            TextView enterNutrientText, ImageView freeSoilReportImage,
            RadioButton guntaButton, RadioButton hectareButton,
            LandInfoBinding2 landInfoContainer, EditTextInputBinding nitrogenInput,
            ImageView npkFertilizerVideo, EditTextInputBinding phosphorusInput,
            TextView plotSizeText, TextView plotSizeDescriptionText,
            EditTextInputBinding potassiumInput, ProgressView progressBarView,
            TextView recommendedMixText, Group recommendedMixContainer,
            TextView resetText, ProductItemBinding resultItemOne,
            ProductItemBinding resultItemTwo, ProductItemBinding resultItemThree,
            TextView saveText, ScrollView calculatorScrollView, ActionButton shareWhatsappButton,
            RadioGroup unitRadioGroup) {
        this.rootScrollView = rootView;
        this.acreButton = acreButton;
        this.calculateText = calculateText;
        this.enterNutrientText = enterNutrientText;
        this.freeSoilReportImage = freeSoilReportImage;
        this.guntaButton = guntaButton;
        this.hectareButton = hectareButton;
        this.landInfoContainer = landInfoContainer;
        this.nitrogenInput = nitrogenInput;
        this.npkFertilizerVideo = npkFertilizerVideo;
        this.phosphorusInput = phosphorusInput;
        this.plotSizeDescriptionText = plotSizeDescriptionText;
        this.plotSizeText = plotSizeText;
        this.potassiumInput = potassiumInput;
        this.progressBarView = progressBarView;
        this.recommendedMixContainer = recommendedMixContainer;
        this.recommendedMixText = recommendedMixText;
        this.resetText = resetText;
        this.resultItemOne = resultItemOne;
        this.resultItemThree = resultItemThree;
        this.resultItemTwo = resultItemTwo;
        this.saveText = saveText;
        this.calculatorScrollView = calculatorScrollView;
        this.shareWhatsappButton = shareWhatsappButton;
        this.unitRadioGroup = unitRadioGroup;
    }

    @Override
    public ScrollView getRoot() {
        return rootScrollView;
    }

    /**
     * Inflates without attaching, so the returned view is the layout root and bind can search from
     * it. Passing parent still lets the inflater build layout params. When attachToParent is true,
     * parent must be non-null because addView is then called on it.
     */
    public static FertilizerCalculatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fertilizer_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed sequence and stops at the first one missing.
     * rootView must be a ScrollView, or the casts below throw ClassCastException.
     */
    public static FertilizerCalculatorBinding bind(View rootView) {
        int id;
        // Every null check breaks out of this labelled block to the throw after it. Each lookup
        // assigns id before searching, so id always holds the id that failed and the error names
        // that view.
        missingId: {
            id = R.id.acre;
            RadioButton acreButton = ViewBindings.findChildViewById(rootView, id);
            if (acreButton == null) {
                break missingId;
            }

            id = R.id.calculate;
            TextView calculateText = ViewBindings.findChildViewById(rootView, id);
            if (calculateText == null) {
                break missingId;
            }

            id = R.id.enterNutrientQuantity;
            TextView enterNutrientText = ViewBindings.findChildViewById(rootView, id);
            if (enterNutrientText == null) {
                break missingId;
            }

            id = R.id.freeSoilReportImg;
            ImageView freeSoilReportImage = ViewBindings.findChildViewById(rootView, id);
            if (freeSoilReportImage == null) {
                break missingId;
            }

            id = R.id.gunta;
            RadioButton guntaButton = ViewBindings.findChildViewById(rootView, id);
            if (guntaButton == null) {
                break missingId;
            }

            id = R.id.hectare;
            RadioButton hectareButton = ViewBindings.findChildViewById(rootView, id);
            if (hectareButton == null) {
                break missingId;
            }

            id = R.id.landInfoParentContainer;
            // Included layouts are found as plain Views and then wrapped in their own binding.
            // That inner bind applies its own required-view checks to the included subtree, so it
            // can also throw.
            View landInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (landInfoContainer == null) {
                break missingId;
            }
            LandInfoBinding2 binding_landInfoContainer = LandInfoBinding2.bind(landInfoContainer);

            id = R.id.nitrogen;
            View nitrogenInput = ViewBindings.findChildViewById(rootView, id);
            if (nitrogenInput == null) {
                break missingId;
            }
            EditTextInputBinding binding_nitrogenInput = EditTextInputBinding.bind(nitrogenInput);

            id = R.id.npkFertilizerVideo;
            ImageView npkFertilizerVideo = ViewBindings.findChildViewById(rootView, id);
            if (npkFertilizerVideo == null) {
                break missingId;
            }

            id = R.id.phosphorus;
            View phosphorusInput = ViewBindings.findChildViewById(rootView, id);
            if (phosphorusInput == null) {
                break missingId;
            }
            EditTextInputBinding binding_phosphorusInput = EditTextInputBinding.bind(phosphorusInput);

            id = R.id.plotSize;
            TextView plotSizeText = ViewBindings.findChildViewById(rootView, id);
            if (plotSizeText == null) {
                break missingId;
            }

            id = R.id.plotSizeDescription;
            TextView plotSizeDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (plotSizeDescriptionText == null) {
                break missingId;
            }

            id = R.id.potassium;
            View potassiumInput = ViewBindings.findChildViewById(rootView, id);
            if (potassiumInput == null) {
                break missingId;
            }
            EditTextInputBinding binding_potassiumInput = EditTextInputBinding.bind(potassiumInput);

            id = R.id.progressBarView;
            ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            id = R.id.recommendedMix;
            TextView recommendedMixText = ViewBindings.findChildViewById(rootView, id);
            if (recommendedMixText == null) {
                break missingId;
            }

            id = R.id.recommendedMixContainer;
            Group recommendedMixContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendedMixContainer == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.resultItem1;
            View resultItemOne = ViewBindings.findChildViewById(rootView, id);
            if (resultItemOne == null) {
                break missingId;
            }
            ProductItemBinding binding_resultItemOne = ProductItemBinding.bind(resultItemOne);

            id = R.id.resultItem2;
            View resultItemTwo = ViewBindings.findChildViewById(rootView, id);
            if (resultItemTwo == null) {
                break missingId;
            }
            ProductItemBinding binding_resultItemTwo = ProductItemBinding.bind(resultItemTwo);

            id = R.id.resultItem3;
            View resultItemThree = ViewBindings.findChildViewById(rootView, id);
            if (resultItemThree == null) {
                break missingId;
            }
            ProductItemBinding binding_resultItemThree = ProductItemBinding.bind(resultItemThree);

            id = R.id.save;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            // This is the root itself, not a child lookup. It cannot be missing, so it sets no id
            // and has no null check.
            ScrollView calculatorScrollView = (ScrollView) rootView;

            id = R.id.shareWhatsappLayout;
            ActionButton shareWhatsappButton = ViewBindings.findChildViewById(rootView, id);
            if (shareWhatsappButton == null) {
                break missingId;
            }

            id = R.id.unitGroup;
            RadioGroup unitRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (unitRadioGroup == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, not the field list.
            return new FertilizerCalculatorBinding((ScrollView) rootView, acreButton, calculateText,
                    enterNutrientText, freeSoilReportImage, guntaButton, hectareButton,
                    binding_landInfoContainer, binding_nitrogenInput, npkFertilizerVideo,
                    binding_phosphorusInput, plotSizeText, plotSizeDescriptionText,
                    binding_potassiumInput, progressBarView, recommendedMixText,
                    recommendedMixContainer, resetText, binding_resultItemOne, binding_resultItemTwo,
                    binding_resultItemThree, saveText, calculatorScrollView, shareWhatsappButton,
                    unitRadioGroup);
        }
        // Turns the numeric id into its full resource name for the message. For example, a missing
        // gunta button gives a name ending in "id/gunta".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced. Callers that
        // handle a missing view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
