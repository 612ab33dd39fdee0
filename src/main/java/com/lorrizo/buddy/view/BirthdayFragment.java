/*
 * Lets the user pick a birthday. When the view is created it reads the stored Birthday from the
 * presenter, seeds the DatePicker and a year-month-day label with it, and registers itself as the
 * picker's change listener. Each picker change overwrites the year, month and dayOfMonth fields
 * and refreshes the label. The confirm button then hands those three fields to the presenter to
 * save.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday;
import com.lorrizo.buddy.presenter.BirthdayPresenter;

public class BirthdayFragment extends MvpFragment<BirthdayPresenter> implements BirthdayView, DatePicker.OnDateChangedListener {
    @BindView(R.id.iv_birthday)
    ImageView birthdayImageView;
    @BindView(R.id.tv_birthday_date)
    TextView birthdayDateView;
    @BindView(R.id.dp_birthday)
    DatePicker birthdayPickerView;

    Birthday birthday;

    /**
     * Hold the date that sure() saves; they start as the loaded birthday, follow every picker
     * change, and keep the month zero-based as DatePicker reports it.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    @OnClick(R.id.iv_back_forward)
    void backForward() {
        Navigation.findNavController(((MainActivity) mContext), R.id.host_fragment).navigateUp();
    }

    @OnClick(R.id.btn_sure)
    void sure() {
        presenter.saveBirthdayToRealm(year, month, dayOfMonth);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires presenter to be set by the time onViewCreated runs, and the returned Birthday
        // must be non-null, since its getters are called at once.
        birthday = presenter.getBirthDay();
        year = birthday.getYear();
        month = birthday.getMonth();
        dayOfMonth = birthday.getDayOfMonth();
        birthdayPickerView.init(birthday.getYear(), birthday.getMonth(), birthday.getDayOfMonth(), this);
        if (birthdayDateView != null) {
            // Month is zero-based, hence the +1 for display: a stored 1999, 4, 7 shows as
            // "1999-5-7", with no zero padding.
            birthdayDateView.setText(birthday.getYear() + "-" + (birthday.getMonth() + 1) + "-" + birthday.getDayOfMonth());
        }
    }

    @Override
    protected BirthdayPresenter createPresenter() {
        return new BirthdayPresenter(mContext, this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_birthday;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        // Without these writes sure() would keep saving the originally loaded date whatever the
        // user picked.
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;

        if (birthdayDateView != null) {
            birthdayDateView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
        }

    }
}
