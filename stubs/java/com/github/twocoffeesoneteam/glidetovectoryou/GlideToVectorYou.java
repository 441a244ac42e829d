// Stand-in for GlideToVectorYou: loads an image (an SVG in the app's use) into an ImageView through
// Glide. Without an SVG decoder registered, Glide shows nothing for an SVG.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideToVectorYou {

    public static void justLoadImage(Activity activity, Uri uri, ImageView imageView) {
        Glide.with(activity).load(uri).into(imageView);
    }
}
