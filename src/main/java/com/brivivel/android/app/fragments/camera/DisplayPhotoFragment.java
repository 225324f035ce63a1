/*
 * Shows a picture from a content Uri and lets the user either keep a centred square of it or go
 * back to the camera. The picture is decoded off the main thread in onCreateView, kept in mBitmap
 * and shown; the crop controls appear only when decoding succeeded and the crop argument is set.
 * Using the photo writes a scaled JPEG to the cache directory and finishes the activity with the
 * file's path as its result. Taking again swaps this fragment for a TakePhotoFragment.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * A picture, and, to crop it, the square of it that becomes the photo: "Use photo" keeps that
 * square, no larger than the photo's size, and hands its file back.
 */
public class DisplayPhotoFragment extends Fragment {

    private static final String URI_ARG = "uri";
    private static final String CROP_ARG = "crop";

    private Subscription mSubscription;
    private Bitmap mBitmap;

    public static DisplayPhotoFragment newInstance(Uri uri, boolean crop) {
        final DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        final Bundle args = new Bundle();
        args.putParcelable(URI_ARG, uri);
        args.putBoolean(CROP_ARG, crop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_display_photo, container, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.photo_image_view);
        final View cropLayout = view.findViewById(R.id.crop_layout);
        // Stays hidden until decoding finishes and succeeds.
        cropLayout.setVisibility(View.GONE);
        view.findViewById(R.id.use_photo_button).setOnClickListener(clicked -> usePhoto());
        view.findViewById(R.id.take_again_button).setOnClickListener(clicked -> takeAgain());
        final Uri uri = getArguments().getParcelable(URI_ARG);
        mSubscription = Observable.fromCallable(() -> {
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                // decodeStream returns null for data it cannot decode; opening errors, such as a
                // missing file, reach the error callback instead.
                return BitmapFactory.decodeStream(in);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    mBitmap = bitmap;
                    imageView.setImageBitmap(bitmap);
                    // the picture is cropped once it shows
                    cropLayout.setVisibility(bitmap != null && getArguments().getBoolean(CROP_ARG) ? View.VISIBLE : View.GONE);
                }, error -> Timber.e(error, "no picture at %s", uri));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the load so its callback cannot touch views that are gone.
        mSubscription.unsubscribe();
    }

    private void takeAgain() {
        // The activity is taken first, so it is still at hand after this fragment asks to be
        // removed.
        final PhotoActivity activity = (PhotoActivity) getActivity();
        getFragmentManager().beginTransaction().remove(this).commit();
        activity.getFragmentManager().beginTransaction().replace(R.id.content_frame, TakePhotoFragment.newInstance(
                activity.getSharedPreferences().getBoolean(PhotoActivity.KEY_USE_FRONT_FACING_CAMERA, false))).commit();
    }

    /** The middle square of the picture, as large as it is up to the photo's size, in a file. */
    private void usePhoto() {
        // For a 4000 by 3000 picture: side is 3000 and the offsets are (4000-3000)/2 = 500 and 0,
        // so the square spans x 500 to 3500. Its side is then capped at IMAGE_SIZE, and a smaller
        // square is never scaled up.
        final int side = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        final Bitmap square = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - side) / 2, (mBitmap.getHeight() - side) / 2, side, side);
        final int size = Math.min(side, PhotoActivity.IMAGE_SIZE);
        final Bitmap photo = Bitmap.createScaledBitmap(square, size, size, true);
        // The timestamp gives each photo its own cache file.
        final File file = new File(getActivity().getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 out of 100.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Timber.e(e, "photo not kept");
            // If the write fails, the screen stays and no result is set.
            return;
        }
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(PhotoActivity.RESULT_IMAGE_PATH, file.getPath()));
        getActivity().finish();
    }
}
