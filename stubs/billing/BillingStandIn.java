package billing;

/**
 * Stand-in for the app store's billing service (com.android.billingclient is not served here).
 * There is no store to pay, so every purchase answers unpaid; only a test's own call to
 * answerPaid changes that.
 */
public final class BillingStandIn {

	private static boolean paid = false;

	private BillingStandIn() {
	}

	public static void answerPaid(boolean isPaid) {
		paid = isPaid;
	}

	/** Asks the store to buy one product; true when it was paid for. */
	public static boolean purchase(String productId) {
		return paid;
	}
}
