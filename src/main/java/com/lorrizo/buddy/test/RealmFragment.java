/*
 * Realm test fragment that uses the fragment_realm layout. It wires the add, query and update
 * buttons to the matching RealmPresenter methods. A sample role is built in the presenter each
 * time the view is created.
 */
package com.lorrizo.buddy.test;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;

public class RealmFragment extends MvpFragment<RealmPresenter> implements RealmView {

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_realm;
    }

    @OnClick(R.id.btn_add_data)
    void addData() {
        presenter.addRoleData();
    }

    @OnClick(R.id.btn_query_data)
    void queryData() {
        presenter.queryAllRoleData();
    }

    @OnClick(R.id.btn_update_data)
    void updateData() {
        presenter.updateRoleData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the in-memory role held by the presenter; nothing is written to Realm here.
        presenter.generateRoleData();



    }

    @Override
    protected RealmPresenter createPresenter() {
        return new RealmPresenter(mContext, this);
    }
}
