/*
 * Picks a formatter by integer code, creating a new instance on each call.
 */
package unnamed;

public class FormatterFactory {
    public static TextFormatter getFormatter(int type) {
        if (type == 1)
            return new TypeOneFormatter();
        if(type ==3 ){
            return new DigitsMaskKeyListener();
        }
        if (type ==2){
            return new BankCardNumberKeyListener();
        }


        // Every code other than 1, 2 or 3, including zero and negative values, falls through to
        // this default.
        return new UnrestrictedKeyListener();
    }

}
