/*
 * Returns the class-name string from LoginViewModelName after Dagger's not-null check.
 */
package eldevan;

import dagger.internal.Preconditions;

public final class LoginViewModelKey {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelName.getClassName());
    }
}
