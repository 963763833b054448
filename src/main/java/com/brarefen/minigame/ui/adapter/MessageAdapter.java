/*
 * Binds ContentBean paragraphs into list rows, showing each one either as an indented text block
 * or as an image loaded with Glide, chosen by the bean's type string. Both branches set the
 * visibility of both views, so a recycled row never shows the previous row's view alongside the
 * new one. stop() pauses the VideoView held in vv1 only when that field is non-null.
 */
package com.brarefen.minigame.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.minigame.R;
import com.brarefen.minigame.entity.ContentBean;

import java.util.List;

public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {
    Context context;
    private ItemOnClickListener mItemOnClickListener;
    VideoView vv1;
    public MessageAdapter(Context context, List<ContentBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Type "0" is a text paragraph and "1" is an image URL; each hides the other's view, which
        // a recycled row may still show. For any other type, neither view is made visible here.
        if (mDatas.get(position).getType().equals("0")) {
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);

            holder.setText(R.id.tv_item_msg,"　　"+mDatas.get(position).getCt().replaceAll("\n\n",""));
        } else if (mDatas.get(position).getType().equals("1")){

            // Uses the error drawable both while loading and on failure, centre-crops to the view
            // and skips Glide's disk cache, so the image is not stored on disk between loads.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);
            // trim strips whitespace around the URL stored in ct.
            holder.setImageByUrlHasTag(context, R.id.iv_item_msg, mDatas.get(position).getCt().trim(),requestOptions);
        }
    }

    /**
     * Callback type that receives a VideoView; setmItemOnClickListener stores one instance.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(VideoView vv);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
    int position = 0;

    /**
     * The null check makes stop do nothing while vv1 is unset.
     */
    public void stop(){
        if (vv1 != null) vv1.pause();
    }

}
