package unnamed;

/**
 * 版本检查结果监听
 */
public interface VersionCheckListener {
    /**
     * 发现更新
     */
    void onNewVersionExist(BarcodeResult result);

    /**
     * 版本检查失败
     * msg: 失败详情
     */
    void onFail(String msg);

    /**
     * 版本检查已是最新
     * msg: 详情
     */
    void onNonentityVersionExist(String msg);
}
