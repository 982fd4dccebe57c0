// Stand-in for the game's native side: a shadow of InAppHandler keeping its results in order.
package stubs;

import com.draravex.utils.inapppurchase.InAppHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric swaps these static methods in for InAppHandler's native ones, so outcomes land in
 * the list instead of native code.
 */
@Implements(InAppHandler.class)
public class Game {
    /**
     * Static and shared by every InAppHandler call, so entries keep call order and tests compare
     * whole sequences.
     */
    public static final List<String> results = new ArrayList<>();

    @Implementation
    protected static void nativeResultPurchase(String productId) {
        results.add("purchased " + productId);
    }

    @Implementation
    protected static void nativeResultError(String productId) {
        results.add("error " + productId);
    }
}
