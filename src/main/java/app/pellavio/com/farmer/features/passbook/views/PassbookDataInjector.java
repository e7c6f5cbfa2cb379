/*
 * Static helpers that write a CurrencyFormatter and a FrescoUtils directly into a
 * FarmerProfileFragment's fields, each call replacing the earlier value.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

import app.fresco.FrescoUtils;

 public final class PassbookDataInjector{

    /**
     * Assigns the field directly, so the field must be visible from this package.
     */
    public static void injectUtilities(FarmerProfileFragment fragment, CurrencyFormatter amountUtilities){
        //Injecting dependency : amountUtilities
        fragment.amountUtilities = amountUtilities;
    }
    public static void injectRepository(FarmerProfileFragment fragment, FrescoUtils frescoUtils){
        //Injecting dependency : frescoUtils
        fragment.frescoUtils = frescoUtils;
    }
}
