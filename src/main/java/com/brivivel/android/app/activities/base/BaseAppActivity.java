/*
 * The base of every activity. onCreate reads the app id and event id from the intent, uses them to
 * fetch the shared stage component from the application, and has the subclass inject itself, all
 * before the platform's onCreate. The helper getters go back to that same component. switchContent
 * and switchInnerFragment both swap the fragment in content_frame. Back goes to that fragment
 * first. The toolbar last given to setSupportActionBar is tracked so setupTitle can tell when to
 * hand the action bar back to the layout's toolbar.
 */
package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

/**
 * An activity of one app stage: the app id and event id come with its intent, and the stage's
 * component injects it before the subclass sets up its views.
 */
public abstract class BaseAppActivity extends AppCompatActivity {

    /**
     * These keys are shared by putArgs and onCreate, and subclasses use them through putArgs.
     */
    public static final String APP_ID_ARG = "appId";
    public static final String EVENT_ID_ARG = "eventId";

    /**
     * Null when the intent lacks the extra. The stage key then holds the text "null".
     */
    public String appId;
    public String eventId;

    @Inject public AppMetadataHelper appMetadataHelper;

    /**
     * The toolbar last given to setSupportActionBar. setupTitle compares it with the layout's
     * toolbar.
     */
    private Toolbar mToolbar;

    /**
     * Returns the same intent, so callers can chain more extras.
     */
    public static Intent putArgs(Intent intent, String appId, String eventId) {
        return intent.putExtra(APP_ID_ARG, appId).putExtra(EVENT_ID_ARG, eventId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ids must be read before injection, because the component is looked up by them.
        appId = getIntent().getStringExtra(APP_ID_ARG);
        eventId = getIntent().getStringExtra(EVENT_ID_ARG);
        // Injection runs before super.onCreate, because super.onCreate restores fragments, and
        // they may read injected fields.
        injectComponent(getAppStageComponent());
        super.onCreate(savedInstanceState);
    }

    public AppStageComponent getAppStageComponent() {
        // The same pair of ids always yields the same component, so activities of one stage share
        // it.
        return BrivivelApplication.getApp(this).getOrCreateAppStageComponent(appId, eventId);
    }

    protected abstract void injectComponent(AppStageComponent component);

    public BriefcaseHelper getBriefcaseHelper() {
        // Each getter looks the component up again in the application's map.
        return getAppStageComponent().getBriefcaseHelper();
    }

    public HoustonProvider getHoustonProvider() {
        return getAppStageComponent().getHoustonProvider();
    }

    public KeenHelper getKeenHelper() {
        return getAppStageComponent().getKeenHelper();
    }

    /**
     * Shows the fragment as the content; the screen it replaces comes back on back. The first
     * content of the activity has nothing below it. A screen that starts in modal mode comes in
     * an activity of its own, unless this is already one.
     */
    public void switchContent(BaseAppFragment fragment) {
        // Inside a ModalActivity, a modal fragment just replaces the content.
        if (fragment.startInModalMode() && !(this instanceof ModalActivity)) {
            startActivity(ModalActivity.intent(this, fragment));
            return;
        }
        final FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction()
                .replace(R.id.content_frame, fragment);
        // For example, the first call on an empty frame adds no back stack entry. A second call
        // pushes one, so back returns to the first screen.
        if (manager.findFragmentById(R.id.content_frame) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Shows the fragment over the content, in this activity; back gives the content back. */
    public void switchInnerFragment(BaseAppFragment fragment) {
        // This always pushes an entry, even when the frame was empty.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** The content handles back first. */
    @Override
    public void onBackPressed() {
        final Fragment content = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment that returns true from its own onBackPressed consumes back, and the activity
        // does nothing more.
        if (!(content instanceof BaseAppFragment && ((BaseAppFragment) content).onBackPressed())) {
            super.onBackPressed();
        }
    }

    /** The toolbar that holds the screen's options menu. */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        mToolbar = toolbar;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * The toolbar shows the fragment's title, or the activity's when it has none; a fragment with
     * a toolbar of its own hides the activity's.
     */
    public void setupTitle(BaseAppFragment fragment) {
        final String title = fragment.getTitle(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A fragment with a toolbar of its own hides this one.
        toolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
        // If another toolbar was the action bar, the layout's toolbar takes that role back, so it
        // holds the options menu again.
        if (!fragment.hideSystemToolbar() && mToolbar != toolbar) {
            setSupportActionBar(toolbar);
        }
        // A null fragment title falls back to the activity title, such as the event name set in
        // ModalEventActivity.
        toolbar.setTitle(title != null ? title : getTitle());
    }
}
