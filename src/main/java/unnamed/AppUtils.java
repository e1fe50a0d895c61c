/*
 * Static helpers that turn nullable dates, numbers and paging values into defaults, plus an
 * instance setter that switches both LogConfig flags together.
 */
package unnamed;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.WmsApplication;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 通用工具函数
 */
public class AppUtils {

    public AppUtils(WmsApplication app) {
    }

    public static String formatDateTime(Date date, String defaultValue) {
        if (date != null) {
            return DateUtil.formatDateTime(date);
        }
        return defaultValue;
    }

    public void setDebugMode(boolean debugMode) {
        // Debug output and general logging always get the same value.
        LogConfig.debugEnabled = debugMode;
        LogConfig.logEnabled = debugMode;
    }

    /**
     * 将分页请求转换成数据库偏移量
     *
     * @param page     页码
     * @param pageSize 每页大小
     * @return eg: page=3 pageSize=10 == (3-1)*10=20
     */
    public static int getOffsetByPage(Integer page, Integer pageSize) {
        // Both arguments must be non-null, since unboxing null throws NullPointerException; pages
        // count from 1, so page=1 gives offset 0.
        return (page - 1) * pageSize;
    }

    public static BigDecimal getBigDecimalValue(Double number) {
        if (number != null) {
            // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its
            // full binary expansion.
            return BigDecimal.valueOf(number.doubleValue());
        }

        return new BigDecimal(0);
    }

    public static double getDoubleValue(BigDecimal decimal) {
        if (decimal != null) {
            return decimal.doubleValue();
        }

        return 0;
    }

    public static Date parseDateTime(String dateStr, Date defaultDate) {
        // isEmpty is true for both null and "", and either one returns defaultDate without
        // parsing.
        if (!StrUtil.isEmpty(dateStr)) {
            return DateUtil.parseDateTime(dateStr);
        }
        return defaultDate;
    }

    public static void init(WmsApplication application) {
        // The constructor ignores its argument, so this only creates an instance and drops it.
        new AppUtils(application);
    }

}
