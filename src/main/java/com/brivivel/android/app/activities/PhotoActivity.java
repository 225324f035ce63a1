/*
 * Hosts a full-screen photo flow in one content frame. When the launching intent sets PARAM_CROP,
 * it shows DisplayPhotoFragment for the Uri in PARAM_CROP_URI; otherwise it shows
 * TakePhotoFragment, using the camera choice saved in default shared preferences. Fragments reach
 * the same preferences through getSharedPreferences.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.camera.DisplayPhotoFragment;
import com.brivivel.android.app.fragments.camera.TakePhotoFragment;

public class PhotoActivity extends AppCompatActivity {

    /**
     * Intent extras read in onCreate. An absent PARAM_CROP reads as false, which selects the
     * capture branch.
     */
    public static final String PARAM_CROP = "PhotoActivity.PARAM_CROP";

    public static final String PARAM_CROP_URI = "PhotoActivity.PARAM_CROP_URI";

    public static final String RESULT_IMAGE_PATH = "PhotoActivity.RESULT_IMAGE_PATH";

    /**
     * Preference key read with a default of false, so the rear camera is chosen until something
     * stores true.
     */
    public static final String KEY_USE_FRONT_FACING_CAMERA = "PhotoActivity.KEY_USE_FRONT_FACING_CAMERA";

    public static final String KEY_SHOW_HIDE_GRID = "PhotoActivity.KEY_SHOW_HIDE_GRID";

    public static final String KEY_FLASH_MODE = "PhotoActivity.KEY_FLASH_MODE";

    public static final int IMAGE_SIZE = 2048;

    private SharedPreferences mSharedPreferences;

    /**
     * This overloads the framework getSharedPreferences(String, int) rather than overriding it. It
     * returns null if called before onCreate assigns the field.
     */
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Runs only on first creation. After a recreation the fragment manager restores the
        // fragment already in content_frame, and replacing it again would rebuild it.
        if (savedInstanceState == null) {
            if (getIntent().getBooleanExtra(PARAM_CROP, false)){
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, DisplayPhotoFragment.newInstance((Uri)getIntent().getParcelableExtra(PARAM_CROP_URI), true))
                    .commit();
            } else {
                getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame,
                        TakePhotoFragment.newInstance(mSharedPreferences.getBoolean(KEY_USE_FRONT_FACING_CAMERA, false)))
                    .commit();
            }
        }
    }

    public enum FlashMode {
        ON, OFF, AUTO
    }
}
