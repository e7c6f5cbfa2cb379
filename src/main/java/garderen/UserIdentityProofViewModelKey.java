/*
 * Returns the class-name string from UserIdentityProofViewModelName after Dagger's not-null check.
 */
package garderen;

public final class UserIdentityProofViewModelKey {

    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(UserIdentityProofViewModelName.getClassName());
    }
}
