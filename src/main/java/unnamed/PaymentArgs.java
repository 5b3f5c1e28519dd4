package unnamed;

public class PaymentArgs {
}
