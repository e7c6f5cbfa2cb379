package app.pellavio.com.farmer.features.passbook.views;

/**
 * Entry point taking a FarmerEMIBreakupBottomsheetFragment; FieldSetter5_ sets two of its fields.
 */
public interface FragmentInjector4 {
    void inject(FarmerEMIBreakupBottomsheetFragment farmerEmiBottomsheetFragment);
}
