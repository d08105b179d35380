/*
 * Holds one bank's fields as parsed from the data file; Gson fills each field from the JSON key of
 * the same name.
 */
package unnamed;

/**
 * One bank of the list, as the data file holds it; icon is a drawable name.
 */
public final class BankItem {
    public String name;
    public String icon;
    public String balanceCheck;
    public String balanceCheckAlt;
    public String customerCareNumber;
}
