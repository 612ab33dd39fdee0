/*
 * Screen shown before a comic opens. It reads the comic name and id from its arguments, or from
 * stored preferences when it has none, and asks the presenter for that comic's info. The presenter
 * answers through gotoContent, which loads the two atlases and navigates to the comic page, or
 * through back, which returns up the stack. Failures are shown as a short toast.
 */
package com.lorrizo.buddy.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.PrepareComicContentPresenter;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.CustomToastUtils;

public class PrepareComicContentFragment extends MvpFragment<PrepareComicContentPresenter>
    implements PrepareComicContentPageView {

  String name = "01sleep";
  int id;

  @Override
  public void getDataFail(String msg) {
    CustomToastUtils.showShort(msg);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Arguments take priority; the stored preference values are used only when the fragment was
    // opened without arguments.
    if (getArguments() != null) {
      name = getArguments().getString("comic_name");
      id = getArguments().getInt("comic_id");
    } else {
      name = SPStaticUtils.getString("comic_name");
      id = SPStaticUtils.getInt("comic_id");
    }

    presenter.getComicInfo(id);
  }

  @Override
  protected int setLayoutResouceId() {
    return R.layout.fragment_prepare_comic_content;
  }

  @Override
  protected PrepareComicContentPresenter createPresenter() {
    return new PrepareComicContentPresenter(mContext,this);
  }

  @Override
  public void gotoContent(String atlasPath, String comicName) {

    // 加载2个atlas文件
    AtlasManager.createComicBaseAtlas(atlasPath);
    AtlasManager.createComicPartAtlas(atlasPath);

    // The name comes from the presenter's callback, and the id is the value read in onViewCreated.
    Bundle b = new Bundle();
    b.putString("comic_name", comicName);
    b.putInt("comic_id", id);
    // Assumes the host activity is MainActivity; any other host fails this cast.
    NavController navController =
        Navigation.findNavController((MainActivity)mContext, R.id.host_fragment);
    navController.navigate(R.id.action_prepareContentFragment_to_ComicPageFragment,b);
  }

  @Override
  public void back() {
    Navigation.findNavController((MainActivity) mContext,R.id.host_fragment).navigateUp();
  }
}
