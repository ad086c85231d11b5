// Part of the Play Billing stand-in: which kind of owned purchases to list (all are in-app here).
package billing;

public class PurchaseQueryParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The type is dropped here. The library lists only purchases of that type.
         */
        public Builder setProductType(String productType) {
            return this;
        }

        public PurchaseQueryParams build() {
            return new PurchaseQueryParams();
        }
    }
}
