package app.config;

/**
 * Currencies a stock item or a course can be priced in; the first is the default.
 */
public final class CurrencyList {
    public static final String[] CURRENCIES = {"MMK", "USD"};
}
