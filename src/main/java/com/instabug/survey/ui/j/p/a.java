/*
 * Abstract welcome screen for a survey. It reads a Survey from its arguments, inflates the welcome
 * dialog layout, fills the title, subtitle and button from custom placeholders with localized
 * defaults, and tints the button with a color that each subclass supplies through e(). The static
 * factory h() puts the survey into an arguments Bundle and returns a b instance, so the survey
 * reaches onCreate only through those arguments. A tap on the button runs f(), which clears the
 * fragment container and passes the survey to com.instabug.survey.ui.d.b. The presenter built in
 * onCreate has its a() method called once the view exists, and the two footer methods show or hide
 * the powered-by block.
 */
package com.instabug.survey.ui.j.p;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.i.i;
import com.instabug.survey.models.Survey;

public abstract class a extends InstabugBaseFragment<e> implements d, View.OnClickListener {
    private Button a;
    protected TextView c;
    /**
     * Subtitle view, found in initViews and filled by g().
     */
    private TextView d_4;
    /**
     * Survey from the "survey" argument; it stays null when there are no arguments, and f() then
     * does nothing.
     */
    protected Survey b_3;

    ///////////////////////////////////////////////////////////
    ///////////// Fragment LifeCycle functions ///////////////
    //////////////////////////////////////////////////////////

    /**
     * The system calls this when creating the fragment.
     *
     * @param savedInstanceState saved state of the fragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getSerializable gives null if the key is absent, so a fragment built without h() has
            // no survey.
            b_3 = (Survey) getArguments().getSerializable("survey");
        }
        // Initialize presenter
        presenter = new e(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    /**
     * After inflating the layout into your activity's UI, the system calls this
     * method on your Fragment to initialize the view.
     *
     * @param view               view of the fragment
     * @param savedInstanceState saved state of the fragment
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        a = (Button) findViewById(R.id.ib_welcome_survey_take_survey);
        c = (TextView) findViewById(R.id.ib_welcome_survey_title);
        d_4 = (TextView) findViewById(R.id.ib_welcome_survey_text);
        // The three views are looked up before this check, so the fields are set even without a
        // context, but the listener, colors and texts are only applied when a context exists.
        if (getContext() == null) {
            return;
        }
        if (a != null) {
            a.setOnClickListener(this);
            // requireContext cannot throw here because the method already returned when
            // getContext() was null.
            a.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            // The button background takes the subclass color from e(), while the text above is
            // fixed to white.
            DrawableUtils.setColor(a, e());
        }
        g();
    }

    /**
     * Called after the fragment's view has been created.
     *
     * @param view               view of the fragment
     * @param savedInstanceState saved state of the fragment
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null)
            presenter.a();
    }

    /**
     * After the system calls the onCreateView() and onViewCreated() methods to
     * initialize onResume() is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, and only once initViews has found the
        // title view.
        if (c != null) i.a(c);
    }

    private void g() {
        // Each view is null-checked separately, so a layout without one of them still gets the
        // other texts. Each call passes the localized resource string as the fallback argument for
        // its placeholder key.
        if (c != null)
            c.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE, getLocalizedString(R.string.instabug_survey_welcome_feedback)));
        if (d_4 != null)
            d_4.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE, getLocalizedString(R.string.instabug_survey_welcome_feedback_msg)));
        if (a != null)
            a.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON, getLocalizedString(R.string.instabug_survey_welcome_button)));
    }

    ///////////////////////////////////////////////////////////
    ///////////// Public Static Factory Methods ///////////////
    //////////////////////////////////////////////////////////

    public static a h(Survey survey) {
        // The declared return type is the abstract a, but the object built is the subclass b,
        // which provides e().
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);

        a welcomeFragment = new b();
        welcomeFragment.setArguments(bundle);
        return welcomeFragment;
    }

    ///////////////////////////////////////////////////////////
    /////////////////// User Interaction //////////////////////
    //////////////////////////////////////////////////////////
    public void f() {
        // Each guard returns silently: no activity, no survey or no fragment manager means the tap
        // has no effect.
        if (getActivity() == null) return;
        if (b_3 == null) return;
        if (getActivity().getSupportFragmentManager() == null) return;

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (fragment != null) {
            // Zero animation ids remove the current container fragment without a transition.
            // commit() is asynchronous, so the removal is queued before the survey is handed on
            // below.
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 0)
                    .remove(fragment).commit();
        }
        com.instabug.survey.ui.d.b(getActivity().getSupportFragmentManager(), b_3);
    }

    /**
     * Subclasses return the color int used to tint the take-survey button background.
     */
    protected abstract int e();

    ///////////////////////////////////////////////////////////
    ///////////////// Interface implementation //////////////////
    //////////////////////////////////////////////////////////
    @Override
    public void hidePoweredByFooter() {
        // rootView comes from the base fragment; before inflation it is null and the call does
        // nothing.
        View rootView = this.rootView;
        if (rootView != null) {
            View powerBy = rootView.findViewById(R.id.instabug_pbi_container);
            if (powerBy != null)
                powerBy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the take-survey button id triggers f(); clicks from any other view passed here are
        // ignored.
        if (v.getId() == R.id.ib_welcome_survey_take_survey) {
            f();
        }
    }

    @Override
    public void showPoweredByFooter() {
        if (findViewById(R.id.instabug_pbi_container) != null)
            findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);

        TextView poweredByText = (TextView) findViewById(R.id.text_view_pb);
        ImageView poweredByLogo = (ImageView) findViewById(R.id.image_instabug_logo);

        // The footer container is already visible at this point, even if the text, the logo or the
        // activity is missing and styling is skipped.
        if (poweredByLogo == null || poweredByText == null || getActivity() == null)
            return;

        poweredByText.setText(getLocalizedString(R.string.instabug_str_powered_by_instabug));

        // Both branches set the same logo drawable; only the tint differs. Dark theme uses white
        // for both logo and text, and any other theme uses the instabug_survey_pbi_color resource
        // for both.
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
            poweredByLogo.setImageResource(R.drawable.ibg_core_ic_instabug_logo);
            poweredByLogo.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            poweredByText.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            poweredByLogo.setImageResource(R.drawable.ibg_core_ic_instabug_logo);
            poweredByLogo.setColorFilter(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
            poweredByText.setTextColor(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color));
        }
    }
}
