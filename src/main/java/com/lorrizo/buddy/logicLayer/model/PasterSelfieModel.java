/*
 * Loads the user's selfie list page by page for a listener, keyed by the image id of the last
 * stored people image. getSelfieList requests the first page and keeps the cookie it returns.
 * loadMoreSelfieList sends that cookie to get the next page.
 */
package com.lorrizo.buddy.logicLayer.model;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterSelfieModelListener;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasterSelfieModel extends BaseModel {

	private PasterSelfieModelListener listener;
	private String cookie;

	public PasterSelfieModel(PasterSelfieModelListener listener) {
		this.listener = listener;
	}


	/**
	 * 加载头像
	 */
	public void getSelfieList() {
		//获取用户形象图id
		int imageId = realmHelper.getLastPeopleImage().getImageId();

		//请求自拍列表
		apiStores.getSelfieList(imageId, "", 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<GetSelfieList>>() {
					// Every error is reported with the same no-network text.
					@Override
					public void onError(Throwable e) {
						listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
						e.printStackTrace();
					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onNext(Response<GetSelfieList> getSelfieListResponse) {
						// The list goes to the listener before the end signal; when isEnd is 1,
						// loadMoreEnd follows in the same callback. The end flag is not stored, so
						// loadMoreSelfieList does not check it.
						if (getSelfieListResponse.getData() != null) {
							cookie = getSelfieListResponse.getData().getCookie();
							listener.requestPasterHeadSuccess(true, getSelfieListResponse.getData().getSelfieList());
							if (getSelfieListResponse.getData().isEnd() == 1) {//0继续加载    1不继续加载
								listener.loadMoreEnd();
							}
						}
					}
				});
	}

	public void loadMoreSelfieList() {

		// The image id is read from local storage on each call, so it follows whichever image was
		// stored last. Before any first page, cookie is still null.
		int imageId = realmHelper.getLastPeopleImage().getImageId();

		//加载更多头像
		apiStores.getSelfieList(imageId, cookie, 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<GetSelfieList>>() {
					@Override
					public void onError(Throwable e) {
						listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
						e.printStackTrace();
					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onNext(Response<GetSelfieList> getSelfieListResponse) {
						if (getSelfieListResponse.getData() != null) {
							cookie = getSelfieListResponse.getData().getCookie();
							listener.requestPasterHeadSuccess(false, getSelfieListResponse.getData().getSelfieList());

							if (getSelfieListResponse.getData().isEnd() == 1) {//0继续加载    1不继续加载
								listener.loadMoreEnd();
							}
						}
					}
				});
	}
}
