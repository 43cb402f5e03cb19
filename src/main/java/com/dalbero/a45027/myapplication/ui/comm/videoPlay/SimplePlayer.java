/*
 * Full-screen activity that plays one video from the path or URL in the videoPath extra, using a
 * VideoView with the platform MediaController on a black background built in code.
 * externalPictureVideo starts it. onCreate builds the view and starts playback, onPause saves the
 * position and pauses, onResume seeks back to that position, and onDestroy stops playback.
 */
package com.dalbero.a45027.myapplication.ui.comm.videoPlay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dalbero.a45027.myapplication.utils.ToastUtils;

/**
 * 视频播放页：全屏黑底上用 VideoView 播放 "videoPath" 指定的视频（本地路径或 http 地址），
 * 带系统的播放控制条。界面在代码中构建。
 */
public class SimplePlayer extends AppCompatActivity {
    public static final String EXTRA_VIDEO_PATH = "videoPath";

    private VideoView videoView;
    /**
     * Position to resume from after the screen was paused.
     */
    private int lastPosition = 0;

    /**
     * 打开播放页播放视频
     *
     * @param activity  调用的activity
     * @param videoPath 视频的本地路径或网络地址
     */
    public static void externalPictureVideo(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, SimplePlayer.class);
        intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the completion listener is not called; only the toast appears.
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showError("视频无法播放");
            return true;
        });

        String videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // 网络地址和 content/file 地址按 Uri 播放，其余按本地文件路径播放
        if (videoPath.contains("://")) {
            videoView.setVideoURI(Uri.parse(videoPath));
        } else {
            videoView.setVideoPath(videoPath);
        }
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is read before pausing so that onResume can seek back to it.
        lastPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate, lastPosition is still 0, so the playback already
        // started in onCreate is left alone. A video paused at 0 ms is likewise not restarted
        // here.
        if (lastPosition > 0) {
            videoView.seekTo(lastPosition);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the media player before the activity is torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
