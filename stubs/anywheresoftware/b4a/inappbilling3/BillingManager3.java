// Stand-in for the in-app billing library, written from the app's calls (not the maker's code).
// No store: billing answers unpaid. Nothing is owned, and a purchase never goes through.
package anywheresoftware.b4a.inappbilling3;

import android.util.Log;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class BillingManager3 {
    private String eventName;
    private boolean debugLogging;

    /** Raises <event>_billingsupported(True, "") on the main thread. */
    public void Initialize(BA ba, String eventName, String publicKey) {
        this.eventName = eventName.toLowerCase(BA.cul);
        ba.raiseEventFromUI(this, this.eventName + "_billingsupported", true, "");
    }

    public void setDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    /** Nothing is owned: raises <event>_ownedproducts(True, empty map). */
    public void GetOwnedProducts(BA ba) {
        Map purchases = new Map();
        purchases.Initialize();
        log("owned products: none");
        ba.raiseEventFromUI(this, eventName + "_ownedproducts", true, purchases);
    }

    /** The purchase does not go through: raises <event>_purchasecompleted(False, Null). */
    public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
        log("purchase of " + productId + " refused: no store");
        ba.raiseEventFromUI(this, eventName + "_purchasecompleted", false, null);
    }

    private void log(String message) {
        if (debugLogging)
            Log.d("BillingManager3", message);
    }

    /** A purchase. The stand-in never reports one, so nothing can be read from it. */
    public static class Prchase {
        public String getProductId() {
            throw new UnsupportedOperationException("BillingManager3.Prchase.getProductId: no purchases here");
        }

        public String getDeveloperPayload() {
            throw new UnsupportedOperationException("BillingManager3.Prchase.getDeveloperPayload: no purchases here");
        }

        public int getPurchaseState() {
            throw new UnsupportedOperationException("BillingManager3.Prchase.getPurchaseState: no purchases here");
        }
    }
}
