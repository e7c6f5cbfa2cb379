/*
 * Static setters that write three dependencies straight into a CashDepositDRFragment's fields: a
 * CurrencyFormatter, a FrescoUtils and a FarmerInfoMapper. The setters are independent, so they
 * may run in any order, and a repeated call overwrites the earlier value.
 */
package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;

import app.fresco.FrescoUtils;

import app.passbook.mapper.FarmerInfoMapper;

 public final class PassbookServiceInjector{

    public static void injectUtilities(CashDepositDRFragment fragment, CurrencyFormatter amountUtilities){
        //Injecting dependency : amountUtilities
        fragment.amountUtilities = amountUtilities;
    }
    public static void injectRepository(CashDepositDRFragment fragment, FrescoUtils frescoUtils){
        //Injecting dependency : frescoUtils
        fragment.frescoUtils = frescoUtils;
    }
    public static void injectPreferences(CashDepositDRFragment fragment, FarmerInfoMapper passbookMapper){
        //Injecting dependency : passbookMapper
        fragment.passbookMapper = passbookMapper;
    }
}
