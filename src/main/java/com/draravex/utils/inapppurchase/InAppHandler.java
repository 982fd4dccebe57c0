/*
 * Forwards billing callbacks to native code: a completed purchase reports its product id through
 * nativeResultPurchase, and a billing error reports the id last stored by setProductId through
 * nativeResultError. Restore and initialization callbacks do nothing.
 */
package com.draravex.utils.inapppurchase;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class InAppHandler implements BillingProcessor.IBillingHandler {
    private String mProductId;

    private static native void nativeResultPurchase(String productId);
    private static native void nativeResultError(String productId);
    
    @Override
    public void onProductPurchased(String pProductId, TransactionDetails details) {
        if (pProductId != null && details != null) {
            nativeResultPurchase(pProductId);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // The error callback carries no product id, so the stored one is used; before any
        // setProductId call, errors go unreported.
        if (mProductId != null) {
            nativeResultError(mProductId);
        }
    }

    @Override
    public void onBillingInitialized() {

    }
    
    public void setProductId(String pProductId) {
        mProductId = pProductId;
    }
}
