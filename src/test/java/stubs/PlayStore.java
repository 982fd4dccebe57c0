// Stand-in for the Play Store's billing service, answering unpaid: 3, billing unavailable.
package stubs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import com.android.vending.billing.IInAppBillingService;

import java.lang.reflect.Proxy;

public class PlayStore extends Binder {
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        Bundle unpaid = new Bundle();
        unpaid.putInt("RESPONSE_CODE", 3);
        // Methods returning int answer 3, and every other call gets the same bundle holding 3
        // under RESPONSE_CODE.
        return (IInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IInAppBillingService.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 3 : unpaid);
    }
}
