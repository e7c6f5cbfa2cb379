package eldevan;

import wv.d_2;

/**
 * Exposes a lookup key computed from LoginViewModelName's class name string.
 */
public final class LoginViewModelKey implements nw.a_2 {

    public static String getKey() {
        // The key is recomputed on each call from the name string above, so it follows any edit
        // there.
        return d_2.d(LoginViewModelName.getClassName());
    }
}
