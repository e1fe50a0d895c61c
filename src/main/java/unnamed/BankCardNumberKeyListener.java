/*
 * Formats typed bank card numbers as space-separated groups of four, accepting only digits and
 * spaces.
 */
package unnamed;

public class BankCardNumberKeyListener extends SpacedTextFormatter {
    BankCardNumberKeyListener() {
        this.pattern = "#### #### #### #### #### ####";
    }

    @Override
    public String getAllowableCharacters() {
        return "0123456789 ";
    }
}
