/*
 * Backs a RecyclerView grid of media thumbnails built from two lists of JsonObject entries. Fixed
 * slots come first and optional items follow; while editing is enabled and the optional list is
 * below its cap, a trailing add tile is appended. Adapter positions below fixList.size() map
 * straight into fixList, and higher ones map into optionList after subtracting that size. A fixed
 * slot whose "url" is missing or JSON null is drawn as an empty placeholder, so clearing the url
 * deletes a fixed item, while optional items are removed from their list. getSelectedResultList
 * turns picker results into JsonObjects carrying a chosen "url" path, and the four-argument
 * constructor forwards list changes to the RecyclerView with shifted positions, adding or dropping
 * the add tile as the cap is crossed.
 */
package com.dalbero.a45027.myapplication.ui.comm.mediaselect;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.utils.FileUtils;
import me.archangel.mvvmframe.utils.GsonUtils;

/**
 * The three TYPE_ constants are the view types returned by getItemViewType; every type inflates
 * the same layout, and onBindViewHolder only switches which parts are visible.
 */
public class GridMediaAdapter extends RecyclerView.Adapter<GridMediaAdapter.ViewHolder> {
    public static final String MEDIA_TYPE_PICTURE = "picture";
    public static final String MEDIA_TYPE_VIDEO = "video";
    public static final int TYPE_OPTION_ADD = 1;
    public static final int TYPE_FIX_ADD = 2;
    public static final int TYPE_MEDIA = 3;
    /**
     * Cap on the size of optionList; once it is reached, getItemCount drops the add tile and the
     * insert and remove callbacks announce that change.
     */
    private int optionSelectMax = 25;
    /**
     * Size limit for picked files, treated as megabytes and checked in getSelectedResultList.
     */
    private int maxFileSize = 1000;
    private LayoutInflater mInflater;
    private ObservableList<JsonObject> fixList;
    private ObservableList<JsonObject> optionList;
    private Context context;
    protected OnItemClickListener mItemClickListener;
    private onAddMediaCClickListener mOnAddMediaClickListener;
    /**
     * Controls the trailing add tile and also whether delete buttons and placeholder clicks are
     * active; the two-argument constructor turns it off.
     */
    private boolean enableEdit = true;

    /**
     * Read-only variant: fixList is a new empty list, editing is off, and no list-change callbacks
     * or add-media listener are registered, so later edits to list are not forwarded to the
     * RecyclerView by this adapter.
     */
    public GridMediaAdapter(Context context, ObservableList<JsonObject> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        fixList = new ObservableArrayList<>();
        optionList = list;
        setEnableEdit(false);

    }

