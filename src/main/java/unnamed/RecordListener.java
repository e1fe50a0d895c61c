package unnamed;

/**
 * 录制监听
 */
public interface RecordListener {

    /**
     * 开始录制
     */
    void recordStart();

    /**
     * 录制短视频
     */
    void recordShort(long time);

    /**
     * 录制结束
     */
    void recordEnd(long time);

    /**
     * 录制缩放
     */
    void recordZoom(float percentage);

    /**
     * 录制错误
     */
    void recordError();

    /**
     * Take pictures
     */
    void takePictures();
}
