package unnamed;

public interface JsCallback {
    void onMessage(String message);

    void onConfirm(String title, String message, String callback);

    void onDialog(String image, boolean requirePin, String name, String phone);

    void onPair(String paymentCode, String secretKey);
}
