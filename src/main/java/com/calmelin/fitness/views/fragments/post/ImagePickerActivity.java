/*
 * Starts either the camera or a gallery picker depending on an intent extra, then turns what comes
 * back into a bitmap. If asked, it crops that bitmap to a centred x:y region, writes it as a JPEG
 * into its own cache folder and returns a file Uri before finishing. Every failure or cancellation
 * ends with RESULT_CANCELED. Callers can offer the two sources through showImagePickerOptions and
 * later remove returned files with clearCache.
 */
package com.calmelin.fitness.views.fragments.post;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calmelin.fitness.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a photo from the camera or the gallery, crops it to the requested aspect ratio when
 * asked, and returns it as a JPEG file in the app's cache: a file Uri under the "path" extra.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final String TAG = "ImagePickerActivity";
    /**
     * Must be REQUEST_IMAGE_CAPTURE or REQUEST_GALLERY_IMAGE; any other value, or a missing extra,
     * makes the activity finish at once as cancelled.
     */
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    /**
     * Folder under the app's cache directory that both saveToCache and clearCache use.
     */
    private static final String CACHE_FOLDER = "picked_images";

    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        String[] options = {context.getString(R.string.take_a_picture), context.getString(R.string.choose_from_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.add_photo)
                .setItems(options, (dialog, which) -> {
                    // Item 0 is the camera; any other choice goes to the gallery.
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .show();
    }

    /**
     * Deletes the photos this picker has returned, once the caller is done with them.
     */
    public static void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), CACHE_FOLDER).listFiles();
        // listFiles returns null when the folder does not exist, as before the first saved photo.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated while the picker is open: its result still arrives here.
        if (savedInstanceState != null) {
            return;
        }
        int option = getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (option == REQUEST_IMAGE_CAPTURE) {
            // Without an output file the camera returns its picture as a bitmap in the result.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
        } else if (option == REQUEST_GALLERY_IMAGE) {
            // Any app that can provide content of an image type may answer this request.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // A cancelled picker or a missing result intent skips straight to the cancelled result
        // below.
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    bitmap = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
                } else if (data.getData() != null) {
                    // The stream is closed after decoding; a Uri that opens but cannot be decoded
                    // leaves bitmap null, which ends as cancelled.
                    try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                }
                if (bitmap != null) {
                    if (getIntent().getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false)) {
                        // When the ratio extras are missing, the crop defaults to 1:1.
                        bitmap = cropToAspectRatio(bitmap, getIntent().getIntExtra(INTENT_ASPECT_RATIO_X, 1),
                                getIntent().getIntExtra(INTENT_ASPECT_RATIO_Y, 1));
                    }
                    Intent result = new Intent();
                    // Callers read the saved file's Uri from the "path" extra.
                    result.putExtra("path", Uri.fromFile(saveToCache(bitmap)));
                    setResult(RESULT_OK, result);
                    finish();
                    return;
                }
            } catch (IOException e) {
                // A read or write failure is only logged, and then falls through to the cancelled
                // result.
                Log.e(TAG, "Could not read the picked image", e);
            }
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The largest centred part of the image with the ratio x:y.
     */
    private Bitmap cropToAspectRatio(Bitmap bitmap, int x, int y) {
        int width = bitmap.getWidth();
        // For example, a 1000x800 image cropped to 1:1 gives height min(800, 1000) = 800 and then
        // width min(1000, 800) = 800, taken from left 100 and top 0.
        int height = Math.min(bitmap.getHeight(), width * y / x);
        width = Math.min(width, height * x / y);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }

    private File saveToCache(Bitmap bitmap) throws IOException {
        File folder = new File(getCacheDir(), CACHE_FOLDER);
        // Creates the folder on first use; if it already exists, nothing changes.
        folder.mkdirs();
        // The current time in milliseconds names the file, so successive picks get separate files
        // until clearCache removes them.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Written at JPEG quality 90; the stream is closed before the file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        }
        return file;
    }
}
