/*
 * Entry screen for the comic section. Once its view exists, it asks the presenter to check for
 * updates. The presenter's gotoComicPage callback then builds the base and part atlases, stores
 * 02toybox as the comic cover name in preferences and navigates to the comic main page. Errors
 * reported through getDataFail are ignored.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.PrepareComicMainPagePresenter;

public class PrepareComicMainPageFragment extends MvpFragment<PrepareComicMainPagePresenter>
    implements PrepareComicMainPageView {

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    presenter.checkUpdate();
  }

  @Override
  protected int setLayoutResouceId() {
    return R.layout.fragment_prepare_comic;
  }

  @Override
  protected PrepareComicMainPagePresenter createPresenter() {
    return new PrepareComicMainPagePresenter(mContext, this);
  }

  @Override
  public void getDataFail(String msg) {

  }

  @Override
  public void gotoComicPage() {
    //加载2个comicbase和comicpart
    presenter.createBaseAndPartAtlas();

    SPStaticUtils.put("comic_cover_name", "02toybox");
    Navigation.findNavController((MainActivity)mContext,R.id.host_fragment).navigate(R.id.action_prepareFragment_to_ComicMainPage);
  }
}
