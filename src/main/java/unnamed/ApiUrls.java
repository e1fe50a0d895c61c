package unnamed;

/**
 * 接口
 */
public class ApiUrls {
    /**
     * 获取 BaseUrl
     */
    public static String getBaseUrl() {

        return "http://api.service.example/";
    }

    /**
     * 获取图片 BaseUrl
     */
    public static String getBaseImgUrl() {

        // Unlike getBaseUrl, this has no trailing slash, so callers joining paths must add one.
        return "http://api.service.example";
    }
}
