/*
 * Shows each GameEntity as a list row with a background that cycles by position, the title text
 * after its colon and its JSON content flattened to one line by FilterStringUtils. The background
 * is set only when scd_kind equals an entry of GameEntityDao.SCD_KINDS. setScd_kind must therefore
 * be called before rows bind, since a null scd_kind makes convert throw NullPointerException.
 */
package com.brarefen.minigame.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.minigame.R;
import com.brarefen.minigame.entity.GameEntity;
import com.brarefen.minigame.greendao.gen.GameEntityDao;
import com.brarefen.minigame.utils.FilterStringUtils;

import java.util.List;

public class AnswerTypeAdapter extends BaseRecylerAdapter<GameEntity> {

    private String scd_kind;

    public AnswerTypeAdapter(Context context, List<GameEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    /**
     * Indexed by position modulo 4, so rows 0 to 3 get the four images in order and row 5 gets
     * bgs[1] again.
     */
    private int[] bgs = {
            R.mipmap.aa_zlt_bg,
            R.mipmap.aa_zltl_bg1,
            R.mipmap.aa_zlt_bg2,
            R.mipmap.aa_zlt_bg3,
    };

    private int[] bgs_left = {
            R.drawable.round_10_1,
            R.drawable.round_10_2,
            R.drawable.round_10_3,
            R.drawable.round_10_3,
            R.drawable.round_10_5,
    };
    private int[] bgs_goanswer = {
            R.drawable.round_55_1,
            R.drawable.round_55_2,
            R.drawable.round_55_3,
            R.drawable.round_55_3,
            R.drawable.round_55_5,
    };

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int i) {
        //设置背景色
        for (int j = 0; j < GameEntityDao.SCD_KINDS.length; j++) {
            // When scd_kind matches no entry, iv_bg is not touched here, so a recycled row keeps
            // the image it last showed.
            if (scd_kind.equals(GameEntityDao.SCD_KINDS[j])) {
                myRecylerViewHolder.setImageResource(R.id.iv_bg, bgs[i % bgs.length]);
            }
        }
        myRecylerViewHolder.setText(R.id.tv_title, FilterStringUtils.subTitle(mDatas.get(i).getTitle()));

        // These two kinds are parsed as a bare JSON array of ct items, and every other kind as an
        // object whose "q" array is joined; content in the other layout comes back as the raw
        // string with whitespace stripped.
        if (mDatas.get(i).getScd_kind().equals("脑筋急转弯") || mDatas.get(i).getScd_kind().equals("想象力")) {
            myRecylerViewHolder.setText(R.id.tv_content, FilterStringUtils.formatContentStringAndReplace(mDatas.get(i).getContent()));
        } else {
            myRecylerViewHolder.setText(R.id.tv_content, FilterStringUtils.formatContentStringAndReplace_Q(mDatas.get(i).getContent()));

        }
    }
}
