/*
 * Connects the views of the fertilizer calculator layout to typed fields, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from
 * R.layout.fragment_fertilizer_calculator and hands its root to bind. bind finds each required
 * child by id, wraps each included sub-layout in its own binding class, and passes everything to
 * the private constructor in one call. bind stops at the first id it cannot find and throws, so a
 * binding object exists only when every view was present. After construction the fields never
 * change, and getRoot returns the ScrollView at the top of the tree.
 */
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

public final class FertilizerCalculatorBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same ScrollView object that
     * calculatorScrollView holds, because bind passes the root for both.
     */
    private final ScrollView rootScrollView;

    public final RadioButton acreButton;

    public final TextView calculate;

    public final TextView enterNutrientText;

    public final ImageView freeSoilReportImg;

    public final RadioButton guntaButton;

    public final RadioButton hectareButton;

    /**
     * Holds a binding for an included sub-layout, not a raw view: bind wraps the child found under
     * R.id.landInfoParentContainer, so that layout's views are reached through this object.
     */
    public final LandInfoBinding2 landInfoParentContainer;

    /**
     * The three nutrient inputs share one binding type, each wrapping a different included view
     * (R.id.nitrogen, R.id.phosphorus, R.id.potassium), so only the field name tells them apart.
     */
    public final EditTextInputBinding nitrogenInput;

    public final ImageView npkFertilizerVideo;

    public final EditTextInputBinding phosphorusInput;

    public final TextView plotSizeDescriptionText;

    public final TextView plotSizeText;

    public final EditTextInputBinding potassiumInput;

    public final ProgressView progressBarView;

    public final Group recommendedMixContainer;

    public final TextView recommendedMixText;

    public final TextView reset;

    /**
     * The three result slots share ProductItemBinding, and each wraps the view with the matching
     * R.id.resultItemN. The numeral in the name is the only thing that distinguishes them.
     */
    public final ProductItemBinding resultItem1;

    public final ProductItemBinding resultItem3;

    public final ProductItemBinding resultItem2;

    public final TextView save;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the same
     * object getRoot returns.
     */
    public final ScrollView calculatorScrollView;

    public final ActionButton shareWhatsappLayout;

    public final RadioGroup unitRadioGroup;

    /**
     * Parameter order differs from field order: plotSizeText comes before plotSizeDescriptionText,
     * and resultItem2 before resultItem3. Neighbouring parameters share types, so a swapped
     * argument in bind would still compile and silently cross-wire views.
     */
    private FertilizerCalculatorBinding(ScrollView rootView,
            RadioButton acreButton, TextView calculate,
            TextView enterNutrientText, ImageView freeSoilReportImg,
            RadioButton guntaButton, RadioButton hectareButton,
            LandInfoBinding2 landInfoParentContainer, EditTextInputBinding nitrogenInput,
            ImageView npkFertilizerVideo, EditTextInputBinding phosphorusInput,
            TextView plotSizeText, TextView plotSizeDescriptionText,
            EditTextInputBinding potassiumInput, ProgressView progressBarView,
            TextView recommendedMixText, Group recommendedMixContainer,
            TextView reset, ProductItemBinding resultItem1,
            ProductItemBinding resultItem2, ProductItemBinding resultItem3,
            TextView save, ScrollView calculatorScrollView, ActionButton shareWhatsappLayout,
            RadioGroup unitRadioGroup) {
        this.rootScrollView = rootView;
        this.acreButton = acreButton;
        this.calculate = calculate;
        this.enterNutrientText = enterNutrientText;
        this.freeSoilReportImg = freeSoilReportImg;
        this.guntaButton = guntaButton;
        this.hectareButton = hectareButton;
        this.landInfoParentContainer = landInfoParentContainer;
        this.nitrogenInput = nitrogenInput;
        this.npkFertilizerVideo = npkFertilizerVideo;
        this.phosphorusInput = phosphorusInput;
        this.plotSizeDescriptionText = plotSizeDescriptionText;
        this.plotSizeText = plotSizeText;
        this.potassiumInput = potassiumInput;
        this.progressBarView = progressBarView;
        this.recommendedMixContainer = recommendedMixContainer;
        this.recommendedMixText = recommendedMixText;
        this.reset = reset;
        this.resultItem1 = resultItem1;
        this.resultItem3 = resultItem3;
        this.resultItem2 = resultItem2;
        this.save = save;
        this.calculatorScrollView = calculatorScrollView;
        this.shareWhatsappLayout = shareWhatsappLayout;
        this.unitRadioGroup = unitRadioGroup;
    }

    /**
     * Narrows ViewBinding.getRoot to ScrollView, so callers get the scrolling container without a
     * cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootScrollView;
    }

    public static FertilizerCalculatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own top view rather than parent,
        // and bind needs that view as its search root. The view is then attached by hand only when
        // asked. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fertilizer_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root built from the calculator layout. Each lookup searches rootView's
     * descendants for one id, and the root itself is cast to ScrollView, so a root of any other
     * type throws ClassCastException.
     */
    public static FertilizerCalculatorBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup leave with a single break. id is assigned
        // before each lookup, so after the break it still holds the id that was not found. Lookups
        // run in a fixed order, so only the first missing view is reported even when several are
        // absent.
        missingId: {
            id = R.id.acre;
            RadioButton acreButton = ViewBindings.findChildViewById(rootView, id);
            if (acreButton == null) {
                break missingId;
            }

            id = R.id.calculate;
            TextView calculate = ViewBindings.findChildViewById(rootView, id);
            if (calculate == null) {
                break missingId;
            }

            id = R.id.enterNutrientQuantity;
            TextView enterNutrientText = ViewBindings.findChildViewById(rootView, id);
            if (enterNutrientText == null) {
                break missingId;
            }

            id = R.id.freeSoilReportImg;
            ImageView freeSoilReportImg = ViewBindings.findChildViewById(rootView, id);
            if (freeSoilReportImg == null) {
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
            View landInfoParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (landInfoParentContainer == null) {
                break missingId;
            }
            // The found container is wrapped at once in LandInfoBinding2, so the field receives
            // that wrapper rather than the raw view.
            LandInfoBinding2 binding_landInfoParentContainer = LandInfoBinding2.bind(landInfoParentContainer);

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
            TextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.resultItem1;
            View resultItem1 = ViewBindings.findChildViewById(rootView, id);
            if (resultItem1 == null) {
                break missingId;
            }
            // Wrapper locals spell the number out (One, Two, Three) while the view locals use
            // digits. Each wrapper pairs with the parameter of the same number in the constructor
            // call below.
            ProductItemBinding binding_resultItemOne = ProductItemBinding.bind(resultItem1);

            id = R.id.resultItem2;
            View resultItem2 = ViewBindings.findChildViewById(rootView, id);
            if (resultItem2 == null) {
                break missingId;
            }
            ProductItemBinding binding_resultItemTwo = ProductItemBinding.bind(resultItem2);

            id = R.id.resultItem3;
            View resultItem3 = ViewBindings.findChildViewById(rootView, id);
            if (resultItem3 == null) {
                break missingId;
            }
            ProductItemBinding binding_resultItemThree = ProductItemBinding.bind(resultItem3);

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // There is no lookup and no null check here: the root itself fills this field, so it
            // cannot be missing. The cast fails only if the layout's root is not a ScrollView.
            ScrollView calculatorScrollView = (ScrollView) rootView;

            id = R.id.shareWhatsappLayout;
            ActionButton shareWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareWhatsappLayout == null) {
                break missingId;
            }

            id = R.id.unitGroup;
            RadioGroup unitRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (unitRadioGroup == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the field order. rootView
            // goes in twice: once as the root and once, through calculatorScrollView, as a public
            // field.
            return new FertilizerCalculatorBinding((ScrollView) rootView, acreButton, calculate,
                    enterNutrientText, freeSoilReportImg, guntaButton, hectareButton,
                    binding_landInfoParentContainer, binding_nitrogenInput, npkFertilizerVideo,
                    binding_phosphorusInput, plotSizeText, plotSizeDescriptionText,
                    binding_potassiumInput, progressBarView, recommendedMixText,
                    recommendedMixContainer, reset, binding_resultItemOne, binding_resultItemTwo,
                    binding_resultItemThree, save, calculatorScrollView, shareWhatsappLayout,
                    unitRadioGroup);
        }
        // Reached only through a break. getResourceName turns the saved int id into its full
        // resource name, so the message names the view instead of a raw number. For example, a
        // layout without R.id.gunta stops at that lookup and the message ends with that entry's
        // name. The method throws instead of returning null, so callers never receive a
        // half-filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
