/*
 * Static setters that each assign one injected dependency directly to a UserCropsFragment field.
 * setLoginUtils stores a LogoutUtils in loginUtils, and setUserCropsFeedAdapter stores a
 * HomeCardAdapter.
 */
package app.fragment;

import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

import app.crops.adapters.HomeCardAdapter;

public final class UserCropsFieldInjector {
    public static void setImageUtils(UserCropsFragment instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void setLoginUtils(UserCropsFragment instance, LogoutUtils logoutUtils) {
        instance.loginUtils = logoutUtils;
    }

    public static void setUserCropsFeedAdapter(UserCropsFragment instance, HomeCardAdapter homeCardAdapter) {
        instance.userCropsFeedAdapter = homeCardAdapter;
    }
}
