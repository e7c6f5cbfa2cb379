/*
 * Static setters that each write one injected dependency straight into a field of
 * UserCropsTabFragment, so those fields must be reachable from this package. setCoachMarkUtils
 * stores a NudgeManager in coachMarkUtils, and each of the others assigns the field named after
 * it.
 */
package app.fragment;

import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.NudgeManager;

import app.fresco.FrescoUtils;

import nudge.NudgeSequencer;

public final class HiltFieldInjector {
    public static void setCoachMarkUtils(UserCropsTabFragment instance, NudgeManager coachMarkUtils) {
        instance.coachMarkUtils = coachMarkUtils;
    }

    public static void setFrescoUtils(UserCropsTabFragment instance, FrescoUtils frescoUtils) {
        instance.frescoUtils = frescoUtils;
    }

    public static void setImageUtils(UserCropsTabFragment instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void setInAppNudgeManager(UserCropsTabFragment instance, NudgeSequencer inAppNudgeManager) {
        instance.inAppNudgeManager = inAppNudgeManager;
    }
}
