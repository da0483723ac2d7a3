package show.player;

/**
 * Callers supply both the stream address and the target window.
 */
public interface VideoPlayer {

    /**
     * 渲染视频
     *
     * @param url                播放地址
     * @param windowView 视图，播放窗口
     */
    void play(String url, WindowsListener windowView);


    void finish();
    /**
     * 是否正在播放
     */
    boolean isStart();

    /**
     * 获取封面
     */
    void getSnapshot(ShowVideoPlayerHolder playerView);


}
