package app.pellavio.com.farmer.features.passbook.views;

/**
 * Entry point taking a FarmerEmiBottomsheetFragment; FieldSetter5_ sets two of its fields.
 */
public interface FragmentInjector4 {
    void inject(FarmerEmiBottomsheetFragment farmerEmiBottomsheetFragment);
}
