package unnamed;

/**
 * Input mask of space-separated digit groups; accepts digits, spaces and x/X.
 */
public class DigitsMaskKeyListener extends SpacedTextFormatter {

    DigitsMaskKeyListener() {
        // 6+4+4+4 = 18 digits plus 3 spaces, 21 characters in all.
        this.pattern = "###### #### #### ####";
    }

    @Override
    public String getAllowableCharacters() {
        return "0123456789 xX";
    }
}
