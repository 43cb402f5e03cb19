/*
 * Serves the library's picker, preview and audio screens from one activity, switched by the
 * EXTRA_MODE extra. Unlike the library, which gathers media from the device's media store into an
 * image grid with camera, folder and crop options, this stub reads one directory listing and sorts
 * the files by type from their extensions.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for PictureSelector 2.2's picker, preview and audio screens (not served), built in code.
 * <p>
 * Pick mode lists the media files of one folder of this machine: the java system property
 * "pictureselector.dir", or else the app's external files dir "Pictures". Files are told apart by
 * extension and listed by name. The first maxSelectNum entries (or those passed in
 * selectionMedia) start ticked; "完成" returns the ticked ones as a Serializable
 * ArrayList&lt;LocalMedia&gt; extra (see PictureSelector.obtainMultipleResult), "取消" or back
 * returns RESULT_CANCELED. Nothing is compressed or cropped: each result carries its own path.
 * <p>
 * Preview mode shows the images of a list (tap for the next one); audio mode plays one file.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MODE = "picture_mode";
    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_THEME = "picture_theme";
    static final String EXTRA_MAX_SELECT = "picture_max_select";
    static final String EXTRA_MIN_SELECT = "picture_min_select";
    static final String EXTRA_SINGLE = "picture_single";
    static final String EXTRA_GIF = "picture_gif";
    static final String EXTRA_VIDEO_MAX_SECOND = "picture_video_max_second";
    static final String EXTRA_MEDIA_LIST = "picture_media_list";
    static final String EXTRA_POSITION = "picture_position";
    static final String EXTRA_AUDIO_PATH = "picture_audio_path";
    static final String EXTRA_RESULT = "extra_result_media";

    static final int MODE_PICK = 0;
    static final int MODE_PREVIEW = 1;
    static final int MODE_AUDIO = 2;

    private static final List<String> IMAGE_EXT = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "webm");
    private static final List<String> AUDIO_EXT = Arrays.asList("mp3", "amr", "aac", "m4a", "wav", "ogg");

    private final List<LocalMedia> medias = new ArrayList<>();
    private ListView listView;
    private int maxSelectNum;
    private int minSelectNum;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra(EXTRA_MODE, MODE_PICK);
        if (mode == MODE_PREVIEW) {
            showPreview();
        } else if (mode == MODE_AUDIO) {
            playAudio();
        } else {
            showPicker();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * The media listed by the picker, in list order.
     */
    public List<LocalMedia> getMedias() {
        return medias;
    }

    /**
     * "完成": returns the ticked media, unless fewer than minSelectNum are ticked.
     */
    public void confirm() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < medias.size(); i++) {
            if (checked.get(i)) {
                result.add(medias.get(i));
            }
        }
        if (result.size() < minSelectNum) {
            Toast.makeText(this, "最少选择" + minSelectNum + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showPicker() {
        Intent intent = getIntent();
        int mimeType = intent.getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofAll());
        boolean single = intent.getBooleanExtra(EXTRA_SINGLE, false);
        boolean gif = intent.getBooleanExtra(EXTRA_GIF, false);
        int videoMaxSecond = intent.getIntExtra(EXTRA_VIDEO_MAX_SECOND, 0);
        maxSelectNum = intent.getIntExtra(EXTRA_MAX_SELECT, 9);
        minSelectNum = intent.getIntExtra(EXTRA_MIN_SELECT, 0);
        @SuppressWarnings("unchecked")
        List<LocalMedia> selection = (List<LocalMedia>) intent.getSerializableExtra(EXTRA_MEDIA_LIST);

        String dirSetting = System.getProperty("pictureselector.dir");
        File dir = dirSetting != null ? new File(dirSetting) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                LocalMedia media = file.isFile() ? readMedia(file, mimeType, gif) : null;
                if (media == null) {
                    continue;
                }
                if (videoMaxSecond > 0 && PictureMimeType.isVideo(media.getPictureType()) && durationOf(file) > videoMaxSecond * 1000L) {
                    continue;
                }
                medias.add(media);
            }
        }

        List<String> names = new ArrayList<>();
        for (LocalMedia media : medias) {
            names.add(new File(media.getPath()).getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(single ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this,
                single ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_multiple_choice, names));
        // 已选中的文件优先，否则勾选前 maxSelectNum 个
        int ticked = 0;
        if (selection != null) {
            for (int i = 0; i < medias.size(); i++) {
                for (LocalMedia selected : selection) {
                    if (ticked < maxSelectNum && medias.get(i).getPath().equals(selected.getPath())) {
                        listView.setItemChecked(i, true);
                        ticked++;
                    }
                }
            }
        }
        // Unlike the library picker, which opens with only the selectionMedia entries ticked and
        // otherwise none, this stub ticks the first maxSelectNum entries whenever no passed media
        // matched.
        for (int i = 0; ticked == 0 && i < medias.size() && i < maxSelectNum; i++) {
            listView.setItemChecked(i, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!single && listView.getCheckedItemCount() > maxSelectNum) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + maxSelectNum + "个文件", Toast.LENGTH_SHORT).show();
            }
        });

        TextView title = new TextView(this);
        title.setText(dir == null ? "" : dir.getPath());
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText("完成");
        ok.setOnClickListener(v -> confirm());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * A LocalMedia for the file if its extension matches the wanted mimeType, else null.
     * ofAll lists images and videos.
     */
    private LocalMedia readMedia(File file, int mimeType, boolean gif) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (IMAGE_EXT.contains(ext) && (mimeType == PictureMimeType.ofAll() || mimeType == PictureMimeType.ofImage())) {
            if (!gif && ext.equals("gif")) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            String pictureType = ext.equals("jpg") ? "image/jpeg" : "image/" + ext;
            return new LocalMedia(file.getPath(), 0, PictureMimeType.ofImage(), pictureType, options.outWidth, options.outHeight);
        }
        if (VIDEO_EXT.contains(ext) && (mimeType == PictureMimeType.ofAll() || mimeType == PictureMimeType.ofVideo())) {
            return new LocalMedia(file.getPath(), durationOf(file), PictureMimeType.ofVideo(), "video/" + ext, 0, 0);
        }
        if (AUDIO_EXT.contains(ext) && mimeType == PictureMimeType.ofAudio()) {
            String pictureType = ext.equals("mp3") ? "audio/mpeg" : "audio/" + ext;
            return new LocalMedia(file.getPath(), durationOf(file), PictureMimeType.ofAudio(), pictureType, 0, 0);
        }
        return null;
    }

    /**
     * Duration of a video or audio file in ms; 0 when it cannot be read.
     */
    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void showPreview() {
        @SuppressWarnings("unchecked")
        List<LocalMedia> list = (List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_MEDIA_LIST);
        if (list != null) {
            medias.addAll(list);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView index = new TextView(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(index);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (medias.isEmpty()) {
            return;
        }
        final int[] current = {Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), medias.size() - 1))};
        Runnable show = () -> {
            LocalMedia media = medias.get(current[0]);
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            index.setText((current[0] + 1) + "/" + medias.size());
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        };
        show.run();
        // The library preview pages through the list by swiping, with zoomable images. Here a tap
        // moves to the next image and wraps from the last one back to the first.
        image.setOnClickListener(v -> {
            current[0] = (current[0] + 1) % medias.size();
            show.run();
        });
    }

    private void playAudio() {
        String path = getIntent().getStringExtra(EXTRA_AUDIO_PATH);
        TextView text = new TextView(this);
        text.setText(path);
        setContentView(text);
        // Unlike the library's audio screen, which has play, pause and stop controls and a
        // progress bar, this stub starts playback at once and offers no controls. A failure only
        // adds the exception message under the path.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            text.setText(path + "\n" + e.getMessage());
        }
    }
}
