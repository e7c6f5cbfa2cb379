/*
 * Returns UserKhasraKhataViewModelName's class-name string after Dagger's not-null check.
 */
package garderen;

public final class UserKhasraKhataViewModelKey {

    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(UserKhasraKhataViewModelName.getClassName());
    }
}
