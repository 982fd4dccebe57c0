/*
 * Keeps one activity, handler and BillingProcessor in static fields, so init must run before
 * purchase, onDestroy or onActivityResult; until then those calls do nothing or return false.
 */
package com.draravex.utils.inapppurchase;

import android.app.Activity;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;

public class InAppUtility {
    private static Activity mActivity;
    private static InAppHandler mInAppHandler;
    private static BillingProcessor billingProcessor;
    
    public static void init(Activity pActivity, String pLicense) {
        mActivity = pActivity;
        mInAppHandler = new InAppHandler();
        billingProcessor = new BillingProcessor(mActivity, pLicense, mInAppHandler);
    }
    
    public static void purchase(String pProductId) {
        if (billingProcessor != null) {
            // Stored before purchasing so that a later onBillingError can name the product that
            // failed.
            mInAppHandler.setProductId(pProductId);
            billingProcessor.purchase(mActivity, pProductId);
        }
    }
    
    public static void onDestroy() {
        if (billingProcessor != null) {
            billingProcessor.release();
        }
    }
    
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false before init; otherwise it returns whatever the processor reports for this
        // result.
        return (billingProcessor == null) ? false : billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }
}
