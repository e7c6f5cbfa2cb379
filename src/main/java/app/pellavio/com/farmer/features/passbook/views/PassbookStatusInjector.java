/*
 * A single static setter that stores a CurrencyFormatter in a RepaymentBreakupBottomSheet's
 * amountUtilities field, replacing any earlier value.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

 public final class PassbookStatusInjector{

    public static void injectUtilities(RepaymentBreakupBottomSheet fragment, CurrencyFormatter amountUtilities){
        //Injecting dependency : amountUtilities
        fragment.amountUtilities = amountUtilities;
    }
}
