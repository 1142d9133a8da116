// Stand-in for the payment services (Alipay SDK, WeChat Pay), which no registry here serves.
package magic;

/**
 * Starts a payment for an order the backend issued. No payment service stands behind this
 * stand-in, so every attempt answers unpaid (Alipay's "6001", cancelled) and the order stays
 * unpaid; VIP can only come from the backend after a real payment.
 */
public final class PayManager {
    /** Alipay resultStatus of a paid order. */
    public static final String RESULT_PAID = "9000";
    /** Alipay resultStatus of an order the user left unpaid. */
    public static final String RESULT_CANCELED = "6001";

    private PayManager() {
    }

    /** WeChat Pay with the order bean the backend answered; true only when paid. */
    public static boolean startWechatPay(Object order) {
        return RESULT_PAID.equals(pay(order));
    }

    /** Alipay with the order string the backend answered; true only when paid. */
    public static boolean startAlipayPay(String orderInfo) {
        return RESULT_PAID.equals(pay(orderInfo));
    }

    private static String pay(Object order) {
        if (order == null) {
            throw new IllegalArgumentException("no order to pay");
        }
        return RESULT_CANCELED;
    }
}
