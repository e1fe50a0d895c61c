package unnamed;

/**
 * 接口
 */
public class ApiUrls {
    /**
     * 获取 BaseUrl; the system property "wms.baseUrl" (e.g. "http://127.0.0.1:8080/") replaces the default
     */
    public static String getBaseUrl() {

        return System.getProperty("wms.baseUrl", "http://api.service.example/");
    }

    /**
     * 获取图片 BaseUrl; the same "wms.baseUrl" property, without its trailing slash, replaces the default
     */
    public static String getBaseImgUrl() {

        // Unlike getBaseUrl, this has no trailing slash, so callers joining paths must add one.
        return getBaseUrl().replaceAll("/+$", "");
    }
}
