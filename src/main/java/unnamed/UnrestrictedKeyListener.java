/*
 * Extends SpacedTextFormatter, overriding getAllowableCharacters to return null.
 */
package unnamed;

public class UnrestrictedKeyListener extends SpacedTextFormatter {

    @Override
    public String getAllowableCharacters() {
        return null;
    }
}
