package g8;

/**
 * Key of FertilizerCalculationViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class b_2 {
    private b_2() {
    }

    public static String a() {
        return "app.pellavio.com.farmer.features.fertilizer_calculator.viewmodel.FertilizerCalculationViewModel";
    }
}
