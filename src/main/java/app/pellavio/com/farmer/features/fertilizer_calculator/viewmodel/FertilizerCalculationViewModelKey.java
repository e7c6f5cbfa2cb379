package app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel;

/**
 * Key of FertilizerCalculationViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class FertilizerCalculationViewModelKey {
    private FertilizerCalculationViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel";
    }
}
