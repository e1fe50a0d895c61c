/*
 * Builds default batch numbers from the direction of the stock movement and the current time.
 */
package unnamed;

import com.bratemex.wms.whse.data.enums.InOutTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 批次号
 */
public class BatchNrHelper {

    /** Default number of a new batch: "RK" (in) or "CK" (out) and the time, e.g. "RK20240501093000". */
    public static String getDefBatchNr(InOutTypeEnum inOutType) {
        // Every value but IN, null included, gets the out prefix, so a null argument never throws.
        String prefix = InOutTypeEnum.IN.equals(inOutType) ? "RK" : "CK";
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
