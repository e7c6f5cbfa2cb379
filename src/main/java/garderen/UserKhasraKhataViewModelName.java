/*
 * Returns a constant fully qualified view-model class name as a string.
 */
package garderen;

public final class UserKhasraKhataViewModelName {

    public static String getClassName() {
        return "app.pellavio.com.farmer.features.digi_locker.viewmodel.UserKhasraKhataViewModel";
    }
}
