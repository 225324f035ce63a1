/*
 * Runs a camera preview and turns either a shot or a picked image into a Uri that is handed to
 * DisplayPhotoFragment for cropping. Camera facing, flash mode and grid visibility live in the
 * activity's shared preferences; they are read each time they are used and written by the buttons.
 * The camera is opened on resume and released on pause. The preview starts through startPreview
 * only when both the camera and the preview surface exist, whichever of the two arrives last.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * The camera: its picture, once taken, goes on to be cropped. The user picks the back or the
 * front camera, the flash, and a grid over the picture; the photo app's picture does too.
 */
public class TakePhotoFragment extends Fragment implements SurfaceHolder.Callback {

    private static final String FRONT_ARG = "front";
    /**
     * Request code that tells the picker's result apart in onActivityResult.
     */
    private static final int REQUEST_PICK = 1;

    /**
     * Non-null only between openCamera finding a matching camera and closeCamera.
     */
    private Camera mCamera;
    /**
     * Set while the preview surface exists, from surfaceCreated to surfaceDestroyed.
     */
    private SurfaceHolder mSurfaceHolder;
    private View mGridView;
    private Button mFlashButton;
    private TextView mMessageTextView;
    private Button mTakeButton;

    public static TakePhotoFragment newInstance(boolean useFrontFacingCamera) {
        final TakePhotoFragment fragment = new TakePhotoFragment();
        final Bundle args = new Bundle();
        args.putBoolean(FRONT_ARG, useFrontFacingCamera);
        fragment.setArguments(args);
        return fragment;
    }

    private SharedPreferences preferences() {
        return ((PhotoActivity) getActivity()).getSharedPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_take_photo, container, false);
        ((SurfaceView) view.findViewById(R.id.camera_preview)).getHolder().addCallback(this);
        mGridView = view.findViewById(R.id.grid_view);
        mFlashButton = (Button) view.findViewById(R.id.flash_button);
        mMessageTextView = (TextView) view.findViewById(R.id.camera_message_text_view);
        mTakeButton = (Button) view.findViewById(R.id.take_photo_button);
        // Only the JPEG callback is given, so data holds the encoded picture bytes.
        mTakeButton.setOnClickListener(clicked -> mCamera.takePicture(null, null, (data, camera) -> onPictureTaken(data)));
        view.findViewById(R.id.pick_photo_button).setOnClickListener(clicked ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK));
        view.findViewById(R.id.switch_camera_button).setOnClickListener(clicked -> {
            preferences().edit().putBoolean(PhotoActivity.KEY_USE_FRONT_FACING_CAMERA,
                    !preferences().getBoolean(PhotoActivity.KEY_USE_FRONT_FACING_CAMERA, false)).apply();
            // Closing first is required, because openCamera opens nothing while mCamera is still
            // set.
            closeCamera();
            openCamera();
        });
        mFlashButton.setOnClickListener(clicked -> {
            final PhotoActivity.FlashMode[] modes = PhotoActivity.FlashMode.values();
            // Cycles through the enum in declaration order and wraps after the last: with n modes,
            // ordinal n-1 gives (n-1+1) % n = 0.
            preferences().edit().putString(PhotoActivity.KEY_FLASH_MODE, modes[(flashMode().ordinal() + 1) % modes.length].name()).apply();
            applyFlashMode();
        });
        view.findViewById(R.id.grid_button).setOnClickListener(clicked -> {
            preferences().edit().putBoolean(PhotoActivity.KEY_SHOW_HIDE_GRID,
                    !preferences().getBoolean(PhotoActivity.KEY_SHOW_HIDE_GRID, false)).apply();
            showGrid();
        });
        // The argument overwrites the stored facing each time the view is built, so newInstance
        // decides which camera opens first.
        preferences().edit().putBoolean(PhotoActivity.KEY_USE_FRONT_FACING_CAMERA, getArguments().getBoolean(FRONT_ARG)).apply();
        showGrid();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released on pause, so the camera is not held while the screen is hidden.
        closeCamera();
    }

    /** The camera that faces the way the user chose; without one, a message says so. */
    private void openCamera() {
        final int facing = preferences().getBoolean(PhotoActivity.KEY_USE_FRONT_FACING_CAMERA, false)
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        final Camera.CameraInfo info = new Camera.CameraInfo();
        // The loop ends at the first camera that faces the chosen way; if there is none, mCamera
        // stays null.
        for (int id = 0; id < Camera.getNumberOfCameras() && mCamera == null; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                mCamera = Camera.open(id);
            }
        }
        // Without a camera the shot button is disabled and the message is shown.
        mTakeButton.setEnabled(mCamera != null);
        mMessageTextView.setVisibility(mCamera == null ? View.VISIBLE : View.GONE);
        if (mCamera != null) {
            applyFlashMode();
            startPreview();
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The preview stops before release, and the field is cleared so openCamera can open a
            // camera again.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void startPreview() {
        // Called from both openCamera and surfaceCreated, it goes ahead only once the second of
        // the two is in place.
        if (mCamera != null && mSurfaceHolder != null) {
            try {
                mCamera.setPreviewDisplay(mSurfaceHolder);
                mCamera.startPreview();
            } catch (IOException e) {
                Timber.e(e, "no camera preview");
            }
        }
    }

    private PhotoActivity.FlashMode flashMode() {
        // Defaults to AUTO when nothing is stored; valueOf throws for a stored name that matches
        // no constant.
        return PhotoActivity.FlashMode.valueOf(preferences().getString(PhotoActivity.KEY_FLASH_MODE, PhotoActivity.FlashMode.AUTO.name()));
    }

    private void applyFlashMode() {
        // The label array is indexed by ordinal, so its entries must follow the enum's order.
        mFlashButton.setText(getString(R.string.camera_flash, getResources().getStringArray(R.array.flash_modes)[flashMode().ordinal()]));
        if (mCamera != null) {
            final Camera.Parameters parameters = mCamera.getParameters();
            // ON and OFF map to their camera modes; every other mode becomes auto.
            parameters.setFlashMode(flashMode() == PhotoActivity.FlashMode.ON ? Camera.Parameters.FLASH_MODE_ON
                    : flashMode() == PhotoActivity.FlashMode.OFF ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_AUTO);
            mCamera.setParameters(parameters);
        }
    }

    private void showGrid() {
        mGridView.setVisibility(preferences().getBoolean(PhotoActivity.KEY_SHOW_HIDE_GRID, false) ? View.VISIBLE : View.GONE);
    }

    /** Keeps the picture in a file, then crops it. */
    private void onPictureTaken(byte[] data) {
        // Saved under a timestamped name in the cache directory; a failed write is logged and the
        // camera screen stays.
        final File file = new File(getActivity().getCacheDir(), "photo-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Timber.e(e, "picture not kept");
            return;
        }
        crop(Uri.fromFile(file));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the camera screen as it is.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            crop(data.getData());
        }
    }

    private void crop(Uri uri) {
        final PhotoActivity activity = (PhotoActivity) getActivity();
        // Removed through its own fragment manager; the crop screen then goes into content_frame
        // through the activity's support manager.
        getFragmentManager().beginTransaction().remove(this).commit();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, DisplayPhotoFragment.newInstance(uri, true))
                .commit();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that a later startPreview does not hand the camera a destroyed surface.
        mSurfaceHolder = null;
    }
}
