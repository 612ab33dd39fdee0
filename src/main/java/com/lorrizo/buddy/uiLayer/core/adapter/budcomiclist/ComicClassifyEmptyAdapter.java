/*
 * Fills a comic classification grid with placeholder cells. Each string item gets a row whose
 * background is a color supplied by ComicCoverManager, and the string itself is not shown.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budcomiclist;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager;

import java.util.List;

public class ComicClassifyEmptyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComicClassifyEmptyAdapter(List<String> data) {
        super(R.layout.comic_classify_item, data);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView bg = helper.getView(R.id.iv_bg);
        // The returned string must be a format Color.parseColor accepts, or parsing throws
        // IllegalArgumentException; it is fetched again on every bind.
        bg.setBackgroundColor(Color.parseColor(ComicCoverManager.getRandomColorPlaceHolder()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