    /**
     * The listener must be non-null, because setAdapter is called on it at once to hand it this
     * adapter.
     */
    public GridMediaAdapter(Context context, ObservableList<JsonObject> fixItems, ObservableList<JsonObject> optionItems, onAddMediaCClickListener mOnAddMediaClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddMediaClickListener = mOnAddMediaClickListener;
        this.mOnAddMediaClickListener.setAdapter(this);
        fixList = fixItems;
        optionList = optionItems;

        // Fixed slots occupy the first adapter positions, so list indexes are passed through
        // unchanged.
        fixList.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList observableList) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList observableList, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList observableList, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int itemCount) {
                // Only a single-item move maps onto notifyItemMoved; a multi-item move falls back
                // to a full refresh.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

        // Optional items sit after the fixed slots, so every index is shifted by fixList.size(),
        // and the trailing add tile must be added or removed whenever optionList crosses
        // optionSelectMax.
        optionList.addOnListChangedCallback(new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList observableList) {
                GridMediaAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList observableList, int positionStart, int itemCount) {
                GridMediaAdapter.this.notifyItemRangeChanged(fixList.size()+positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList observableList, int positionStart, int itemCount) {
                // The list already holds the new items here, so size minus itemCount is the old
                // size; if that was below the cap and the new size is not, the add tile at fix
                // plus old size disappears. Example: cap 25, 2 fixed, 24 options plus 1 inserted
                // gives 25, so the tile at 26 is removed before the new item is inserted at
                // 2+24=26.
                if (enableEdit && optionList.size() - itemCount < optionSelectMax && optionList.size() >= optionSelectMax) {
                    GridMediaAdapter.this.notifyItemRangeRemoved(fixList.size()+optionList.size()-itemCount,1);
                }
                GridMediaAdapter.this.notifyItemRangeInserted(fixList.size()+positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    GridMediaAdapter.this.notifyItemMoved(fixList.size()+fromPosition, fixList.size()+toPosition);
                } else {
                    GridMediaAdapter.this.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount) {
                // The list has already shrunk here, so size plus itemCount is the old size; when
                // that drops from at or above the cap to below it, the add tile reappears after
                // the last option. Example: cap 25, 2 fixed, 25 options minus 1 gives 24, so a
                // tile is inserted at 2+24=26.
                GridMediaAdapter.this.notifyItemRangeRemoved(fixList.size()+positionStart, itemCount);
                if (enableEdit && optionList.size() + itemCount >= optionSelectMax && optionList.size() < optionSelectMax) {
                    GridMediaAdapter.this.notifyItemRangeInserted(fixList.size()+optionList.size(), 1);
                }
            }
        });
    }

    /**
     * Only stores the cap; no notification is sent, so the tile count already on screen is not
     * updated by this call.
     */
    public void setOptionSelectMax(int selectMax) {
        this.optionSelectMax = selectMax;
    }

    public int getOptionSelectMax() {
        return this.optionSelectMax;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    /**
     * With the four-argument constructor, clear and then addAll reach the removal and insertion
     * handlers above, which also recompute the add tile.
     */
    public void setOptionList(List<JsonObject> addOptionList) {
        optionList.clear();
        optionList.addAll(addOptionList);
    }

    public void addOptionList(List<JsonObject> addOptionList) {
        optionList.addAll(addOptionList);
    }

    /**
     * Keeps the slot's name and type by copying them from the entry being replaced, since a
     * placeholder renders from those two fields; set then fires the fixList change callback.
     */
    public void setFixListItem(int position, JsonObject jsonObject) {
        jsonObject.add("name", fixList.get(position).get("name"));
        jsonObject.add("type", fixList.get(position).get("type"));
        fixList.set(position, jsonObject);
    }

    public List<JsonObject> getOptionList() {
        return optionList;
    }

    /**
     * Each entry is mapped to a LocalMedia through GsonUtils, in list order.
     */
    public List<LocalMedia> getOptionLocalMediaList() {
        List<LocalMedia> mergeList = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {
            mergeList.add(GsonUtils.fromJsonObject(optionList.get(i), LocalMedia.class));
        }
        return mergeList;
    }

    public List<JsonObject> getFixList() {
        return fixList;
    }

    public JsonObject getFixItem(int position) {
        return fixList.get(position);
    }

    public JsonObject getOptionItem(int position) {
        return optionList.get(position);
    }


    public void setEnableEdit(boolean canEdit) {
        this.enableEdit = canEdit;
    }

    /**
     * Takes an adapter position. A fixed slot is kept, but its url is set to JSON null, which
     * turns it back into a TYPE_FIX_ADD placeholder; because that edits the object in place and
     * fires no list callback, notifyItemChanged is called directly. Positions past the fixed slots
     * remove the optional entry, and its list callback then updates the view. Example: with 2
     * fixed, position 3 removes optionList index 1.
     */
    public void remove(int position) {
        int relativeOptionposition = position - fixList.size();
        if (position < fixList.size()){
            fixList.get(position).add("url",null);
            notifyItemChanged(position);
        }else if (relativeOptionposition > -1)
            optionList.remove(relativeOptionposition);
    }


    /**
     * Returns a new list with fixed entries first, empty placeholders included, followed by the
     * optional ones.
     */
    public List<JsonObject> getList() {
        List<JsonObject> mergeList = new ArrayList<>();
        mergeList.addAll(fixList);
        mergeList.addAll(optionList);
        return mergeList;
    }

    /**
     * Unlike getList, fixed slots without a url are skipped, while every optional entry is
     * converted, so indexes in the result need not match adapter positions.
     */
    public List<LocalMedia> getListHasMediaToLocalMedia() {
        List<LocalMedia> mergeList = new ArrayList<>();

        for (int i = 0; i < fixList.size(); i++) {
            if (fixList.get(i).get("url") != null && !fixList.get(i).get("url").isJsonNull())
                mergeList.add(GsonUtils.fromJsonObject(fixList.get(i), LocalMedia.class));
        }
        for (int i = 0; i < optionList.size(); i++) {
            mergeList.add(GsonUtils.fromJsonObject(optionList.get(i), LocalMedia.class));
        }
        return mergeList;
    }


    /**
     * The work runs only when the Observable is subscribed. It emits one list through onNext, or
     * stops with onError at the first null entry or oversized file; onComplete is never called.
     */
    public Observable<List<JsonObject>> getSelectedResultList(Intent data) {
        return Observable.create(emitter -> {
            List<LocalMedia> optionImg;
            optionImg = PictureSelector.obtainMultipleResult(data);
            List<JsonObject> selectedResultJsonObject = new ArrayList<>();
            for (int i = 0; i < optionImg.size(); i++) {
                LocalMedia media = optionImg.get(i);
                if (media == null) {
                    emitter.onError(new Throwable("第" + i + "张图片异常"));
                    return;
                }
                String path;
                // A compressed item always uses the compress path; otherwise a cropped item uses
                // the cut path and anything else uses the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    // 原图
                    path = media.getPath();
                } else {
                    // 压缩过
                    path = media.getCompressPath();
                }
                // The limit is computed in int arithmetic: the default of 1000 gives
                // 1000*1024*1024 = 1,048,576,000.
                if (FileUtils.getFileSize(path) > maxFileSize * 1024 * 1024) {
                    emitter.onError(new Throwable("选择的文件不能大于" + maxFileSize + "M"));
                    return;
                }
                // The serialized LocalMedia fields, plus the chosen path under "url", are what the
                // rest of the adapter reads when binding and filtering.
                JsonObject tmp_selected =GsonUtils.toJsonObject(media);
                tmp_selected.addProperty("url", path);
                selectedResultJsonObject.add(tmp_selected);
            }
            emitter.onNext(selectedResultJsonObject);
        });
    }

    /**
     * Can be negative if optionList already exceeds the cap; for example, cap 25 with 20 items
     * leaves 5.
     */
    public int getRemainCount() {
        return optionSelectMax-optionList.size();
    }

    @Override
    public int getItemCount() {
        // With editing on and fewer options than the cap, one extra slot holds the add tile.
        // Example: 2 fixed, 3 options and cap 25 give 6; at 25 options the count is 27 with no
        // tile.
        return enableEdit ? optionList.size() < optionSelectMax ? fixList.size()+optionList.size() + 1 : fixList.size() + optionList.size() : fixList.size()+optionList.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed positions whose url is absent or JSON null are placeholders, positions at or
        // beyond fix plus option count are the add tile, and all others show media.
        return position < fixList.size() && (fixList.get(position).get("url") == null ||fixList.get(position).get("url").isJsonNull()) ? TYPE_FIX_ADD : position >= fixList.size()+optionList.size() ? TYPE_OPTION_ADD : TYPE_MEDIA;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One layout serves every view type; binding decides which of its parts are visible.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        int itemViewType = getItemViewType(position);

        //固定选项空白
        if (itemViewType == TYPE_FIX_ADD) {
            viewHolder.ll_layout_fix_add.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            // The slot's name and type must both be present, since getAsString is called on each.
            viewHolder.tv_fix_add_tag.setText(fixList.get(position).get("name").getAsString());
            if (MEDIA_TYPE_PICTURE.equals(fixList.get(position).get("type").getAsString())) {
                viewHolder.ii_fix_add_tag_icon.setIcon(new IconicsDrawable(context)
                        .icon(FontAwesome.Icon.faw_camera)
                        .color(context.getResources().getColor(R.color.gainsboro)));
            } else {
                viewHolder.ii_fix_add_tag_icon.setIcon(new IconicsDrawable(context)
                        .icon(FontAwesome.Icon.faw_video)
                        .color(context.getResources().getColor(R.color.gainsboro)));
            }
            // Placeholders are clickable only while editing; the click passes the bound position
            // and the slot's type string to the listener.
            viewHolder.ll_layout_fix_add.setOnClickListener(!enableEdit ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddMediaClickListener.onFixAddMediaClick(position, fixList.get(position).get("type").getAsString());
                }
            });
        } else if (itemViewType == TYPE_OPTION_ADD && enableEdit) {
            viewHolder.ll_layout_fix_add.setVisibility(View.GONE);
            // The add tile reuses the media ImageView with a fixed drawable and a click that asks
            // the listener to pick optional media.
            viewHolder.mImg.setImageResource(R.drawable.addimg_1x);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddMediaClickListener.onOptionAddMediaClick();
                }
            });
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_layout_fix_add.setVisibility(View.GONE);
            viewHolder.mImg.setVisibility(View.VISIBLE);
            if (enableEdit){
                viewHolder.ll_del.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ll_del.setVisibility(View.INVISIBLE);
            }

            // The position is read at click time rather than taken from the bound value, because
            // earlier removals shift positions without rebinding this holder.
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = viewHolder.getAdapterPosition();
                    // getAdapterPosition() 可能返回 -1（该项已被移除）
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    remove(index);
                }
            });
            // Translates the adapter position into the owning list and its index, the reverse of
            // the offset the constructor callbacks apply.
            List<JsonObject> list_handle;
            int position_handle;
            if(position<fixList.size()) {
                list_handle = fixList;
                position_handle = position;
            } else {
                position_handle = position-fixList.size();
                list_handle = optionList;
            }

            JsonObject mediaJsonObject = list_handle.get(position_handle);
            if (mediaJsonObject != null) {
                // mimeType and url are required and read unconditionally; pictureType defaults to
                // an empty string and duration to 0 when absent.
                int mimeType = mediaJsonObject.get("mimeType").getAsInt();
                String pictureType;
                if(mediaJsonObject.get("pictureType")==null){
                    pictureType="";
                }else {
                    pictureType = mediaJsonObject.get("pictureType").getAsString();
                }
                String path = mediaJsonObject.get("url").getAsString();

                long duration = mediaJsonObject.get("duration")==null?0:mediaJsonObject.get("duration").getAsLong();
                // The duration label shows for video picture types, and audio forces it visible
                // with an audio icon; otherwise the video icon is set even while the label stays
                // hidden.
                viewHolder.tv_duration.setVisibility(PictureMimeType.isVideo(pictureType)
                        ? View.VISIBLE : View.GONE);
                if (mimeType == PictureMimeType.ofAudio()) {
                    viewHolder.tv_duration.setVisibility(View.VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                    StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                    StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
                }
                // A zero duration, including a missing one, leaves the label empty instead of
                // formatting 0.
                if(duration==0){
                    viewHolder.tv_duration.setText("");
                }else {
                    viewHolder.tv_duration.setText(DateUtils.timeParse(duration));
                }
                // Audio has no frame to load, so a fixed placeholder is shown; other media are
                // loaded by Glide from the url path, center-cropped, with a colored placeholder
                // and full disk caching.
                if (mimeType == PictureMimeType.ofAudio()) {
                    viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
                } else {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.gainsboro)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    Glide.with(viewHolder.itemView.getContext())
                            .load(path)
                            .apply(options)
                            .into(viewHolder.mImg);
                }
                //itemView 的点击事件
                if (mItemClickListener != null) {
                    // Attached only if a listener was set before this item was bound, and it
                    // reports the position at click time.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(adapterPosition, v);
                        }
                    });
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Caches the views of gv_filter_image; all view types share this holder and only toggle
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        LinearLayout ll_layout_fix_add;
        TextView tv_fix_add_tag;
        IconicsImageView ii_fix_add_tag_icon;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
            ll_layout_fix_add = (LinearLayout) view.findViewById(R.id.ll_layout_fix_add);
            tv_fix_add_tag = (TextView) view.findViewById(R.id.tv_fix_add_tag);
            ii_fix_add_tag_icon = (IconicsImageView) view.findViewById(R.id.ii_fix_add_tag_icon);
        }
    }

    /**
     * The four-argument constructor calls setAdapter so the listener can reach this adapter;
     * onFixAddMediaClick receives the placeholder's adapter position and its type string.
     */
    public interface onAddMediaCClickListener {
        void onOptionAddMediaClick();

        void onFixAddMediaClick(int position, String addmediaType);

        void setAdapter(GridMediaAdapter adapter);
    }
}
